/*
 * Holds the database login name and password as shared constants.
 */
package Database;

// Údaje k databázi
public class MyDBProperties {
	
	
	public static final String MYNAME = "db_user";
	public static final String MYPWD = "YOUR_DB_PASSWORD";

}
