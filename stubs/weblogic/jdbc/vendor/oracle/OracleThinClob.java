// Stand-in for WebLogic's Oracle CLOB extension (weblogic.jdbc.vendor.oracle, not served by any registry), over java.sql.Clob.
package weblogic.jdbc.vendor.oracle;

import java.sql.Clob;
import java.sql.SQLException;

/**
 * An Oracle CLOB as WebLogic's result sets hand it out: a java.sql.Clob that putString writes into.
 */
public interface OracleThinClob extends Clob {

	/**
	 * Writes str into the CLOB from position pos (1 is the first character); the number of
	 * characters written.
	 */
	default int putString(long pos, String str) throws SQLException {
		return setString(pos, str);
	}
}
