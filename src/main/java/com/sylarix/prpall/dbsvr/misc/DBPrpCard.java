package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpCardSchema;

/**
 * Row mapper for table PrpCard, keyed by BusinessNo. Methods taking a DbPool run on the caller's
 * connection and leave transactions to the caller. The overloads without one open their own pool
 * on the DDCCDATASOURCE property.
 */
public class DBPrpCard extends PrpCardSchema {
  public DBPrpCard() {}

  public void open(String strSQL) {
  }

  public void fetch(int nPageNo) {
  }

  public void close() {
  }

  public void insert(com.sylarix.utility.database.DbPool dbpool) throws Exception {
    // The 37 column names and the 37 values below are matched by position. A column added, removed
    // or moved must change in both lists in the same place. Every value is sent as quoted text,
    // counts and fees included, so the database converts them to the column types.
    String strSQL = " Insert Into PrpCard( BusinessNo, CardBank, CardNo, BusinessCount, BusinessName, "+
		 			"BusinessID, AcceptNo, TerminalNo, ValidDate, InvoiceNo, CardSerialNo, SystemNo, "+
		 			"AuthorizationNo, TradeType, Currency, CardPayFee, OldserialNo, OperateDate, "+
		 			"OperateTime, Context, PlanCurrency, Planfee, ComCode, UserCode, LastOperateDate, "+
		 			"Tcol1, Tcol2, Tcol3, BranchCode, Account, ReQueryType, QueryType, CardState, "+
		 			"PolicyType, ExceptionContext, Remark, Falg) values('"
                + sqlText(getBusinessNo()) + "'" + "," + "'" + sqlText(getCardBank()) + "'" + "," + "'" + sqlText(getCardNo()) +
                "'" + "," + "'" + sqlText(getBusinessCount()) + "'" + "," + "'" + sqlText(getBusinessName()) + "'" + "," +
                "'" + sqlText(getBusinessID()) + "'" + "," + "'" + sqlText(getAcceptNo()) + "'" + "," + "'" + sqlText(getTerminalNo()) +
                "'" + "," + "'" + sqlText(getValidDate()) + "'" + "," + "'" + sqlText(getInvoiceNo()) + "'" + "," + "'" + sqlText(getCardSerialNo()) +
                "'" + "," + "'" + sqlText(getSystemNo()) + "'" + "," + "'" + sqlText(getAuthorizationNo()) + "'" + "," + "'" + sqlText(getTradeType()) +
                "'" + "," + "'" + sqlText(getCurrency()) + "'" + "," + "'" + sqlText(getCardPayFee()) + "'" + "," + "'" + sqlText(getOldserialNo()) +
                "'" + "," + "'" + sqlText(getOperateDate()) + "'" + "," + "'" + sqlText(getOperateTime()) + "'" + "," + "'" + sqlText(getContext()) +
                "'" + "," + "'" + sqlText(getPlanCurrency()) + "'" + "," + "'" + sqlText(getPlanfee()) + "'" + "," + "'" + sqlText(getComCode()) +
                "'" + "," + "'" + sqlText(getUserCode()) + "'" + "," + "'" + sqlText(getLastOperateDate()) + "'" + "," + "'" + sqlText(getTcol1()) +
                "'" + "," + "'" + sqlText(getTcol2()) + "'" + "," + "'" + sqlText(getTcol3()) + "'" + "," + "'" + sqlText(getBranchCode()) +
                "'" + "," + "'" + sqlText(getAccount()) + "'" + "," + "'" + sqlText(getReQueryType()) + "'" + "," + "'" + sqlText(getQueryType()) +
                "'" + "," + "'" + sqlText(getCardState()) + "'" + "," + "'" + sqlText(getPolicyType()) + "'" + "," + "'" + sqlText(getExceptionContext()) +
                "'" + "," + "'" + sqlText(getRemark()) + "'" + "," + "'" + sqlText(getFalg()) + "'" +
                ")";
    dbpool.insert(strSQL);
  }

  /**
   * Inserts this object in its own transaction. On any exception it rolls back and rethrows, so no
   * partial row is committed.
   */
  public void insert() throws Exception {
    com.sylarix.utility.database.DbPool dbpool = new com.sylarix.utility.database.DbPool();
    dbpool.open(com.sylarix.utility.SysConst.getProperty(
        "DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      insert(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * Deletes every row whose BusinessNo matches, which is none if the key is absent.
   */
  public void delete(com.sylarix.utility.database.DbPool dbpool, String strBusinessNo) throws Exception {
    String strSQL = " Delete From PrpCard Where BusinessNo = '" + sqlText(strBusinessNo) + "'";
    dbpool.delete(strSQL);
  }

  /**
   * Deletes in its own transaction. On failure it rolls back and rethrows.
   */
  public void delete(String strBusinessNo) throws Exception {
    com.sylarix.utility.database.DbPool dbpool = new com.sylarix.utility.database.DbPool();
    dbpool.open(com.sylarix.utility.SysConst.getProperty(
        "DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      delete(dbpool, strBusinessNo);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  public void update(com.sylarix.utility.database.DbPool dbpool) throws Exception {
    // BusinessNo is both set and used as the Where key, with the same value, so this method can't
    // change a row's key. Every other column is overwritten from this object, including fields
    // left null, which store the text null.
    String strSQL = " Update PrpCard Set BusinessNo = '"
                + sqlText(getBusinessNo()) + "'" + "," + " CardBank = " + "'" + sqlText(getCardBank())
                + "'" + "," + " CardNo = " + "'" + sqlText(getCardNo()) + "'"
                + "," + " BusinessCount = " + "'" + sqlText(getBusinessCount()) + "'"
                + "," + " BusinessName = " + "'" + sqlText(getBusinessName()) + "'"
                + "," + " BusinessID = " + "'" + sqlText(getBusinessID()) + "'"
                + "," + " AcceptNo = " + "'" + sqlText(getAcceptNo()) + "'"
                + "," + " TerminalNo = " + "'" + sqlText(getTerminalNo()) + "'"
                + "," + " ValidDate = " + "'" + sqlText(getValidDate()) + "'"
                + "," + " InvoiceNo = " + "'" + sqlText(getInvoiceNo()) + "'"
                + "," + " CardSerialNo = " + "'" + sqlText(getCardSerialNo()) + "'"
                + "," + " SystemNo = " + "'" + sqlText(getSystemNo()) + "'"
                + "," + " AuthorizationNo = " + "'" + sqlText(getAuthorizationNo()) + "'"
                + "," + " TradeType = " + "'" + sqlText(getTradeType()) + "'"
                + "," + " Currency = " + "'" + sqlText(getCurrency()) + "'"
                + "," + " CardPayFee = " + "'" + sqlText(getCardPayFee()) + "'"

                + "," + " OldserialNo = " + "'" + sqlText(getOldserialNo()) + "'"
                + "," + " OperateDate = " + "'" + sqlText(getOperateDate()) + "'"
                + "," + " OperateTime = " + "'" + sqlText(getOperateTime()) + "'"
                + "," + " Context = " + "'" + sqlText(getContext()) + "'"
                + "," + " PlanCurrency = " + "'" + sqlText(getPlanCurrency()) + "'"
                + "," + " Planfee = " + "'" + sqlText(getPlanfee()) + "'"
                + "," + " ComCode = " + "'" + sqlText(getComCode()) + "'"
                + "," + " UserCode = " + "'" + sqlText(getUserCode()) + "'"
                + "," + " LastOperateDate = " + "'" + sqlText(getLastOperateDate()) + "'"
                + "," + " Tcol1 = " + "'" + sqlText(getTcol1()) + "'"
                + "," + " Tcol2 = " + "'" + sqlText(getTcol2()) + "'"
                + "," + " Tcol3 = " + "'" + sqlText(getTcol3()) + "'"
                + "," + " BranchCode = " + "'" + sqlText(getBranchCode()) + "'"
                + "," + " Account = " + "'" + sqlText(getAccount()) + "'"
                + "," + " ReQueryType = " + "'" + sqlText(getReQueryType()) + "'"
                + "," + " QueryType = " + "'" + sqlText(getQueryType()) + "'"
                + "," + " CardState = " + "'" + sqlText(getCardState()) + "'"
                + "," + " PolicyType = " + "'" + sqlText(getPolicyType()) + "'"
                + "," + " ExceptionContext = " + "'" + sqlText(getExceptionContext()) + "'"
                + "," + " Remark = " + "'" + sqlText(getRemark()) + "'"

                + "," + " Falg = " + "'" + sqlText(getFalg()) + "'" + " Where BusinessNo = " +
                "'" + sqlText(getBusinessNo()) + "'";
    dbpool.update(strSQL);
  }
  
  /**
   * Writes only the fourteen columns listed, taken from the argument rather than from this object.
   * All other columns, such as CardBank, Currency, fees and Remark, keep their stored values. The
   * row is chosen by the argument's BusinessNo.
   */
  public void update(com.sylarix.utility.database.DbPool dbpool,PrpCardSchema prpCardSchema) throws Exception {
	    String strSQL = " Update PrpCard Set " 
	                 + "CardNo = '" + sqlText(prpCardSchema.getCardNo()) + "'"	                 
	                 + "," + " BusinessName = " + "'" + sqlText(prpCardSchema.getBusinessName()) + "'"
	                 + "," + " BusinessID = " + "'" + sqlText(prpCardSchema.getBusinessID()) + "'"	             
	                 + "," + " TerminalNo = " + "'" + sqlText(prpCardSchema.getTerminalNo()) + "'"
	                 + "," + " InvoiceNo = " + "'" + sqlText(prpCardSchema.getInvoiceNo()) + "'"
	                 + "," + " CardSerialNo = " + "'" + sqlText(prpCardSchema.getCardSerialNo()) + "'"
	                 + "," + " AuthorizationNo = " + "'" + sqlText(prpCardSchema.getAuthorizationNo()) + "'"	                
	                 + "," + " TradeType = " + "'" + sqlText(prpCardSchema.getTradeType()) + "'"	                 
	                 + "," + " OperateDate = " + "'" + sqlText(prpCardSchema.getOperateDate()) + "'"
	                 + "," + " OperateTime = " + "'" + sqlText(prpCardSchema.getOperateTime()) + "'"			                 
	                 + "," + " Tcol2 = " + "'" + sqlText(prpCardSchema.getTcol2()) + "'"
	                 + "," + " SystemNo = " + "'" + sqlText(prpCardSchema.getSystemNo()) + "'"              
	                 + "," + " CardState = " + "'" + sqlText(prpCardSchema.getCardState()) + "'"	              
	                 + " Where BusinessNo = " + "'" + sqlText(prpCardSchema.getBusinessNo()) + "'";
	    dbpool.update(strSQL);
	  }


  /**
   * Updates all columns of this object's row in its own transaction. On failure it rolls back and
   * rethrows.
   */
  public void update() throws Exception {
    com.sylarix.utility.database.DbPool dbpool = new com.sylarix.utility.database.DbPool();
    dbpool.open(com.sylarix.utility.SysConst.getProperty(
        "DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * Loads the matching row into this object's fields. It returns 0 when a row was found and 100
   * when none was. On 100, the fields keep whatever they held before. If several rows share the
   * key, only the first returned is used.
   */
  public int getInfo(com.sylarix.utility.database.DbPool dbpool, String strBusinessNo) throws Exception {
    int nRet = 0;
    String strSQL = " Select * From PrpCard Where BusinessNo = '" + sqlText(strBusinessNo) + "'";
    java.sql.ResultSet rs = dbpool.query(strSQL);
    if (rs.next()) {
       setBusinessNo(rs.getString("businessNo"));
       setCardBank(rs.getString("cardBank"));
       setCardNo(rs.getString("cardNo"));
       setBusinessCount(rs.getString("businessCount"));
       setBusinessName(rs.getString("businessName"));
       setBusinessID(rs.getString("businessID"));
       setAcceptNo(rs.getString("acceptNo"));
       setTerminalNo(rs.getString("terminalNo"));
       setValidDate(rs.getString("validDate"));
       setInvoiceNo(rs.getString("invoiceNo"));
       setCardSerialNo(rs.getString("cardSerialNo"));
       setSystemNo(rs.getString("systemNo"));
       setAuthorizationNo(rs.getString("authorizationNo"));
       setTradeType(rs.getString("tradeType"));
       setCurrency(rs.getString("currency"));
       setCardPayFee(rs.getString("cardPayFee"));
       setOldserialNo(rs.getString("oldserialNo"));
       setOperateDate(rs.getString("operateDate"));
       setOperateTime(rs.getString("operateTime"));
       setContext(rs.getString("context"));
       setPlanCurrency(rs.getString("planCurrency"));
       setPlanfee(rs.getString("planfee"));
       setComCode(rs.getString("comCode"));
       setUserCode(rs.getString("userCode"));
       setLastOperateDate(rs.getString("lastOperateDate"));
       setTcol1(rs.getString("tcol1"));
       setTcol2(rs.getString("tcol2"));
       setTcol3(rs.getString("tcol3"));
       setBranchCode(rs.getString("branchCode"));
       setAccount(rs.getString("account"));
       setReQueryType(rs.getString("reQueryType"));
       setQueryType(rs.getString("queryType"));
       setCardState(rs.getString("cardState"));
       setPolicyType(rs.getString("policyType"));
       setExceptionContext(rs.getString("exceptionContext"));
       setRemark(rs.getString("remark"));
       setFalg(rs.getString("falg"));
       // The found-row code must stay 0, since callers tell the two outcomes apart by the number.
       nRet = 0;
    }
    else {
      nRet = 100;
    }
    rs.close();
    return nRet;
  }

  /**
   * Read only, so it opens no transaction. The pool is closed on both the normal and the exception
   * path.
   */
  public int getInfo(String strBusinessNo) throws Exception {
    int nRet = 0;
    com.sylarix.utility.database.DbPool dbpool = new com.sylarix.utility.database.DbPool();
    String sDataSource = com.sylarix.utility.SysConst.getProperty(
        "DDCCDATASOURCE");
    dbpool.open(sDataSource);
    try {
      nRet = getInfo(dbpool, strBusinessNo);
      dbpool.close();
    }
    catch (Exception e) {
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
    return nRet;
  }

  /**
   * strWhere is appended as is, with no quoting or escaping. It must be a complete, non-empty
   * condition such as CardState = '1', because an empty one leaves a bare WHERE.
   */
  public int getCount(com.sylarix.utility.database.DbPool dbpool, String strWhere) throws Exception {
    int count = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpCard WHERE " + strWhere;
    java.sql.ResultSet rs = dbpool.query(strSQL);
    if(rs.next()) {
      // COUNT(*) always yields one row, so this branch is the normal path, and 0 is returned only
      // for an empty match.
      count = rs.getInt(1);
      rs.close();
    }
    return count;
  }

  /**
   * Read only, so it has no transaction.
   */
  public int getCount(String strWhere) throws Exception {
    int count = 0;
    com.sylarix.utility.database.DbPool dbpool = new com.sylarix.utility.database.DbPool();
    dbpool.open(com.sylarix.utility.SysConst.getProperty(
        "DDCCDATASOURCE"));
    try {
      count = getCount(dbpool, strWhere);
      dbpool.close();
    }
    catch (Exception e) {
      dbpool.close();
      throw e;
    }
    finally {
      dbpool.close();
    }
    return count;
  }

  /**
   * strSQL is a whole SELECT statement, run as given. Other exception types also pass out
   * unchanged after the pool is closed.
   */
  public java.util.Vector findByConditions(String strSQL) throws Exception,
        java.sql.SQLException, javax.naming.NamingException {
    java.util.Vector vectorData = new java.util.Vector();
    com.sylarix.utility.database.DbPool dbpool = new com.sylarix.utility.database.DbPool();
    dbpool.open(com.sylarix.utility.SysConst.getProperty(
        "DDCCDATASOURCE"));
    try {
      vectorData = findByConditions(dbpool, strSQL);
      dbpool.close();
    }
    catch (java.sql.SQLException sqlE) {
      dbpool.close();
      throw sqlE;
    }
    catch (javax.naming.NamingException nameE) {
      dbpool.close();
      throw nameE;
    }
    finally {
      dbpool.close();
    }
    return vectorData;
  }

  /**
   * The query must return every column read below by name, because getString throws SQLException
   * for a missing column. A query with no rows gives an empty Vector, never null.
   */
  public java.util.Vector findByConditions(com.sylarix.utility.database.DbPool dbpool,
                   String strSQL)
                                                    throws java.sql.SQLException,
                                                           javax.naming.NamingException {
    java.util.Vector vectorData = new java.util.Vector();
    PrpCardSchema prpCardSchema = null;
    java.sql.ResultSet rs = dbpool.query(strSQL);
		while (rs.next()){
		  // A new object for each row, so the Vector's entries never share state.
		  prpCardSchema = new PrpCardSchema();

		  prpCardSchema.setBusinessNo(rs.getString("businessNo"));
		  prpCardSchema.setCardBank(rs.getString("cardBank"));
		  prpCardSchema.setCardNo(rs.getString("cardNo"));
		  prpCardSchema.setBusinessCount(rs.getString("businessCount"));
		  prpCardSchema.setBusinessName(rs.getString("businessName"));
		  prpCardSchema.setBusinessID(rs.getString("businessID"));
		  prpCardSchema.setAcceptNo(rs.getString("acceptNo"));
		  prpCardSchema.setTerminalNo(rs.getString("terminalNo"));
		  prpCardSchema.setValidDate(rs.getString("validDate"));
		  prpCardSchema.setInvoiceNo(rs.getString("invoiceNo"));
		  prpCardSchema.setCardSerialNo(rs.getString("cardSerialNo"));
		  prpCardSchema.setSystemNo(rs.getString("systemNo"));
		  prpCardSchema.setAuthorizationNo(rs.getString("authorizationNo"));
		  prpCardSchema.setTradeType(rs.getString("tradeType"));
		  prpCardSchema.setCurrency(rs.getString("currency"));
		  prpCardSchema.setCardPayFee(rs.getString("cardPayFee"));
		  prpCardSchema.setOldserialNo(rs.getString("oldserialNo"));
		  prpCardSchema.setOperateDate(rs.getString("operateDate"));
		  prpCardSchema.setOperateTime(rs.getString("operateTime"));
		  prpCardSchema.setContext(rs.getString("context"));
		  prpCardSchema.setPlanCurrency(rs.getString("planCurrency"));
		  prpCardSchema.setPlanfee(rs.getString("planfee"));
		  prpCardSchema.setComCode(rs.getString("comCode"));
		  prpCardSchema.setUserCode(rs.getString("userCode"));
		  prpCardSchema.setLastOperateDate(rs.getString("lastOperateDate"));
		  prpCardSchema.setTcol1(rs.getString("tcol1"));
		  prpCardSchema.setTcol2(rs.getString("tcol2"));
		  prpCardSchema.setTcol3(rs.getString("tcol3"));
		  prpCardSchema.setBranchCode(rs.getString("branchCode"));
		  prpCardSchema.setAccount(rs.getString("account"));
		  prpCardSchema.setReQueryType(rs.getString("reQueryType"));
		  prpCardSchema.setQueryType(rs.getString("queryType"));
		  prpCardSchema.setCardState(rs.getString("cardState"));
		  prpCardSchema.setPolicyType(rs.getString("policyType"));
		  prpCardSchema.setExceptionContext(rs.getString("exceptionContext"));
		  prpCardSchema.setRemark(rs.getString("remark"));
		  prpCardSchema.setFalg(rs.getString("falg"));
		  vectorData.add(prpCardSchema);
		}
		rs.close();
    return vectorData;

  }

  /**
   * Each call draws the next value from the PosCard_SEQ sequence through DUAL, so a value is used
   * up even if the caller discards it. It returns an empty string only if the query yields no row.
   */
  public String getPosCard_SEQ(com.sylarix.utility.database.DbPool dbpool) throws Exception {
    String sSQL = "";
    String sSeq = "";
    sSQL = "SELECT PosCard_SEQ.Nextval FROM DUAL";
    java.sql.ResultSet rs1 = dbpool.query(sSQL);
    if (rs1.next()) {
      sSeq = rs1.getString(1);
      rs1.close();
    }
    return sSeq;
  }

  /**
   * Changes only CardState, in its own transaction, and rolls back and rethrows on failure.
   */
  public void updateFlag(PrpCardSchema prpCardSchema) throws Exception{
	    com.sylarix.utility.database.DbPool dbpool = new com.sylarix.utility.database.DbPool();
	    dbpool.open(com.sylarix.utility.SysConst.getProperty(
	        "DDCCDATASOURCE"));
	    try {
	      dbpool.beginTransaction();
	      updateFlag(dbpool, prpCardSchema);
	      dbpool.commitTransaction();
	      dbpool.close();
	    }
	    catch (Exception e) {
	      dbpool.rollbackTransaction();
	      dbpool.close();
	      throw e;
	    }
	    finally {
	      dbpool.close();
	    }
	  }
  
  /**
   * Only CardState is written, for the row matching the argument's BusinessNo. The rest of the row
   * is untouched.
   */
  public void updateFlag(com.sylarix.utility.database.DbPool dbpool, PrpCardSchema prpCardSchema) throws Exception{
	    String strSQL = " Update PrpCard Set CardState = '" + sqlText(prpCardSchema.getCardState()) + "'" +
	                   " Where BusinessNo = " + "'" + sqlText(prpCardSchema.getBusinessNo()) + "'";
	    dbpool.update(strSQL);
	  }
  /**
   * Doubles each single quote so the value stays inside its quoted literal, so O'Neil becomes
   * O''Neil. String.valueOf turns a null field into the four letters null, so the column stores
   * that text rather than SQL NULL.
   */
  private static String sqlText(Object value) {
      return String.valueOf(value).replace("'", "''");
  }

  public static void main(String[] args) {
  }
  
  /**
   * Same column list and value order as insert(DbPool), but the values come from cardSchema
   * instead of this object. The two column lists must be kept identical.
   */
  public void insert(com.sylarix.utility.database.DbPool dbpool, PrpCardSchema cardSchema) throws Exception
  {
      String strSQL = " Insert Into PrpCard( BusinessNo, CardBank, CardNo, BusinessCount, BusinessName, "
          + "BusinessID, AcceptNo, TerminalNo, ValidDate, InvoiceNo, CardSerialNo, SystemNo, "
          + "AuthorizationNo, TradeType, Currency, CardPayFee, OldserialNo, OperateDate, "
          + "OperateTime, Context, PlanCurrency, Planfee, ComCode, UserCode, LastOperateDate, "
          + "Tcol1, Tcol2, Tcol3, BranchCode, Account, ReQueryType, QueryType, CardState, "
          + "PolicyType, ExceptionContext, Remark, Falg) values('"
          + sqlText(cardSchema.getBusinessNo()) + "'" + "," + "'" + sqlText(cardSchema.getCardBank()) + "'" + "," + "'" +
          sqlText(cardSchema.getCardNo()) +
          "'" + "," + "'" + sqlText(cardSchema.getBusinessCount()) + "'" + "," + "'" + sqlText(cardSchema.getBusinessName()) +
          "'" + "," +
          "'" + sqlText(cardSchema.getBusinessID()) + "'" + "," + "'" + sqlText(cardSchema.getAcceptNo()) + "'" + "," + "'" +
          sqlText(cardSchema.getTerminalNo()) +
          "'" + "," + "'" + sqlText(cardSchema.getValidDate()) + "'" + "," + "'" + sqlText(cardSchema.getInvoiceNo()) + "'" + "," +
          "'" + sqlText(cardSchema.getCardSerialNo()) +
          "'" + "," + "'" + sqlText(cardSchema.getSystemNo()) + "'" + "," + "'" + sqlText(cardSchema.getAuthorizationNo()) + "'" +
          "," + "'" +
          sqlText(cardSchema.getTradeType()) + "'" + "," + "'" + sqlText(cardSchema.getCurrency()) + "'" + "," + "'" +
          sqlText(cardSchema.getCardPayFee()) + "'" + "," +
          "'" + sqlText(cardSchema.getOldserialNo()) + "'" + "," + "'" + sqlText(cardSchema.getOperateDate()) + "'" + "," + "'" +
          sqlText(cardSchema.getOperateTime()) + "'" + "," +
          "'" + sqlText(cardSchema.getContext()) + "'" + "," + "'" + sqlText(cardSchema.getPlanCurrency()) + "'" + "," + "'" +
          sqlText(cardSchema.getPlanfee()) + "'" + "," + "'" + sqlText(cardSchema.getComCode()) +
          "'" + "," + "'" + sqlText(cardSchema.getUserCode()) + "'" + "," + "'" + sqlText(cardSchema.getLastOperateDate()) + "'" + "," +
          "'" + sqlText(cardSchema.getTcol1()) + "'" + "," + "'" + sqlText(cardSchema.getTcol2()) + "'" + "," + "'" +
          sqlText(cardSchema.getTcol3()) + "'" + "," + "'" +
          sqlText(cardSchema.getBranchCode()) + "'" + "," + "'" + sqlText(cardSchema.getAccount()) + "'" + "," + "'" +
          sqlText(cardSchema.getReQueryType()) + "'" + "," + "'" +
          sqlText(cardSchema.getQueryType()) + "'" + "," + "'" + sqlText(cardSchema.getCardState()) + "'" + "," + "'" +
          sqlText(cardSchema.getPolicyType()) + "'" + "," + "'" +
          sqlText(cardSchema.getExceptionContext()) + "'" + "," + "'" + sqlText(cardSchema.getRemark()) + "'" + "," + "'" +
          sqlText(cardSchema.getFalg()) + "'" +
          ")";
      dbpool.insert(strSQL);
  }
}
