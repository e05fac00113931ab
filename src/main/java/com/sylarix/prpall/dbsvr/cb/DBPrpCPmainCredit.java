/*
 * Maps rows of the PrpCPmainCredit table, keyed by PolicyNo, to and from the sixteen fields
 * inherited from PrpCPmainCreditSchema. The methods that take a DbPool only prepare, bind and run
 * one statement, and leave the connection and the transaction to the caller. Their no-pool
 * overloads open a DbPool on the data source named by the DDCCDATASOURCE property, read through
 * SysConfig, then delegate and close it. The insert, update and delete wrappers run in a
 * transaction that rolls back on failure. getInfo loads one row into this object, while
 * findByConditions and findByPolicyNo return new schema objects in a Vector.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPmainCreditSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPmainCredit extends PrpCPmainCreditSchema {

public DBPrpCPmainCredit() {
}
/**
 * 插入一条新纪录
 */
public void insert(DbPool dbpool) throws Exception {
  String strSQL;
  
  // The sixteen columns match sixteen placeholders, and the binds below follow this order, with
  // Remark ninth and Flag last. The update statement lists the same columns in a different order,
  // so the two cannot share a binding sequence.
  strSQL = " Insert Into PrpCPmainCredit( " +
          "PolicyNo, RiskCode, CreditCardType, CreditCardName, CreditCardNo, Currency, BankName, UseArea, Remark, CreditCardID, CreditCardNumber, CreditCardMaxQuantum, CreditCardDamage, UsefulLife, RelInsured, Flag" +
          ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    dbpool.prepareStatement(strSQL);
    // JDBC parameter indices are one-based, so iIdx starts at 1 and ends at 17 after the sixteenth
    // bind.
    int iIdx=1;
    dbpool.setString(iIdx++,getPolicyNo());
    dbpool.setString(iIdx++,getRiskCode());
    dbpool.setString(iIdx++,getCreditCardType());
    dbpool.setString(iIdx++,getCreditCardName());
    dbpool.setString(iIdx++,getCreditCardNo());
    dbpool.setString(iIdx++,getCurrency());
    dbpool.setString(iIdx++,getBankName());
    dbpool.setString(iIdx++,getUseArea());
    dbpool.setString(iIdx++,getRemark());
    dbpool.setString(iIdx++,getCreditCardID());
    dbpool.setString(iIdx++,getCreditCardNumber());
    dbpool.setString(iIdx++,getCreditCardMaxQuantum());
    dbpool.setString(iIdx++,getCreditCardDamage());
    dbpool.setString(iIdx++,getUsefulLife());
    dbpool.setString(iIdx++,getRelInsured());
    dbpool.setString(iIdx++,getFlag());
    
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
}


/**
 * 插入一条新纪录
 */
public void insert() throws Exception {
    // Opens a separate pool and transaction for this single insert. insert(DbPool) lets a caller
    // include the insert in a wider transaction instead.
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
        dbpool.beginTransaction();
        insert(dbpool);
        dbpool.commitTransaction();
        dbpool.close();
    }catch (Exception ex) {
            // The rollback comes before the rethrow so that a failed insert leaves nothing
            // committed; the caller sees the original exception.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
    }finally {
            dbpool.close();
    }
}	


/**
 * 依POLICYNO删除一条记录
 */
public void delete(DbPool dbpool,String policyNo) throws Exception {
  String strSQL;
  // Matches on PolicyNo only, so every row with that number is removed. The update count is
  // ignored, so deleting a number that has no rows does not raise an error.
  strSQL =  " Delete From PrpCPmainCredit "
             + "Where PolicyNo = ?";
    dbpool.prepareStatement(strSQL);
    int iIdx=1;
    dbpool.setString(iIdx++,policyNo);
    
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement(); 
     
}
/**
 * 依POLICYNO删除一条记录
 * @param policyNo java.lang.String
 * @exception java.lang.Exception
 */
public void delete(String policyNo) throws Exception {
	// Commits the delete in its own transaction; if the delete or the commit throws, it rolls back
	// and rethrows.
	DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
        dbpool.beginTransaction();
        delete(dbpool,policyNo);
        dbpool.commitTransaction();
        dbpool.close();
      } catch ( Exception ex ) {
          dbpool.rollbackTransaction();
          dbpool.close();
          throw ex;
      } finally {
             dbpool.close();
      } 
   }
/**
 * 依Policyno更新一条记录
 */
public void update(DbPool dbpool) throws Exception {
   String strSQL;
     
	// The SET order differs from the insert column order: here Flag comes right after Remark and
	// before CreditCardID. The binds below follow this SET order, not the insert order. PolicyNo
	// is both set and matched from getPolicyNo(), so the row keeps its key.
	strSQL =  " Update PrpCPmainCredit Set "
	  			+ " PolicyNo = ?,"
                + " RiskCode = ?,"
                + " CreditCardType = ?,"
                + " CreditCardName = ?,"
                + " CreditCardNo = ?,"
                + " Currency = ?,"
                + " BankName = ?,"
                + " UseArea = ?,"
                + " Remark = ?,"
                + " Flag = ?,"
				+ " CreditCardID = ?,"
                + " CreditCardNumber = ?,"
                + " CreditCardMaxQuantum = ?,"
                + " CreditCardDamage = ?,"
                + " UsefulLife = ?,"
                + " RelInsured = ?"  
                + " Where PolicyNo = ?";
    
		dbpool.prepareStatement(strSQL);
		int iIdx=1;
		dbpool.setString(iIdx++,getPolicyNo());
		dbpool.setString(iIdx++,getRiskCode());
		dbpool.setString(iIdx++,getCreditCardType());
		dbpool.setString(iIdx++,getCreditCardName());
		dbpool.setString(iIdx++,getCreditCardNo());
		dbpool.setString(iIdx++,getCurrency());
		dbpool.setString(iIdx++,getBankName());
		dbpool.setString(iIdx++,getUseArea());
		dbpool.setString(iIdx++,getRemark());
		// Flag is bound tenth to match its place in the SET clause, whereas insert binds it
		// sixteenth.
		dbpool.setString(iIdx++,getFlag());
		dbpool.setString(iIdx++,getCreditCardID());
		dbpool.setString(iIdx++,getCreditCardNumber());
		dbpool.setString(iIdx++,getCreditCardMaxQuantum());
		dbpool.setString(iIdx++,getCreditCardDamage());
		dbpool.setString(iIdx++,getUsefulLife());
		dbpool.setString(iIdx++,getRelInsured());
		// The seventeenth parameter fills the WHERE clause with the current PolicyNo.
		dbpool.setString(iIdx++,getPolicyNo());
		
		
	    dbpool.executePreparedUpdate();
	    dbpool.closePreparedStatement(); 
}

/**
 * 依Policyno更新一条记录
 * @exception java.lang.Exception
 */
public void update() throws Exception {
   	// Opens its own pool and commits only this update; on failure it rolls back, closes the pool
   	// and rethrows.
   	DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
        dbpool.beginTransaction();
        update(dbpool);
        dbpool.commitTransaction();
        dbpool.close();
    } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
    } finally {
            dbpool.close();
    }
}


/**
 * 依POLICYNO获得一条记录
 */
public int getInfo(DbPool dbpool, String policyNo) throws Exception {
  // Returns 0 after copying the first matching row into this object, or 100 when nothing matches;
  // with 100 the fields are left as they were.
  int intResult = 0;
  ResultSet result;
  String strSQL;

  strSQL = " Select * From PrpCPmainCredit Where PolicyNo = ? ";

    dbpool.prepareStatement(strSQL);
    dbpool.setString(1,policyNo);
    result = dbpool.executePreparedQuery();
    if (result.next()) {
       setPolicyNo(result.getString("policyNo"));
       setRiskCode(result.getString("riskCode"));
       setCreditCardType(result.getString("creditCardType"));
       setCreditCardName(result.getString("creditCardName"));
       setCreditCardNo(result.getString("creditCardNo"));
       setCurrency(result.getString("currency"));
       setBankName(result.getString("bankName"));
       setUseArea(result.getString("useArea"));
       setRemark(result.getString("remark"));
       setFlag(result.getString("flag"));
       setCreditCardID(result.getString("creditCardID"));
       setCreditCardNumber(result.getString("creditCardNumber"));
       setCreditCardMaxQuantum(result.getString("creditCardMaxQuantum"));
       setCreditCardDamage(result.getString("creditCardDamage"));
       // UsefulLife is read as a java.sql.Date and turned into text by string concatenation, which
       // gives the yyyy-mm-dd form. A NULL column becomes the four-letter text null rather than a
       // null field.
       setUsefulLife(result.getDate("usefulLife")+"");
       setRelInsured(result.getString("RelInsured"));
       
       intResult = 0;
    } else {
        intResult = 100;
    }
    result.close();
    dbpool.closePreparedStatement();
    return intResult;
}


/**
 * 依POLICYNO获得一条记录
 * @param policyNo java.lang.String
 * @return int
 * @exception Exception
 */
public int getInfo(String policyNo) throws Exception {
    // The lookup runs without a transaction, and the pooled getInfo's 0 or 100 code is returned
    // unchanged.
    int intResult = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
        intResult = getInfo(dbpool, policyNo);
        dbpool.close();
    }catch ( Exception ex ) {
        dbpool.close();
        throw ex;
    }
    finally {
        dbpool.close();
    }
    return intResult;
}


/**
 * 空实现
 */
public void open(String strSQL) {
}


/**
 * 空实现
 */
public void fetch(int fnIndex) {
}


/**
 * 空实现
 */
public void close() {
}


	/**
	 * 依条件得到记录的个数
	 * 
	 * @param dbpool
	 *            DbPool
	 * @param strWhere
	 *            String
	 * @return int
	 * @exception java.lang.Exception
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// The caller's condition is spliced verbatim after WHERE, so strWhere must hold the
		// complete condition text, including quoting of any literal values.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPmainCredit WHERE ").append(strWhere).toString();
		ResultSet result = dbpool.query(strSQL);
		// A COUNT(*) query yields one row, whose first column is the count; intCount stays 0 only
		// if no row is returned.
		if (result.next()) {
			intCount = result.getInt(1);
			result.close();
		}

		return intCount;
	}

	/**
	 * 依条件得到记录的个数
	 * 
	 * @param strWhere
	 *            java.lang.String
	 * @return int
	 * @exception java.lang.Exception
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;

		// This read-only wrapper has no transaction; the pool is closed whether or not the count
		// succeeds.
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception ex) {
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}

		return intCount;
	}

	/**
	 * 依条件得到记录
	 * 
	 * @param strSQL
	 *            java.lang.String
	 * @return java.util.Vector
	 * @exception java.lang.Exception
	 * @exception java.sql.SQLException
	 * @exception javax.naming.NamingException
	 */
	public Vector findByConditions(String strSQL) throws Exception,
			SQLException, NamingException {
		// strSQL is passed on as a full statement. SQLException and NamingException are rethrown
		// after the pool closes, and any other exception still passes through the finally close.
		Vector vectReturn = new Vector();
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);

		try {
			vectReturn = findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException ex) {
			dbpool.close();
			throw ex;
		} catch (NamingException exc) {
			dbpool.close();
			throw exc;
		} finally {
			dbpool.close();
		}
		return vectReturn;
	}

	/**
	 * 依条件得到记录
	 * 
	 * @param dbpool
	 *            DbPool
	 * @param strSQL
	 *            java.lang.String
	 * @return java.util.Vector
	 * @exception java.sql.SQLException
	 * @exception javax.naming.NamingException
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)
			throws SQLException, NamingException {
		// Runs strSQL exactly as given; each row becomes a new PrpCPmainCreditSchema and this
		// instance is not modified. A query with no rows returns an empty Vector.
		Vector vectReturn = new Vector();
		PrpCPmainCreditSchema prpCmainCreditSchema = null;
		ResultSet result = dbpool.query(strSQL);
		while (result.next()) {
			prpCmainCreditSchema = new PrpCPmainCreditSchema();
			prpCmainCreditSchema.setPolicyNo(result.getString("policyNo"));
			prpCmainCreditSchema.setRiskCode(result.getString("riskCode"));
			prpCmainCreditSchema.setCreditCardType(result.getString("creditCardType"));
			prpCmainCreditSchema.setCreditCardName(result.getString("creditCardName"));
			prpCmainCreditSchema.setCreditCardNo(result.getString("creditCardNo"));
			prpCmainCreditSchema.setCurrency(result.getString("currency"));
			prpCmainCreditSchema.setBankName(result.getString("bankName"));
			prpCmainCreditSchema.setUseArea(result.getString("useArea"));
			prpCmainCreditSchema.setRemark(result.getString("remark"));
			prpCmainCreditSchema.setFlag(result.getString("flag"));
			prpCmainCreditSchema.setCreditCardID(result.getString("creditCardID"));
			prpCmainCreditSchema.setCreditCardNumber(result.getString("creditCardNumber"));
			prpCmainCreditSchema.setCreditCardMaxQuantum(result.getString("creditCardMaxQuantum"));
			prpCmainCreditSchema.setCreditCardDamage(result.getString("creditCardDamage"));
			// This uses the same Date-to-text conversion as getInfo, so a NULL usefulLife arrives
			// as the text null.
			prpCmainCreditSchema.setUsefulLife(result.getDate("usefulLife") + "");
			prpCmainCreditSchema.setRelInsured(result.getString("relInsured"));
			
			vectReturn.add(prpCmainCreditSchema);
		}
		result.close();
		return vectReturn;
	}

	/**
	 * 依PolicyNo得到记录
	 * 
	 * @param dbpool
	 *            DbPool
	 * @param iPolicyNo
	 *            java.lang.String
	 * @return java.util.Vector
	 * @exception java.lang.Exception
	 */
public Vector findByPolicyNo(DbPool dbpool, String iPolicyNo) throws Exception {
        // Unlike getInfo, which keeps only the first match and fills this object, this collects
        // every row with the given PolicyNo into new schema objects. Binding the key as a
        // parameter keeps the caller's value out of the SQL text, and no rows gives an empty
        // Vector.
        Vector vectReturn = new Vector();
        ResultSet result;
        String strSQL=null;
        PrpCPmainCreditSchema prpCmainCreditSchema = null;
        
        strSQL = " Select * From PrpCPmainCredit Where PolicyNo = ?";
        
          dbpool.prepareStatement(strSQL);
          dbpool.setString(1,iPolicyNo);
          result = dbpool.executePreparedQuery();        
         
          while (result.next()) {
			prpCmainCreditSchema = new PrpCPmainCreditSchema();
			prpCmainCreditSchema.setPolicyNo(result.getString("policyNo"));
			prpCmainCreditSchema.setRiskCode(result.getString("riskCode"));
			prpCmainCreditSchema.setCreditCardType(result.getString("creditCardType"));
			prpCmainCreditSchema.setCreditCardName(result.getString("creditCardName"));
			prpCmainCreditSchema.setCreditCardNo(result.getString("creditCardNo"));
			prpCmainCreditSchema.setCurrency(result.getString("currency"));
			prpCmainCreditSchema.setBankName(result.getString("bankName"));
			prpCmainCreditSchema.setUseArea(result.getString("useArea"));
			prpCmainCreditSchema.setRemark(result.getString("remark"));
			prpCmainCreditSchema.setFlag(result.getString("flag"));
			prpCmainCreditSchema.setCreditCardID(result.getString("creditCardID"));
			prpCmainCreditSchema.setCreditCardNumber(result.getString("creditCardNumber"));
			prpCmainCreditSchema.setCreditCardMaxQuantum(result.getString("creditCardMaxQuantum"));
			prpCmainCreditSchema.setCreditCardDamage(result.getString("creditCardDamage"));
			prpCmainCreditSchema.setUsefulLife(result.getDate("usefulLife") + "");
			prpCmainCreditSchema.setRelInsured(result.getString("relInsured"));
          
		vectReturn.add(prpCmainCreditSchema);
	}
	result.close();
	// The prepared statement is closed after the result set so that the caller's DbPool can
	// prepare its next statement.
	dbpool.closePreparedStatement();
	return vectReturn;
	}
   

	public static void main(String[] args) {
	}
}
