/*
 * Reads and writes rows of the FzTtyRlist table, where a row is identified by four columns:
 * IPAddr, RefNo, UwYear and Currency. The field values come from the inherited FzTtyRlistSchema.
 * insert, update, delete and getInfo each have a form that takes a caller's DbPool and only builds
 * and runs SQL, plus a wrapper that opens the DDCCDATASOURCE data source itself, with a
 * transaction around the writes. Every value placed into SQL goes through escapeQuote, and amounts
 * such as Premium and Balance are held as strings on this side. getInfo fills this object from one
 * row, while findByConditions builds a new schema object for each row of a caller's query.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FzTtyRlistSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * ¾øÃÜÐÔ<p>
 * ÎÄ¼þÃû£ºDBFzTtyRlist.java<p>
 * ÃèÊö£ºFzTtyRlistÈÝÆ÷<p>
 * ÆäËû£ºÎÞ<p>
 */
public class DBFzTtyRlist extends FzTtyRlistSchema
{
	
/**
 * ·â×°SQLÓï¾ä²¢×ª·¢ÖÁÊý¾Ý¿â¹ÜÀí¶ÔÏó£¬ÒÔÍê³ÉÊý¾Ý²åÈë²Ù×÷
 * 
 * @param dbpool
 *            Êý¾Ý¿â¹ÜÀí¶ÔÏó
 * 
 */
	public void insert(DbPool dbpool) throws Exception{
		// The column and value lists are positional, so both must change together. Amounts are
		// held as strings, so they are sent as quoted literals like the text columns.
		String strSQL = " Insert Into FzTtyRlist"
					+ "( IPAddr"
					+ ", RefNo"
					+ ", TreatyName"
					+ ", UwYear"
					+ ", Currency"
					+ ", Premium"
					+ ", Comm"
					+ ", Tax"
					+ ", OtherFee"
					+ ", Loss"
					+ ", OSLoss"
					+ ", Balance"
					+ ", ProfitRatio"
					+ ") " +			
				" values(" + "'" + escapeQuote(getIPAddr()) + "'" +
					"," + "'" + escapeQuote(getRefNo()) + "'" +
					"," + "'" + escapeQuote(getTreatyName()) + "'" +
					"," + "'" + escapeQuote(getUwYear()) + "'" +
					"," + "'" + escapeQuote(getCurrency()) + "'" +
					"," + "'" + escapeQuote(getPremium()) + "'" +
					"," + "'" + escapeQuote(getComm()) + "'" +
					"," + "'" + escapeQuote(getTax()) + "'" +
					"," + "'" + escapeQuote(getOtherFee()) + "'" +
					"," + "'" + escapeQuote(getLoss()) + "'" +
					"," + "'" + escapeQuote(getOSLoss()) + "'" +
					"," + "'" + escapeQuote(getBalance()) + "'" +
					"," + "'" + escapeQuote(getProfitRatio()) + "'" +
					")";
		
		// Runs on the caller's pool; no transaction is begun or committed here.
		dbpool.insert(strSQL);
		}
	
/**
 * ½«FzTtyRlistÐÅÏ¢ÈÝÆ÷ÖÐµÄÊý¾Ý²åÈëÊý¾Ý¿â
 * 
 */
	public void insert() throws Exception{
		// Opens a new pool on the DDCCDATASOURCE data source, begins a transaction, and commits
		// only after insert(dbpool) returns; on failure it rolls back and rethrows the original
		// exception, and the finally block closes the pool.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try{
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
			}
		catch(Exception exp){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exp;
			}
		finally{
			dbpool.close();
			}
		}
	
/**
 * ·â×°SQLÓï¾ä²¢×ª·¢ÖÁÊý¾Ý¿â¹ÜÀí¶ÔÏó£¬ÒÔÍê³ÉÊý¾Ýµ¥¼ÇÂ¼É¾³ý²Ù×÷
 * 
 * @param dbpool
 *            Êý¾Ý¿â¹ÜÀí¶ÔÏó
 * @param strIPAddr
 *            ÇëÃ÷µ¥¸ñÊ½:0,1,2...Ã»ÓÐÐ¡Êýµã£¬ÕæÊµµÄÇëÃ÷µ¥Ã»Ò»¸ö¶ÔÓ¦Ò»¸ö
 * @param strRefNo
 *            ÕæÊµµÄÇëÃ÷µ¥ºÅ
 * @param strUwYear
 *            ·¢ÆðÄê¶È
 * @param strCurrency
 *            ÕæÊµÇëÃ÷µ¥ÊÇRCNY
 * @exception Exception
 *                Éú³ÉSQLÓï¾ä¹ý³ÌÖÐµÄÒì³£
 * 
 */
	public void delete(DbPool dbpool, String strIPAddr, String strRefNo, String strUwYear, String strCurrency) throws Exception{
		// All four key columns must match, and each argument is quote-escaped; a row that differs
		// in any one of them is left alone.
		String strSQL = " Delete From FzTtyRlist"
					+ " Where IPAddr = " + "'" + escapeQuote(strIPAddr) + "'"
						+ " And RefNo = " + "'" + escapeQuote(strRefNo) + "'"
						+ " And UwYear = " + "'" + escapeQuote(strUwYear) + "'"
						+ " And Currency = " + "'" + escapeQuote(strCurrency) + "'";
		
		dbpool.delete(strSQL);
		}

/**
 * °´Êý¾Ý¿âÇëÃ÷Ö÷¼üÀàÐÍ²Ù×÷£¬É¾³ýFzTtyRlistµ¥¼ÇÂ¼
 * 
 * @param strIPAddr
 *            ÇëÃ÷µ¥¸ñÊ½:0,1,2...Ã»ÓÐÐ¡Êýµã£¬ÕæÊµµÄÇëÃ÷µ¥Ã»Ò»¸ö¶ÔÓ¦Ò»¸ö
 * @param strRefNo
 *            ÕæÊµµÄÇëÃ÷µ¥ºÅ
 * @param strUwYear
 *            ·¢ÆðÄê¶È
 * @param strCurrency
 *            ÕæÊµÇëÃ÷µ¥ÊÇRCNY
 * 
 */
	public void delete(String strIPAddr, String strRefNo, String strUwYear, String strCurrency) throws Exception{
		// Uses the same open, begin, commit, and rollback-and-rethrow sequence as insert(), with
		// the four-key delete as the step in between.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try{
			dbpool.beginTransaction();
			this.delete(dbpool, strIPAddr, strRefNo, strUwYear, strCurrency);
			dbpool.commitTransaction();
			dbpool.close();
			}
		catch(Exception exp){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exp;
			}
		finally{
			dbpool.close();
			}
		}
	
/**
 * ·â×°SQLÓï¾ä²¢×ª·¢ÖÁÊý¾Ý¿â¹ÜÀí¶ÔÏó£¬ÒÔÍê³ÉÊý¾Ýµ¥¼ÇÂ¼¸üÐÂ²Ù×÷
 * 
 * @param dbpool
 *            Êý¾Ý¿â¹ÜÀí¶ÔÏó
 * @exception Exception
 *                Éú³ÉSQLÓï¾ä¹ý³ÌÖÐµÄÒì³£
 * 
 */
	public void update(DbPool dbpool) throws Exception{
		// The four key columns appear both in SET and in WHERE with the same getter values, so the
		// updated row is the one whose keys equal this object's current fields, and those keys are
		// rewritten to themselves. Changing a key field before calling update therefore targets a
		// different row rather than renaming one.
		String strSQL = " Update FzTtyRlist"
					+ " Set IPAddr = " + "'" + escapeQuote(getIPAddr()) + "'"
						+ "," + " RefNo = " + "'" + escapeQuote(getRefNo()) + "'"
						+ "," + " TreatyName = " + "'" + escapeQuote(getTreatyName()) + "'"
						+ "," + " UwYear = " + "'" + escapeQuote(getUwYear()) + "'"
						+ "," + " Currency = " + "'" + escapeQuote(getCurrency()) + "'"
						+ "," + " Premium = " + "'" + escapeQuote(getPremium()) + "'"
						+ "," + " Comm = " + "'" + escapeQuote(getComm()) + "'"
						+ "," + " Tax = " + "'" + escapeQuote(getTax()) + "'"
						+ "," + " OtherFee = " + "'" + escapeQuote(getOtherFee()) + "'"
						+ "," + " Loss = " + "'" + escapeQuote(getLoss()) + "'"
						+ "," + " OSLoss = " + "'" + escapeQuote(getOSLoss()) + "'"
						+ "," + " Balance = " + "'" + escapeQuote(getBalance()) + "'"
						+ "," + " ProfitRatio = " + "'" + escapeQuote(getProfitRatio()) + "'"
					+ " Where IPAddr = " + "'" + escapeQuote(getIPAddr()) + "'"
						+ " And RefNo = " + "'" + escapeQuote(getRefNo()) + "'"
						+ " And UwYear = " + "'" + escapeQuote(getUwYear()) + "'"
						+ " And Currency = " + "'" + escapeQuote(getCurrency()) + "'"
					;
		
		// Runs on the caller's pool and transaction.
		dbpool.update(strSQL);
		}

/**
 * °´Êý¾Ý¿âÖ÷¼üÀàÐÍ˽ÓÐ»Ô±±äÁ¿¸üÐÂFzTtyRlistÐÅÏ¢
 * 
 */
	public void update() throws Exception{
		// Uses the same transaction sequence as insert(), around update(dbpool).
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try{
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
			}
		catch(Exception exp){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exp;
			}
		finally{
			dbpool.close();
			}
		}
	
/**
 * °´Êý¾Ý¿âÖ÷¼üÀàÐÍ£¬¸ù¾ÝËò³ö·¢ÔË£¨RefNo£©ºÅ×Ô¶¯³éÈ¡¼Ç¼
 * 
 * @param dbpool
 *            Êý¾Ý¿â¹ÜÀí¶ÔÏó
 * @param strIPAddr
 *            ÇëÃ÷µ¥¸ñÊ½:0,1,2...Ã»ÓÐÐ¡Êýµã£¬ÕæÊµµÄÇëÃ÷µ¥Ã»Ò»¸ö¶ÔÓ¦Ò»¸ö
 * @param strRefNo
 *            ÕæÊµµÄÇëÃ÷µ¥ºÅ
 * @param strUwYear
 *            ·¢ÆðÄê¶È
 * @param strCurrency
 *            ÕæÊµÇëÃ÷µ¥ÊÇRCNY
 * @exception Exception
 *                Éú³ÉSQLÓï¾ä¹ý³ÌÖÐµÄÒì³£
 * 
 */
	public int getInfo(DbPool dbpool, String strIPAddr, String strRefNo, String strUwYear, String strCurrency) throws Exception{
		int intResult = 0;
		// Selects by all four key columns, each quote-escaped, the same match that delete and
		// update use.
		String strSQL = " Select * From FzTtyRlist"
					+ " Where IPAddr = " + "'" + escapeQuote(strIPAddr) + "'"
						+ " And RefNo = " + "'" + escapeQuote(strRefNo) + "'"
						+ " And UwYear = " + "'" + escapeQuote(strUwYear) + "'"
						+ " And Currency = " + "'" + escapeQuote(strCurrency) + "'"
					;
		
		ResultSet rs = dbpool.query(strSQL);
		// Only the first row is read, and its values overwrite this object's own fields.
		if(rs.next()){
			setIPAddr(rs.getString("iPAddr"));
			setRefNo(rs.getString("refNo"));
			setTreatyName(rs.getString("treatyName"));
			setUwYear(rs.getString("uwYear"));
			setCurrency(rs.getString("currency"));
			// Amounts are read as double and turned into text with + "", so a stored 1500 becomes
			// "1500.0". An SQL NULL becomes "0.0", because getDouble returns 0 for NULL.
			setPremium(rs.getDouble("premium") + "");
			setComm(rs.getDouble("comm") + "");
			setTax(rs.getDouble("tax") + "");
			setOtherFee(rs.getDouble("otherFee") + "");
			setLoss(rs.getDouble("loss") + "");
			setOSLoss(rs.getDouble("oSLoss") + "");
			setBalance(rs.getDouble("balance") + "");
			setProfitRatio(rs.getDouble("profitRatio") + "");
			
			intResult = 0;
			}
		else{
			// ÎÞ¼Ç¼
			intResult = 100;
			}
		// Returns 0 when a row was copied into this object and 100 when none matched; in the
		// second case the fields keep their previous values.
		rs.close();
		return intResult;
		}
	
/**
 * °´Êý¾Ý¿âÖ÷¼üÀàÐÍË½ÓÐ»Ô±±äÁ¿´ÓFzTtyRlist±íÖÐÈ¡³ö¼Ç¼·Åµ½ÈÝÆ÷ÖÐ
 * 
 */
	public int getInfo(String strIPAddr, String strRefNo, String strUwYear, String strCurrency) throws Exception{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		
		try{
			// No transaction is used, since only a read runs. The inner call's 0 or 100 is passed
			// back, and the pool is closed on every path.
			intResult = this.getInfo(dbpool, strIPAddr, strRefNo, strUwYear, strCurrency);
			dbpool.close();
			}
		catch(Exception exp){
			dbpool.close();
			throw exp;
			}
		finally{
			dbpool.close();
			}
		return intResult;
		}
	
	public void open(String strSQL){
		}
	
	public void fetch(int iPosNo){
		}
	
	public void close(){
		}

	/**
     * º¯ÊýÃû£ºgetCount
     * Ìá¹©ÆäËü³ÌÐò»ñµÃ¼Ç¼µÄ×ÜÊý¡£
     * @return ·µ»Ø³ÌÐòËùÈ¡µÃµÄ¼Ç¼µÄ¸öÊý¡£
     * @throws Exception 
     * @throws SQLException 
     */

	public int getCount(String strWhere) throws Exception  {

    int intCount = 0;
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    
    try{
        // Opens its own pool, delegates the count, and closes the pool whether the call returns or
        // throws; with no row returned, the result is 0.
        intCount = getCount(dbpool , strWhere);
        dbpool.close();
    }
    catch(Exception exp){
    	dbpool.close();
        throw exp;
    }
    finally{
        dbpool.close();
    }

    return intCount;

    }
	
	/**
	 * º¯ÊýÃû£ºgetCount
	 * Ìá¹©ÆäËü³ÌÐò»ñµÃ¼Ç¼µÄ×ÜÊý¡£
	 * 
	 * @param dbpool
	 *            DbPool Îª¹ÜÀíÊý¾Ý¿âÁ¬½Ó³ØµÄ¶ÔÏó
	 * @return ·µ»Ø³ÌÐòËùÈ¡µÃµÄ¼Ç¼µÄ¸öÊý¡£
	 * @throws Exception 
	 * @throws SQLException 
	 */
	public int getCount(DbPool dbpool , String strWhere) throws Exception {
		int intCount = 0;
		// The caller's condition is appended after WHERE exactly as given, and the statement then
		// goes through SqlUtils.getWherePartForGetCount before it is run.
		String strSQL = " SELECT COUNT(*) FROM FzTtyRlist WHERE "+strWhere;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet tempRs = dbpool.query(strSQL);
		// COUNT(*) yields one row; if none comes back, the count stays 0.
		if (tempRs.next()) {
			intCount = tempRs.getInt(1);
			tempRs.close();
		}
		return intCount;
	}
	
	/*
     * °´Êý¾Ý¿âÖ÷¼üÀàÐÍ£¬ÒÔ½á¹û¼¯µÄÐÎÊ½´ÓFzTtyRlist±íÖÐµÃµ½·ûºÏÌõ¼þµÄËùÓÐ¼Ç¼
     *                   
     * @return Óöü´æ´¢×á×ÏµÄ¼Ç¼FzTtyRlistSchema
     * 
     */

    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
    	Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        try {
            // Only SQLException and NamingException are caught by name; the finally block closes
            // the pool for any exception.
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch (SQLException ex1) {
            dbpool.close();
            throw ex1;
        }
        catch (NamingException ex1) {
            dbpool.close();
            throw ex1;
        }finally{
            dbpool.close();
        }
        return vector;
    }

    /**
     * °´Êý¾Ý¿âÖ÷¼üÀàÐÍ£¬ÒÔ½á¹û¼¯µÄÐÎÊ½´ÓFzTtyRlist±íÖÐµÃµ½·ûºÏÌõ¼þµÄËùÓÐ¼Ç¼
     * @param  dbpool    DbPool Îª¹ÜÀíÊý¾Ý¿âÁ¬½Ó³ØµÄ¶ÔÏó
     * @return        Óöü´æ´¢×á×ÏµÄ¼Ç¼FzTtyRlistSchema
     */

    public Vector findByConditions(DbPool dbpool, String strSQL) throws
    SQLException, NamingException {
    	Vector vec = new Vector();
        FzTtyRlistSchema FzTtyRlistInfo = null;

        // strSQL is a complete statement from the caller and must return all thirteen columns read
        // below by name, or JDBC throws SQLException.
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
            // Creates one new object per row in result order, with amounts converted to text as in
            // getInfo; an empty result gives an empty Vector.
            FzTtyRlistInfo = new FzTtyRlistSchema();
            FzTtyRlistInfo.setIPAddr(rs.getString("iPAddr"));
            FzTtyRlistInfo.setRefNo(rs.getString("refNo"));
            FzTtyRlistInfo.setTreatyName(rs.getString("treatyName"));
            FzTtyRlistInfo.setUwYear(rs.getString("uwYear"));
            FzTtyRlistInfo.setCurrency(rs.getString("currency"));
            FzTtyRlistInfo.setPremium(rs.getDouble("premium") + "");
            FzTtyRlistInfo.setComm(rs.getDouble("comm") + "");
            FzTtyRlistInfo.setTax(rs.getDouble("tax") + "");
            FzTtyRlistInfo.setOtherFee(rs.getDouble("otherFee") + "");
            FzTtyRlistInfo.setLoss(rs.getDouble("loss") + "");
            FzTtyRlistInfo.setOSLoss(rs.getDouble("oSLoss") + "");
            FzTtyRlistInfo.setBalance(rs.getDouble("balance") + "");
            FzTtyRlistInfo.setProfitRatio(rs.getDouble("profitRatio") + "");
            vec.add(FzTtyRlistInfo);
        }
        rs.close();
        return vec;
    }
	
	/**
	 * Doubles each apostrophe so a value stays inside its quoted literal, as in it's to it''s. A
	 * null argument stays null, and concatenating it into the SQL gives the quoted word null.
	 */
	private static String escapeQuote(String value){
		return value == null ? null : value.replaceAll("'", "''");
		}
	
	public static void main(String args[]){
		}
	}
