/*
 * Static tables of yearly observances grouped by month, plus shared static counters and a month
 * name. For each month, a date-label array and a name array pair up by index. Taken in order, the
 * twelve name arrays list 42 observances in the same order as the day columns of the WebQuotes
 * table.
 */
package com.galvetix.quotes.classes;

public class Public {
	public static int jan, feb, march, april, may, june, july, augst, september,
			oct, nov, dec;
	public static String MonthName = "";
	public static int Currentpos = 0;
	public static int N1, N2, N3, N4, N5, N6, N7, N8, N9, N10, N11, N12, N13,
			N14, N15, N16, N17, N18, N19, N20, N21, N22, N23, N24, N25, N26,
			N27, N28, N29, N30, N31, N32, N33, N34, N35, N36, N37, N38, N39,
			N40, N41, N42, N43;

	/**
	 * Date labels are display text, not parseable dates. Some are ranges or rules such as a
	 * weekday of a month, and labels repeat: 9 February sits at indexes 3 and 4, for Chocolate Day
	 * and Pizza Pie Day.
	 */
	public static String[] JanuaryDate = { "1 January", "10 January" };
	public static String[] FebruaryDate = { "4 February", "7 February",
			"8 February", "9 February", "9 February", "10 February",
			"11 February", "12 February", "13 February", "14 February" };
	public static String[] MarchDate = { "8 March", "20-21 March",
			"21 March", "21 March", "22 March" };
	public static String[] AprilDate = { "1 April", "7 April", "15 April" };
	public static String[] MayDate = { "2nd Sunday Of May", "17 May", "31 May" };
	public static String[] JuneDate = { "5 June", "14 June",
			"3nd Sunday Of June" };
	public static String[] JulyDate = { "11 July", "16 July" };
	public static String[] AugustDate = { "1st Sunday of August", "12 August",
			"19 Aug", "25 Aug" };
	public static String[] SepetemberDate = { "15 September", "21 September",
			"27 September" };
	public static String[] OctoberDate = { "5 October" };
	public static String[] NovemberDate = { "13 November", "14 November",
			"19 November", "22 November" };
	public static String[] DecemberDate = { "1 December", "25 December" };
	/**
	 * Each name array must stay the same length as its date array; January pairs 1 January with
	 * New Year Day and 10 January with Laughing day.
	 */
	public static String[] January = { "New Year Day", "Laughing day" };
	public static String[] February = { "World Cancer Day", "Rose Day",
			"Propose Day", "Chocolate Day", "Pizza Pie Day", "Teddy Day",
			"Promise Day", "Kiss Day", "Hug Day", "Valentines Day" };
	public static String[] March = { "International Women's Day",
			"World Forest Day", "Earth Day", "World Poetry Day",
			"World Day for Water" };
	public static String[] April = { "April Fool's Day", "World Health Day",
			"Day of Silence" };
	public static String[] May = { "Mother Day", "Telecommunication Day",
			"World No-Tobacco Day" };
	public static String[] June = { "World Environment Day",
			"World Blood Donor Day", "Fathers' Day" };
	public static String[] July = { "World Population Day", "World Funny Day" };
	public static String[] August = { "Friendshipday", "Youth Day",
			"International PhotographyDay", "World Doctorates Day" };
	public static String[] September = { "Engineer Day",
			"International Day of Peace", "World Tourism Day" };
	public static String[] October = { "World Teachers' Day" };
	public static String[] November = { "Kindness Day", "World Diabetes Day",
			"International Men's Day", "International children's Day" };
	public static String[] December = { " World Aids Day", "Chrismas day" };
}
