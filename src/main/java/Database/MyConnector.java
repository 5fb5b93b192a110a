package Database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

// Jedno sdílené spojení s databází lanronix na MariaDB
public class MyConnector {

    private static Connection conn;

    /**
     * Opens the connection with the given login and keeps it for getConnection. Auto-commit is
     * off, so every write is saved by the caller's conn.commit(). Reads see what is committed,
     * also by another running copy of the program.
     */
    public static void setUpConnection(String name, String pwd) throws SQLException {
        conn = DriverManager.getConnection("jdbc:mariadb://localhost:3306/lanronix", name, pwd);
        conn.setAutoCommit(false);
        conn.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
    }

    public static Connection getConnection() {
        return conn;
    }
}
