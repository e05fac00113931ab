package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpCardSchema;

/**
 * Data access for the PrpCard table built on the PrpCardSchema fields. Each operation comes in two
 * forms: one takes a DbPool so the caller owns the connection and transaction, the other opens its
 * own pool on the DDCCDATASOURCE data source and closes it before returning.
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
    // The column list and the value list are positional and must stay in the same order, 37
    // entries each. Every value is quoted as text, including ones like BusinessCount, CardPayFee
    // and Planfee. A null field is concatenated as the four letters null, not as SQL NULL.
    String strSQL = " Insert Into PrpCard( BusinessNo, CardBank, CardNo, BusinessCount, BusinessName, "+
		 			"BusinessID, AcceptNo, TerminalNo, ValidDate, InvoiceNo, CardSerialNo, SystemNo, "+
		 			"AuthorizationNo, TradeType, Currency, CardPayFee, OldserialNo, OperateDate, "+
		 			"OperateTime, Context, PlanCurrency, Planfee, ComCode, UserCode, LastOperateDate, "+
		 			"Tcol1, Tcol2, Tcol3, BranchCode, Account, ReQueryType, QueryType, CardState, "+
		 			"PolicyType, ExceptionContext, Remark, Falg) values('"
                + getBusinessNo() + "'" + "," + "'" + getCardBank() + "'" + "," + "'" + getCardNo() +
                "'" + "," + "'" + getBusinessCount() + "'" + "," + "'" + getBusinessName() + "'" + "," +
                "'" + getBusinessID() + "'" + "," + "'" + getAcceptNo() + "'" + "," + "'" + getTerminalNo() +
                "'" + "," + "'" + getValidDate() + "'" + "," + "'" + getInvoiceNo() + "'" + "," + "'" + getCardSerialNo() +
                "'" + "," + "'" + getSystemNo() + "'" + "," + "'" + getAuthorizationNo() + "'" + "," + "'" + getTradeType() +
                "'" + "," + "'" + getCurrency() + "'" + "," + "'" + getCardPayFee() + "'" + "," + "'" + getOldserialNo() +
                "'" + "," + "'" + getOperateDate() + "'" + "," + "'" + getOperateTime() + "'" + "," + "'" + getContext() +
                "'" + "," + "'" + getPlanCurrency() + "'" + "," + "'" + getPlanfee() + "'" + "," + "'" + getComCode() +
                "'" + "," + "'" + getUserCode() + "'" + "," + "'" + getLastOperateDate() + "'" + "," + "'" + getTcol1() +
                "'" + "," + "'" + getTcol2() + "'" + "," + "'" + getTcol3() + "'" + "," + "'" + getBranchCode() +
                "'" + "," + "'" + getAccount() + "'" + "," + "'" + getReQueryType() + "'" + "," + "'" + getQueryType() +
                "'" + "," + "'" + getCardState() + "'" + "," + "'" + getPolicyType() + "'" + "," + "'" + getExceptionContext() +
                "'" + "," + "'" + getRemark() + "'" + "," + "'" + getFalg() + "'" +
                ")";
    dbpool.insert(strSQL);
  }

  /**
   * Runs the insert in its own transaction. It commits on success, or rolls back and rethrows the
   * original exception, so a failed insert leaves no row behind.
   */
  public void insert() throws Exception {
    com.sylarix.utility.database.DbPool dbpool = new com.sylarix.utility.database.DbPool();
    // The open is outside the try, so if it throws, no rollback or close runs for this pool.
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
   * Removes every row with this BusinessNo. Nothing is committed here; the caller's transaction
   * decides.
   */
  public void delete(com.sylarix.utility.database.DbPool dbpool, String strBusinessNo) throws Exception {
    String strSQL = " Delete From PrpCard Where BusinessNo = '" + strBusinessNo + "'";
    dbpool.delete(strSQL);
  }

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

  /**
   * Rewrites all 37 columns from this object's fields. BusinessNo is both set and used as the key,
   * so this cannot move a row to a new BusinessNo. Every row sharing that BusinessNo gets the same
   * values.
   */
  public void update(com.sylarix.utility.database.DbPool dbpool) throws Exception {
    String strSQL = " Update PrpCard Set BusinessNo = '"
                + getBusinessNo() + "'" + "," + " CardBank = " + "'" + getCardBank()
                + "'" + "," + " CardNo = " + "'" + getCardNo() + "'"
                + "," + " BusinessCount = " + "'" + getBusinessCount() + "'"
                + "," + " BusinessName = " + "'" + getBusinessName() + "'"
                + "," + " BusinessID = " + "'" + getBusinessID() + "'"
                + "," + " AcceptNo = " + "'" + getAcceptNo() + "'"
                + "," + " TerminalNo = " + "'" + getTerminalNo() + "'"
                + "," + " ValidDate = " + "'" + getValidDate() + "'"
                + "," + " InvoiceNo = " + "'" + getInvoiceNo() + "'"
                + "," + " CardSerialNo = " + "'" + getCardSerialNo() + "'"
                + "," + " SystemNo = " + "'" + getSystemNo() + "'"
                + "," + " AuthorizationNo = " + "'" + getAuthorizationNo() + "'"
                + "," + " TradeType = " + "'" + getTradeType() + "'"
                + "," + " Currency = " + "'" + getCurrency() + "'"
                + "," + " CardPayFee = " + "'" + getCardPayFee() + "'"

                + "," + " OldserialNo = " + "'" + getOldserialNo() + "'"
                + "," + " OperateDate = " + "'" + getOperateDate() + "'"
                + "," + " OperateTime = " + "'" + getOperateTime() + "'"
                + "," + " Context = " + "'" + getContext() + "'"
                + "," + " PlanCurrency = " + "'" + getPlanCurrency() + "'"
                + "," + " Planfee = " + "'" + getPlanfee() + "'"
                + "," + " ComCode = " + "'" + getComCode() + "'"
                + "," + " UserCode = " + "'" + getUserCode() + "'"
                + "," + " LastOperateDate = " + "'" + getLastOperateDate() + "'"
                + "," + " Tcol1 = " + "'" + getTcol1() + "'"
                + "," + " Tcol2 = " + "'" + getTcol2() + "'"
                + "," + " Tcol3 = " + "'" + getTcol3() + "'"
                + "," + " BranchCode = " + "'" + getBranchCode() + "'"
                + "," + " Account = " + "'" + getAccount() + "'"
                + "," + " ReQueryType = " + "'" + getReQueryType() + "'"
                + "," + " QueryType = " + "'" + getQueryType() + "'"
                + "," + " CardState = " + "'" + getCardState() + "'"
                + "," + " PolicyType = " + "'" + getPolicyType() + "'"
                + "," + " ExceptionContext = " + "'" + getExceptionContext() + "'"
                + "," + " Remark = " + "'" + getRemark() + "'"

                + "," + " Falg = " + "'" + getFalg() + "'" + " Where BusinessNo = " +
                "'" + getBusinessNo() + "'";
    dbpool.update(strSQL);
  }
  
  /**
   * Partial update that touches only the 13 columns listed; CardBank, Currency, fees, dates other
   * than OperateDate and the rest keep their stored values. Both the values and the key come from
   * the argument, not from this object.
   */
  public void update(com.sylarix.utility.database.DbPool dbpool,PrpCardSchema prpCardSchema) throws Exception {
	    String strSQL = " Update PrpCard Set " 
	                 + "CardNo = '" + prpCardSchema.getCardNo() + "'"	                 
	                 + "," + " BusinessName = " + "'" + prpCardSchema.getBusinessName() + "'"
	                 + "," + " BusinessID = " + "'" + prpCardSchema.getBusinessID() + "'"	             
	                 + "," + " TerminalNo = " + "'" + prpCardSchema.getTerminalNo() + "'"
	                 + "," + " InvoiceNo = " + "'" + prpCardSchema.getInvoiceNo() + "'"
	                 + "," + " CardSerialNo = " + "'" + prpCardSchema.getCardSerialNo() + "'"
	                 + "," + " AuthorizationNo = " + "'" + prpCardSchema.getAuthorizationNo() + "'"	                
	                 + "," + " TradeType = " + "'" + prpCardSchema.getTradeType() + "'"	                 
	                 + "," + " OperateDate = " + "'" + prpCardSchema.getOperateDate() + "'"
	                 + "," + " OperateTime = " + "'" + prpCardSchema.getOperateTime() + "'"			                 
	                 + "," + " Tcol2 = " + "'" + prpCardSchema.getTcol2() + "'"
	                 + "," + " SystemNo = " + "'" + prpCardSchema.getSystemNo() + "'"              
	                 + "," + " CardState = " + "'" + prpCardSchema.getCardState() + "'"	              
	                 + " Where BusinessNo = " + "'" + prpCardSchema.getBusinessNo() + "'";
	    dbpool.update(strSQL);
	  }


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
   * Loads the first matching row into this object and returns 0, or returns 100 when no row
   * matches. On 100 the fields keep whatever they held before, so callers must check the code
   * before reading them.
   */
  public int getInfo(com.sylarix.utility.database.DbPool dbpool, String strBusinessNo) throws Exception {
    int nRet = 0;
    String strSQL = " Select * From PrpCard Where BusinessNo = '" + strBusinessNo + "'";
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
       nRet = 0;
    }
    else {
      nRet = 100;
    }
    rs.close();
    return nRet;
  }

  /**
   * Read only, so no transaction is begun. The return code is passed through unchanged: 0 means
   * found, 100 means not found.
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
   * strWhere is placed verbatim after WHERE, so it must be a complete, non-empty condition. For
   * example, "CardState = '1'" gives "SELECT COUNT(*) FROM PrpCard WHERE CardState = '1'". Returns
   * 0 if the query yields no row.
   */
  public int getCount(com.sylarix.utility.database.DbPool dbpool, String strWhere) throws Exception {
    int count = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpCard WHERE " + strWhere;
    java.sql.ResultSet rs = dbpool.query(strSQL);
    if(rs.next()) {
      count = rs.getInt(1);
      rs.close();
    }
    return count;
  }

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
   * strSQL is a whole statement, not a condition. Only SQLException and NamingException are caught
   * by name; any other exception still passes through the finally block and closes the pool.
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
   * The statement must return every column read below, by these names, or getString throws
   * SQLException. A new PrpCardSchema is built per row so the Vector entries do not share state.
   * No rows gives an empty Vector, never null.
   */
  public java.util.Vector findByConditions(com.sylarix.utility.database.DbPool dbpool,
                   String strSQL)
                                                    throws java.sql.SQLException,
                                                           javax.naming.NamingException {
    java.util.Vector vectorData = new java.util.Vector();
    PrpCardSchema prpCardSchema = null;
    java.sql.ResultSet rs = dbpool.query(strSQL);
		while (rs.next()){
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
   * Each call draws the next value from the Oracle sequence PosCard_SEQ, so calling it twice
   * consumes two numbers. A rollback of the caller's transaction does not return the number to the
   * sequence. Returns an empty string if the query yields no row.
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
   * Changes only CardState, in its own transaction. It commits on success, or rolls back and
   * rethrows.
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
   * Touches only CardState for every row with the given BusinessNo. Both values come from the
   * argument.
   */
  public void updateFlag(com.sylarix.utility.database.DbPool dbpool, PrpCardSchema prpCardSchema) throws Exception{
	    String strSQL = " Update PrpCard Set CardState = '" + prpCardSchema.getCardState() + "'" +
	                   " Where BusinessNo = " + "'" + prpCardSchema.getBusinessNo() + "'";
	    dbpool.update(strSQL);
	  }
  public static void main(String[] args) {
  }
  
  /**
   * Same column list and order as insert(DbPool), but every value is read from cardSchema instead
   * of this object. When a column is added or moved, both lists must change together.
   */
  public void insert(com.sylarix.utility.database.DbPool dbpool, PrpCardSchema cardSchema) throws Exception
  {
      String strSQL = " Insert Into PrpCard( BusinessNo, CardBank, CardNo, BusinessCount, BusinessName, "
          + "BusinessID, AcceptNo, TerminalNo, ValidDate, InvoiceNo, CardSerialNo, SystemNo, "
          + "AuthorizationNo, TradeType, Currency, CardPayFee, OldserialNo, OperateDate, "
          + "OperateTime, Context, PlanCurrency, Planfee, ComCode, UserCode, LastOperateDate, "
          + "Tcol1, Tcol2, Tcol3, BranchCode, Account, ReQueryType, QueryType, CardState, "
          + "PolicyType, ExceptionContext, Remark, Falg) values('"
          + cardSchema.getBusinessNo() + "'" + "," + "'" + cardSchema.getCardBank() + "'" + "," + "'" +
          cardSchema.getCardNo() +
          "'" + "," + "'" + cardSchema.getBusinessCount() + "'" + "," + "'" + cardSchema.getBusinessName() +
          "'" + "," +
          "'" + cardSchema.getBusinessID() + "'" + "," + "'" + cardSchema.getAcceptNo() + "'" + "," + "'" +
          cardSchema.getTerminalNo() +
          "'" + "," + "'" + cardSchema.getValidDate() + "'" + "," + "'" + cardSchema.getInvoiceNo() + "'" + "," +
          "'" + cardSchema.getCardSerialNo() +
          "'" + "," + "'" + cardSchema.getSystemNo() + "'" + "," + "'" + cardSchema.getAuthorizationNo() + "'" +
          "," + "'" +
          cardSchema.getTradeType() + "'" + "," + "'" + cardSchema.getCurrency() + "'" + "," + "'" +
          cardSchema.getCardPayFee() + "'" + "," +
          "'" + cardSchema.getOldserialNo() + "'" + "," + "'" + cardSchema.getOperateDate() + "'" + "," + "'" +
          cardSchema.getOperateTime() + "'" + "," +
          "'" + cardSchema.getContext() + "'" + "," + "'" + cardSchema.getPlanCurrency() + "'" + "," + "'" +
          cardSchema.getPlanfee() + "'" + "," + "'" + cardSchema.getComCode() +
          "'" + "," + "'" + cardSchema.getUserCode() + "'" + "," + "'" + cardSchema.getLastOperateDate() + "'" + "," +
          "'" + cardSchema.getTcol1() + "'" + "," + "'" + cardSchema.getTcol2() + "'" + "," + "'" +
          cardSchema.getTcol3() + "'" + "," + "'" +
          cardSchema.getBranchCode() + "'" + "," + "'" + cardSchema.getAccount() + "'" + "," + "'" +
          cardSchema.getReQueryType() + "'" + "," + "'" +
          cardSchema.getQueryType() + "'" + "," + "'" + cardSchema.getCardState() + "'" + "," + "'" +
          cardSchema.getPolicyType() + "'" + "," + "'" +
          cardSchema.getExceptionContext() + "'" + "," + "'" + cardSchema.getRemark() + "'" + "," + "'" +
          cardSchema.getFalg() + "'" +
          ")";
      dbpool.insert(strSQL);
  }
}
