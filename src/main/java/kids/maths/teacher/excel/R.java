package kids.maths.teacher.excel;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int answer_setter=0x7f020000;
        public static final int button_backgroud=0x7f020001;
        public static final int button_backgroud_right=0x7f020002;
        public static final int button_backgroud_wrong=0x7f020003;
        public static final int button_close=0x7f020004;
        public static final int button_pressed=0x7f020005;
        public static final int close=0x7f020006;
        public static final int close1=0x7f020007;
        public static final int exit_window=0x7f020008;
        public static final int firstactivity=0x7f020009;
        public static final int icon=0x7f02000a;
        public static final int kids_math=0x7f02000b;
        public static final int left=0x7f02000c;
        public static final int leftright=0x7f02000d;
        public static final int leftsmall=0x7f02000e;
        public static final int right=0x7f02000f;
        public static final int rightsmall=0x7f020010;
        public static final int rightxml=0x7f020011;
        public static final int secondactivity=0x7f020012;
        public static final int yellow_checker=0x7f020013;
        public static final int yellow_crying=0x7f020014;
        public static final int yellow_smile=0x7f020015;
    }
    public static final class id {
        public static final int Kids_Sudoku=0x7f070050;
        public static final int adSecond=0x7f070027;
        public static final int adfirst=0x7f07003c;
        public static final int adfive=0x7f070032;
        public static final int adfour=0x7f07000e;
        public static final int adthird=0x7f070041;
        public static final int advance_option=0x7f070047;
        public static final int answer=0x7f070025;
        public static final int answer1=0x7f07000f;
        public static final int answer2=0x7f070010;
        public static final int answer3=0x7f070011;
        public static final int answer4=0x7f070012;
        public static final int back_option=0x7f070045;
        public static final int basic_option=0x7f070046;
        public static final int checkbox=0x7f07003b;
        public static final int decrement=0x7f070034;
        public static final int eight=0x7f07002f;
        public static final int exit_activity=0x7f07003a;
        public static final int exit_first=0x7f07001a;
        public static final int exit_no=0x7f070017;
        public static final int exit_statement=0x7f070014;
        public static final int exit_window=0x7f070013;
        public static final int exit_window_sub=0x7f070015;
        public static final int exit_yes=0x7f070016;
        public static final int expert_option=0x7f070048;
        public static final int false1=0x7f070043;
        public static final int first_activity=0x7f070036;
        public static final int five=0x7f07002c;
        public static final int four=0x7f07002b;
        public static final int free_apps=0x7f070039;
        public static final int hipen=0x7f070024;
        public static final int hipen1=0x7f070026;
        public static final int id1=0x7f070022;
        public static final int id2=0x7f070023;
        public static final int increment=0x7f070035;
        public static final int kids_maths=0x7f07001c;
        public static final int kids_maths_division=0x7f070000;
        public static final int kids_maths_numbers=0x7f07003d;
        public static final int nine=0x7f070030;
        public static final int one=0x7f070028;
        public static final int option_dialog_activiTY=0x7f070044;
        public static final int play_activity=0x7f070037;
        public static final int question=0x7f070006;
        public static final int rate_first=0x7f07001b;
        public static final int rate_it=0x7f070038;
        public static final int rate_statement=0x7f070018;
        public static final int rate_statement1=0x7f070019;
        public static final int rating_divtab=0x7f070001;
        public static final int rating_number=0x7f070003;
        public static final int rating_numbertab=0x7f07003e;
        public static final int rating_tab=0x7f07001f;
        public static final int ratingtab=0x7f07001d;
        public static final int score_divtab=0x7f070002;
        public static final int score_number=0x7f070005;
        public static final int score_numbertab=0x7f07003f;
        public static final int score_tab=0x7f070021;
        public static final int scoretab=0x7f07001e;
        public static final int second_activity=0x7f070049;
        public static final int seven=0x7f07002e;
        public static final int six=0x7f07002d;
        public static final int start_addition=0x7f07004a;
        public static final int start_division=0x7f07004d;
        public static final int start_multiplication=0x7f07004c;
        public static final int start_numbers=0x7f07004f;
        public static final int start_subtraction=0x7f07004b;
        public static final int start_tables=0x7f07004e;
        public static final int table_number=0x7f070033;
        public static final int ten=0x7f070031;
        public static final int three=0x7f07002a;
        public static final int true1=0x7f070042;
        public static final int two=0x7f070029;
        public static final int value=0x7f070040;
        public static final int value1=0x7f07000b;
        public static final int value2=0x7f07000d;
        public static final int value_1=0x7f070008;
        public static final int value_2=0x7f070007;
        public static final int value_3=0x7f07000a;
        public static final int value_dash_ex=0x7f07000c;
        public static final int value_flower=0x7f070009;
        public static final int yellow_image=0x7f070020;
        public static final int yellow_image_number=0x7f070004;
    }
    public static final class layout {
        public static final int division_number=0x7f030000;
        public static final int exit_window=0x7f030001;
        public static final int first_rate=0x7f030002;
        public static final int main=0x7f030003;
        public static final int math_tables=0x7f030004;
        public static final int myfirst_activity=0x7f030005;
        public static final int number=0x7f030006;
        public static final int option_dialog=0x7f030007;
        public static final int second_activity=0x7f030008;
    }
    public static final class raw {
        public static final int back=0x7f040000;
        public static final int button_sound=0x7f040001;
        public static final int exit=0x7f040002;
    }
    public static final class string {
        public static final int app_name=0x7f050001;
        public static final int hello=0x7f050000;
    }
    public static final class style {
        public static final int Theme_FullScreen=0x7f060000;
    }
}
