/*
 * Creates and manages the app's SQLite database. It holds two tables: Favorites, with one text row
 * per saved quote, and WebQuotes, with one TEXT column per observance day plus rating,
 * quote-of-the-day and date columns. Other code builds queries and ContentValues from the public
 * string constants, so each constant must keep matching the literal names in the CREATE
 * statements. SQLiteOpenHelper calls onCreate when the database file is first opened, and calls
 * onUpgrade when the version given to its constructor rises.
 */
package com.galvetix.quotes.classes;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHandler extends SQLiteOpenHelper{
	public static final String DB_NAME="Quotes";
	public static final String TABLE_NAME="WebQuotes";
	public static final String TABLE_FAVOURITE="Favorites";
	public static final String TABLE_TOPRATED="TopRated";
	public static int uid;
	/**
	 * ID, IDQUOTESJUNE and IDQuotes all name the same primary-key column, _Id, which both tables
	 * declare.
	 */
	public static final String ID = "_Id";
	public static final String IDQUOTESJUNE = "_Id";
	public static final String IDQuotes = "_Id";
	/**
	 * These column names are not final, and the CREATE statements do not read them, so each must
	 * keep matching its literal in qry2 or a query built from it names a column that does not
	 * exist.
	 */
	public static String DATE = "Date";
	public static String NAME = "Name";
	public static String NEWYEAR="Newyearday";
	public static String LAUGHING="Laughingday";
	public static String CANSER="Canserday";
	public static String ROSEDAY="Roseday";
	public static String PROPOSE="Proposeday";
	public static String CHOCLATE="Choclateday";
	public static String PIZZAPIEDAY="Pizzapieday";
	public static String TEDDY="Teddyday";
	public static String PROMISE="Promiseday";
	public static String KISS="Kissday";
	public static String HUG="Hugday";
	public static String VALENTINEDAY="Valentineday";
	public static String INTERNATIONALWOMEN="Womenday";
	public static String WORLDFORRESTDAY="Forestday";
	public static String EARTHDAY="Earthday";
	public static String POETRYDAY="Poetryday";
	public static String WATERDAY="Waterday";
	public static String APRILFOOLDAY="Aprilfoolday";
	public static String HEALTHDAY="Healthday";
	public static String DAYOFSILENCE="Silenceday";
	public static String MOTHERDAY="Motherday";
	public static String TELLCOMMUNICATINDAY="Tellicumminicationday";
	public static String NOTOBACCODAY="Notobaccoday";
	public static String ENVIRONMENTDAY="Environmentday";
	public static String BLOODDONARDAY="BloodDonordayday";
	public static String FATHERDAY="Fatherday";
	public static String POPULATIONDAY ="Populationday";
	public static String FUNNYDAY ="Funnyday";
	public static String FRIENDSHIPDAY ="Frdshipdday";
	public static String YOUTHDAY ="Youthday";
	public static String PHOTOGRAPHYDAY ="Photographyday";
	public static String DOCTORATESDAY ="Doctorateday";
	public static String ENGINEERDAY ="Engineerday";
	public static String DAYOFPEACE ="Peaceday";
	public static String TOURISMDAY ="Tourisamday";
	public static String TEACHERDAY ="Teacherday";
	public static String KINDNESSDAY ="Kindnessday";
	public static String DIEBETESDAY ="Diebetsday";
	public static String MENSDAY ="Mensday";
	public static String CHILDREANDAY ="Childrenday";
	public static String AIDSDAY ="Aidsday";
	public static String CHRISMASDAY ="Christamsday";
	public static String TOPRATED ="TopRated";
	public static String MOSTLIKED ="MostLiked";
	public static String QUOTE_OF_THEDAY="QuoteOfTheDay";
	public DatabaseHandler(Context context) {
		// Version 1 is passed to SQLiteOpenHelper; raising it makes the helper call onUpgrade the
		// next time an existing file is opened.
		super(context, DB_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Column order matters because readers fetch favorites by index, with _Id at 0 and Name at
		// 1; AUTOINCREMENT keeps the ids of deleted rows from being reused.
		String  qry1 = "CREATE TABLE Favorites (_Id INTEGER PRIMARY KEY AUTOINCREMENT,Name TEXT" + ");" ;
		 db.execSQL(qry1);
		// Declares 42 day columns, then TopRated, MostLiked, QuoteOfTheDay and Date, all TEXT; the
		// day columns follow the same order as the month name arrays in Public.
		String qry2="CREATE TABLE WebQuotes (_Id INTEGER PRIMARY KEY AUTOINCREMENT,Newyearday TEXT" + ", Laughingday TEXT" +",Canserday TEXT"+",Roseday TEXT"+",Proposeday TEXT"+",Choclateday TEXT"+",Pizzapieday TEXT"+",Teddyday TEXT"+",Promiseday TEXT"+",Kissday TEXT"+",Hugday TEXT"+",Valentineday TEXT"+",Womenday TEXT"+",Forestday TEXT"+",Earthday TEXT"+",Poetryday TEXT"+",Waterday TEXT"+",Aprilfoolday TEXT"+",Healthday TEXT"+",Silenceday TEXT"+",Motherday TEXT"+",Tellicumminicationday TEXT"+",Notobaccoday TEXT"+",Environmentday TEXT"+",BloodDonordayday TEXT"+",Fatherday TEXT"+",Populationday TEXT"+",Funnyday TEXT"+",Frdshipdday TEXT"+",Youthday TEXT"+",Photographyday TEXT"+",Doctorateday TEXT"+",Engineerday TEXT"+",Peaceday TEXT"+",Tourisamday TEXT"+",Teacherday TEXT"+",Kindnessday TEXT"+",Diebetsday TEXT"+",Mensday TEXT"+",Childrenday TEXT"+",Aidsday TEXT"+",Christamsday TEXT"+",TopRated TEXT"+",MostLiked TEXT"+",QuoteOfTheDay TEXT"+",Date TEXT"+

				 ");";
		
		
		db.execSQL(qry2);
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		Log.v("Constants","Upgrading Database, which will destory all old Data");
		// Both tables must be dropped before onCreate runs again, because its CREATE TABLE
		// statements have no IF NOT EXISTS and would fail on tables that already exist; any saved
		// favorites are lost.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVOURITE);
		onCreate(db);
	}

}
