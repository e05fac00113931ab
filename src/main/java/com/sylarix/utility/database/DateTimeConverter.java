package com.sylarix.utility.database;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * <p>Title:data base date and time converter </p> 
 */
public class DateTimeConverter {
	/**
	 * DBTYPE is read once, when the first instance is built. Later changes to the setting are not
	 * seen by the cached instance.
	 */
	private static final Log logger = LogFactory
			.getLog(DateTimeConverter.class);
	
	private static DateTimeConverter instance = null;

	private String strDBType;

	private static final String DBTYPE_ORACLE = "Oracle";

	private static final String DBTYPE_DB2 = "DB2";

	private DateTimeConverter() {
		try {
			strDBType = SysConfig.getProperty("DBTYPE");
		} catch (UserException e) {
			logger.error("DateTimeConverter()", e);
			// The checked UserException is rethrown unchecked, so a missing DBTYPE surfaces as a
			// RuntimeException from getInstance().
			throw new RuntimeException(e);
		}
	}

	public static DateTimeConverter getInstance() {
		if (instance == null) {
			instance = new DateTimeConverter();
		}
		return instance;
	}

	/**
	 * to get the sql string in db2/oracle
	 * @param dateStr
	 * @return
	 */
	public String getDateStringInSql(String dateStr) {
		String sqlStr = null;
		// Matching is exact and case-sensitive. Any other DBTYPE value, including null, yields an
		// empty string.
		if (DBTYPE_DB2.equals(strDBType)) {
			return getSqlStr4DB2(dateStr);
		} else if (DBTYPE_ORACLE.equals(strDBType)) {
			return getSqlStr4Oracle(dateStr);
		}
		return "";
	}

	/**
	 * to get dataString in the sql for oracle
	 * 
	 * @param dateStr
	 * @return
	 */
	private String getSqlStr4Oracle(String dateStr) {
		return null;
	}

	/**
	 * to get dataString in the sql for db2
	 * 
	 * @param dateStr
	 * @return
	 */
	private String getSqlStr4DB2(String dateStr) {
		return null;
	}

	public static void main(String[] args) {
	}
}
