/*
 * Maps rows of the PrpCard table to and from PrpCardSchema objects through a DbPool connection.
 * Most operations come in pairs: one form takes a caller's DbPool and only prepares, binds and
 * runs its statement, so several calls can share one transaction the caller controls; the other
 * opens its own DbPool on the data source named by the DDCCDATASOURCE property, delegates to the
 * first form and closes the connection afterwards. Self-opening writes run inside a transaction
 * that is committed on success and rolled back when the inner call throws. Single-row operations
 * find the row by BusinessNo, and every bound value is a string.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpCardSchema;

/**
 * Inherits the row's fields with their getters and setters from PrpCardSchema, so insert(dbpool),
 * update(dbpool) and getInfo read from or fill this object itself rather than a separate schema.
 */
public class DBPrpCard extends PrpCardSchema {
  public DBPrpCard() {}

  public void open(String strSQL) {
  }

  public void fetch(int nPageNo) {
  }

  public void close() {
  }

  /**
   * Inserts this object's own field values as one new PrpCard row on the caller's connection; it
   * neither begins nor commits a transaction, so the row becomes permanent only when the caller
   * commits. Placeholders are bound by position, so the 37 setString calls must follow exactly the
   * order of the column list; adding a column means adding it in both places at the same position.
   */
  public void insert(com.sylarix.utility.database.DbPool dbpool) throws Exception {
    String strSQL = " Insert Into PrpCard( BusinessNo, CardBank, CardNo, BusinessCount, BusinessName, "+
		 			"BusinessID, AcceptNo, TerminalNo, ValidDate, InvoiceNo, CardSerialNo, SystemNo, "+
		 			"AuthorizationNo, TradeType, Currency, CardPayFee, OldserialNo, OperateDate, "+
		 			"OperateTime, Context, PlanCurrency, Planfee, ComCode, UserCode, LastOperateDate, "+
		 			"Tcol1, Tcol2, Tcol3, BranchCode, Account, ReQueryType, QueryType, CardState, "+
		 			"PolicyType, ExceptionContext, Remark, Falg) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    dbpool.prepareStatement(strSQL);
    int index = 1;
    dbpool.setString(index++, getBusinessNo());
    dbpool.setString(index++, getCardBank());
    dbpool.setString(index++, getCardNo());
    dbpool.setString(index++, getBusinessCount());
    dbpool.setString(index++, getBusinessName());
    dbpool.setString(index++, getBusinessID());
    dbpool.setString(index++, getAcceptNo());
    dbpool.setString(index++, getTerminalNo());
    dbpool.setString(index++, getValidDate());
    dbpool.setString(index++, getInvoiceNo());
    dbpool.setString(index++, getCardSerialNo());
    dbpool.setString(index++, getSystemNo());
    dbpool.setString(index++, getAuthorizationNo());
    dbpool.setString(index++, getTradeType());
    dbpool.setString(index++, getCurrency());
    dbpool.setString(index++, getCardPayFee());
    dbpool.setString(index++, getOldserialNo());
    dbpool.setString(index++, getOperateDate());
    dbpool.setString(index++, getOperateTime());
    dbpool.setString(index++, getContext());
    dbpool.setString(index++, getPlanCurrency());
    dbpool.setString(index++, getPlanfee());
    dbpool.setString(index++, getComCode());
    dbpool.setString(index++, getUserCode());
    dbpool.setString(index++, getLastOperateDate());
    dbpool.setString(index++, getTcol1());
    dbpool.setString(index++, getTcol2());
    dbpool.setString(index++, getTcol3());
    dbpool.setString(index++, getBranchCode());
    dbpool.setString(index++, getAccount());
    dbpool.setString(index++, getReQueryType());
    dbpool.setString(index++, getQueryType());
    dbpool.setString(index++, getCardState());
    dbpool.setString(index++, getPolicyType());
    dbpool.setString(index++, getExceptionContext());
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getFalg());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Self-contained insert: opens a connection, begins a transaction, runs insert(dbpool) and
   * commits. If the insert or the commit throws, the transaction is rolled back and the same
   * exception is rethrown, so nothing from this call is committed.
   */
  public void insert() throws Exception {
    com.sylarix.utility.database.DbPool dbpool = new com.sylarix.utility.database.DbPool();
    // The data source name is read from configuration on every call, and the connection is opened
    // before the try block, so a failure to open propagates without any rollback or close attempt.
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
   * Deletes every PrpCard row whose BusinessNo equals the argument, on the caller's connection and
   * transaction; the affected row count is not checked, so a key with no matching row raises no
   * error here.
   */
  public void delete(com.sylarix.utility.database.DbPool dbpool, String strBusinessNo) throws Exception {
    String strSQL = " Delete From PrpCard Where BusinessNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, strBusinessNo);
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }

  /**
   * Opens its own connection and transaction around delete(dbpool, strBusinessNo), committing on
   * success and rolling back and rethrowing on failure.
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

  /**
   * Overwrites every column of the row keyed by this object's BusinessNo with this object's
   * fields. BusinessNo appears both in the SET list and in the WHERE clause and both are bound
   * from getBusinessNo(), so this method cannot change a row's key; that needs a delete followed
   * by an insert.
   */
  public void update(com.sylarix.utility.database.DbPool dbpool) throws Exception {
    String strSQL = " Update PrpCard Set BusinessNo = ?"
                + "," + " CardBank = ?"
                + "," + " CardNo = ?"
                + "," + " BusinessCount = ?"
                + "," + " BusinessName = ?"
                + "," + " BusinessID = ?"
                + "," + " AcceptNo = ?"
                + "," + " TerminalNo = ?"
                + "," + " ValidDate = ?"
                + "," + " InvoiceNo = ?"
                + "," + " CardSerialNo = ?"
                + "," + " SystemNo = ?"
                + "," + " AuthorizationNo = ?"
                + "," + " TradeType = ?"
                + "," + " Currency = ?"
                + "," + " CardPayFee = ?"
                + "," + " OldserialNo = ?"
                + "," + " OperateDate = ?"
                + "," + " OperateTime = ?"
                + "," + " Context = ?"
                + "," + " PlanCurrency = ?"
                + "," + " Planfee = ?"
                + "," + " ComCode = ?"
                + "," + " UserCode = ?"
                + "," + " LastOperateDate = ?"
                + "," + " Tcol1 = ?"
                + "," + " Tcol2 = ?"
                + "," + " Tcol3 = ?"
                + "," + " BranchCode = ?"
                + "," + " Account = ?"
                + "," + " ReQueryType = ?"
                + "," + " QueryType = ?"
                + "," + " CardState = ?"
                + "," + " PolicyType = ?"
                + "," + " ExceptionContext = ?"
                + "," + " Remark = ?"
                + "," + " Falg = ?" + " Where BusinessNo = ?";
    dbpool.prepareStatement(strSQL);
    // The 38 bound values are the 37 SET columns in list order followed by the WHERE key: position
    // 1 is BusinessNo, position 37 is Falg and position 38 is BusinessNo again.
    int index = 1;
    dbpool.setString(index++, getBusinessNo());
    dbpool.setString(index++, getCardBank());
    dbpool.setString(index++, getCardNo());
    dbpool.setString(index++, getBusinessCount());
    dbpool.setString(index++, getBusinessName());
    dbpool.setString(index++, getBusinessID());
    dbpool.setString(index++, getAcceptNo());
    dbpool.setString(index++, getTerminalNo());
    dbpool.setString(index++, getValidDate());
    dbpool.setString(index++, getInvoiceNo());
    dbpool.setString(index++, getCardSerialNo());
    dbpool.setString(index++, getSystemNo());
    dbpool.setString(index++, getAuthorizationNo());
    dbpool.setString(index++, getTradeType());
    dbpool.setString(index++, getCurrency());
    dbpool.setString(index++, getCardPayFee());
    dbpool.setString(index++, getOldserialNo());
    dbpool.setString(index++, getOperateDate());
    dbpool.setString(index++, getOperateTime());
    dbpool.setString(index++, getContext());
    dbpool.setString(index++, getPlanCurrency());
    dbpool.setString(index++, getPlanfee());
    dbpool.setString(index++, getComCode());
    dbpool.setString(index++, getUserCode());
    dbpool.setString(index++, getLastOperateDate());
    dbpool.setString(index++, getTcol1());
    dbpool.setString(index++, getTcol2());
    dbpool.setString(index++, getTcol3());
    dbpool.setString(index++, getBranchCode());
    dbpool.setString(index++, getAccount());
    dbpool.setString(index++, getReQueryType());
    dbpool.setString(index++, getQueryType());
    dbpool.setString(index++, getCardState());
    dbpool.setString(index++, getPolicyType());
    dbpool.setString(index++, getExceptionContext());
    dbpool.setString(index++, getRemark());
    dbpool.setString(index++, getFalg());
    // This second binding of BusinessNo fills the WHERE placeholder; without it the statement
    // would be left with an unbound parameter.
    dbpool.setString(index++, getBusinessNo());
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  
  /**
   * Partial update: changes only 13 columns (CardNo, BusinessName, BusinessID, TerminalNo,
   * InvoiceNo, CardSerialNo, AuthorizationNo, TradeType, OperateDate, OperateTime, Tcol2, SystemNo
   * and CardState) of the row whose BusinessNo matches the given schema, taking values from that
   * schema rather than from this object; every other column keeps its stored value.
   */
  public void update(com.sylarix.utility.database.DbPool dbpool,PrpCardSchema prpCardSchema) throws Exception {
	    // The SET order here differs from the table's column order (Tcol2 and SystemNo come late),
	    // and the binding calls below follow this SET order, so both lists must be edited
	    // together.
	    String strSQL = " Update PrpCard Set " 
	                 + "CardNo = ?"
	                 + "," + " BusinessName = ?"
	                 + "," + " BusinessID = ?"
	                 + "," + " TerminalNo = ?"
	                 + "," + " InvoiceNo = ?"
	                 + "," + " CardSerialNo = ?"
	                 + "," + " AuthorizationNo = ?"
	                 + "," + " TradeType = ?"
	                 + "," + " OperateDate = ?"
	                 + "," + " OperateTime = ?"
	                 + "," + " Tcol2 = ?"
	                 + "," + " SystemNo = ?"
	                 + "," + " CardState = ?"
	                 + " Where BusinessNo = ?";
	    dbpool.prepareStatement(strSQL);
	    int index = 1;
	    dbpool.setString(index++, prpCardSchema.getCardNo());
	    dbpool.setString(index++, prpCardSchema.getBusinessName());
	    dbpool.setString(index++, prpCardSchema.getBusinessID());
	    dbpool.setString(index++, prpCardSchema.getTerminalNo());
	    dbpool.setString(index++, prpCardSchema.getInvoiceNo());
	    dbpool.setString(index++, prpCardSchema.getCardSerialNo());
	    dbpool.setString(index++, prpCardSchema.getAuthorizationNo());
	    dbpool.setString(index++, prpCardSchema.getTradeType());
	    dbpool.setString(index++, prpCardSchema.getOperateDate());
	    dbpool.setString(index++, prpCardSchema.getOperateTime());
	    dbpool.setString(index++, prpCardSchema.getTcol2());
	    dbpool.setString(index++, prpCardSchema.getSystemNo());
	    dbpool.setString(index++, prpCardSchema.getCardState());
	    // Position 14 binds the WHERE key, taken from the same schema as the new values.
	    dbpool.setString(index++, prpCardSchema.getBusinessNo());
	    dbpool.executePreparedUpdate();
	    dbpool.closePreparedStatement();
	  }


  /**
   * Transactional wrapper around update(dbpool): writes all of this object's fields over the row
   * keyed by its BusinessNo and commits, or rolls back and rethrows on failure. The partial update
   * and the insert that takes a schema have no self-opening form, so their callers must supply the
   * connection.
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
   * Loads the row whose BusinessNo matches into this object's own fields and returns 0 when it is
   * found or 100 when it is not. On 100 the fields keep whatever values they had before, so
   * callers must test the return value rather than the fields; for example, a key with no row
   * returns 100 and leaves getCardNo() unchanged. Only the first row is read should the key match
   * more than one.
   */
  public int getInfo(com.sylarix.utility.database.DbPool dbpool, String strBusinessNo) throws Exception {
    int nRet = 0;
    String strSQL = " Select * From PrpCard Where BusinessNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, strBusinessNo);
    java.sql.ResultSet rs = dbpool.executePreparedQuery();
    if (rs.next()) {
       // Columns are read by name, so the code depends on column names rather than on the order
       // Select * returns them in; JDBC matches column labels without regard to case, which is why
       // these lowercase-first names find the columns.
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
       // nRet is already 0 here; the assignment only restates the found result.
       nRet = 0;
    }
    else {
      nRet = 100;
    }
    rs.close();
    dbpool.closePreparedStatement();
    return nRet;
  }

  /**
   * Read-only wrapper: opens a connection without a transaction, delegates to getInfo(dbpool,
   * strBusinessNo), closes the connection and passes back its 0 or 100 result; any exception is
   * rethrown after the connection is closed.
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
   * Counts PrpCard rows matching strWhere, which is appended as SQL text after WHERE rather than
   * bound as a value, so it must be a complete condition, for instance "1=1" to count all rows; an
   * empty string leaves a bare WHERE that the database rejects. Returns 0 if the query yields no
   * row.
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

  /**
   * Opens its own connection, counts through getCount(dbpool, strWhere) and closes the connection;
   * no transaction is started because the statement only reads.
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
   * Runs a complete SQL query supplied by the caller, not just a condition, and returns one
   * PrpCardSchema per result row in the order the query yields them; an empty result gives an
   * empty Vector rather than null. SQLException and NamingException are caught, the connection
   * closed and the exception rethrown; any other exception still passes through the finally block,
   * which closes the connection.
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
   * Each row becomes a new PrpCardSchema, so this object's own fields are untouched. Because every
   * column is read by name, the query must return all 37 PrpCard columns under their own names, as
   * "Select * From PrpCard Where " plus a condition does; a query lacking one of them makes
   * getString throw an SQLException.
   */
  public java.util.Vector findByConditions(com.sylarix.utility.database.DbPool dbpool,
                   String strSQL)
                                                    throws java.sql.SQLException,
                                                           javax.naming.NamingException {
    java.util.Vector vectorData = new java.util.Vector();
    PrpCardSchema prpCardSchema = null;
    java.sql.ResultSet rs = dbpool.query(strSQL);
		while (rs.next()){
		  // A fresh schema is created for each row; reusing one object would make every Vector
		  // element refer to the values of the last row.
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
   * Returns the next value of the database sequence PosCard_SEQ as a string by selecting Nextval
   * from DUAL. Each call advances the sequence even if the caller never uses the value, so the
   * numbers handed out can have gaps. If the query returns no row the result is an empty string.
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
   * Transactional wrapper that changes only CardState through updateFlag(dbpool, prpCardSchema),
   * committing on success and rolling back and rethrowing on failure.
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
   * Sets CardState of the row whose BusinessNo equals the schema's BusinessNo to the schema's
   * CardState; no other column is touched and the schema's other fields are ignored. Position 1
   * binds the new state, position 2 the key.
   */
  public void updateFlag(com.sylarix.utility.database.DbPool dbpool, PrpCardSchema prpCardSchema) throws Exception{
	    String strSQL = " Update PrpCard Set CardState = ?" +
	                   " Where BusinessNo = ?";
	    dbpool.prepareStatement(strSQL);
	    dbpool.setString(1, prpCardSchema.getCardState());
	    dbpool.setString(2, prpCardSchema.getBusinessNo());
	    dbpool.executePreparedUpdate();
	    dbpool.closePreparedStatement();
	  }

  public static void main(String[] args) {
  }
  
  /**
   * Same insert as insert(dbpool) but reads every value from cardSchema instead of this object, so
   * one DBPrpCard can insert many rows over one shared connection and transaction, for example
   * each element of a Vector returned by findByConditions. The two insert methods repeat the same
   * column list and binding order, so a column change must be made in both.
   */
  public void insert(com.sylarix.utility.database.DbPool dbpool, PrpCardSchema cardSchema) throws Exception
  {
      String strSQL = " Insert Into PrpCard( BusinessNo, CardBank, CardNo, BusinessCount, BusinessName, "
          + "BusinessID, AcceptNo, TerminalNo, ValidDate, InvoiceNo, CardSerialNo, SystemNo, "
          + "AuthorizationNo, TradeType, Currency, CardPayFee, OldserialNo, OperateDate, "
          + "OperateTime, Context, PlanCurrency, Planfee, ComCode, UserCode, LastOperateDate, "
          + "Tcol1, Tcol2, Tcol3, BranchCode, Account, ReQueryType, QueryType, CardState, "
          + "PolicyType, ExceptionContext, Remark, Falg) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      dbpool.prepareStatement(strSQL);
      int index = 1;
      dbpool.setString(index++, cardSchema.getBusinessNo());
      dbpool.setString(index++, cardSchema.getCardBank());
      dbpool.setString(index++, cardSchema.getCardNo());
      dbpool.setString(index++, cardSchema.getBusinessCount());
      dbpool.setString(index++, cardSchema.getBusinessName());
      dbpool.setString(index++, cardSchema.getBusinessID());
      dbpool.setString(index++, cardSchema.getAcceptNo());
      dbpool.setString(index++, cardSchema.getTerminalNo());
      dbpool.setString(index++, cardSchema.getValidDate());
      dbpool.setString(index++, cardSchema.getInvoiceNo());
      dbpool.setString(index++, cardSchema.getCardSerialNo());
      dbpool.setString(index++, cardSchema.getSystemNo());
      dbpool.setString(index++, cardSchema.getAuthorizationNo());
      dbpool.setString(index++, cardSchema.getTradeType());
      dbpool.setString(index++, cardSchema.getCurrency());
      dbpool.setString(index++, cardSchema.getCardPayFee());
      dbpool.setString(index++, cardSchema.getOldserialNo());
      dbpool.setString(index++, cardSchema.getOperateDate());
      dbpool.setString(index++, cardSchema.getOperateTime());
      dbpool.setString(index++, cardSchema.getContext());
      dbpool.setString(index++, cardSchema.getPlanCurrency());
      dbpool.setString(index++, cardSchema.getPlanfee());
      dbpool.setString(index++, cardSchema.getComCode());
      dbpool.setString(index++, cardSchema.getUserCode());
      dbpool.setString(index++, cardSchema.getLastOperateDate());
      dbpool.setString(index++, cardSchema.getTcol1());
      dbpool.setString(index++, cardSchema.getTcol2());
      dbpool.setString(index++, cardSchema.getTcol3());
      dbpool.setString(index++, cardSchema.getBranchCode());
      dbpool.setString(index++, cardSchema.getAccount());
      dbpool.setString(index++, cardSchema.getReQueryType());
      dbpool.setString(index++, cardSchema.getQueryType());
      dbpool.setString(index++, cardSchema.getCardState());
      dbpool.setString(index++, cardSchema.getPolicyType());
      dbpool.setString(index++, cardSchema.getExceptionContext());
      dbpool.setString(index++, cardSchema.getRemark());
      dbpool.setString(index++, cardSchema.getFalg());
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
  }
}
