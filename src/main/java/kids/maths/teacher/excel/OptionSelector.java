package kids.maths.teacher.excel;

/**
 * Static state shared between activities; 0 means nothing chosen yet.
 */
public class OptionSelector {
	protected static byte	game_level;
	protected static byte	game_type;
	protected static byte	sound_selector;
	/*
	 * game options
	 * 0--default
	 * 1--Addtion
	 * 2--Subtraction
	 * 3--Multiplication
	 * 4--Division
	 * 5--Math Tables
	 * 6--Numbers
	 */
	/*
	 * level of game
	 * 1---Basic
	 * 2---Advance
	 * 3---Expert
	 */
}
