/*
 * Reads and writes rows of the PrpDcompany table, using the fields this object inherits from
 * PrpDcompanySchema as the record. Each operation comes in two forms. One takes a DbPool and runs
 * inside whatever transaction the caller already holds. The other opens its own pool on the data
 * source named by the DDCCDATASOURCE property, calls the first form, and closes the pool. insert,
 * delete and update write this object's fields, and their standalone forms wrap the work in a
 * transaction that commits on success or rolls back and rethrows on failure. getInfo fills this
 * object from one row, while findByConditions and getComCodeRecursion build a Vector of new schema
 * objects from a query the caller supplies.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDcompanySchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The record being written or filled is this object itself, so every getter and setter called
 * below is inherited from PrpDcompanySchema and shares its field state.
 */
public class DBPrpDcompany extends PrpDcompanySchema {

    public DBPrpDcompany() {
        super();
    }

    /**
     * Add a record to database
     */
    public void insert(DbPool dbpool)throws Exception{
        // The column list and placeholders must stay in step: 34 columns and 34 question marks
        // (three rows of ten plus four), bound below in the same order. Adding a column means
        // adding a placeholder and a setString call at the matching position.
        String strSQL = " Insert Into PrpDcompany("
                + "ComCode, "
                + "ComCName, "
                + "ComEName, "
                + "AddressCName, "
                + "AddressEName, "
                + "PostCode, "
                + "PhoneNumber, "
                + "FaxNumber, "
                + "TaxNumber, "
                + "UpperComCode, "
                + "InsurerName, "
                + "ComAttribute, "
                + "Manager, "
                + "AccountLeader, "
                + "Cashier, "
                + "ComType, "
                + "ComLevel, "
                + "Accountant, "
                + "Remark, "
                + "NewComCode, "
                + "ValidStatus, "
                + "AcntUnit, "
                + "ArticleCode, "
                + "AccCode, "
                + "CenterFlag, "
                + "OuterPayCode, "
                + "InnerPayCode, "
                + "ReportPhone, "
                + "ServicePhone, "
                + "Flag,"
                + "AgentCode,"
                + "serviceFlag,"
                + "AgreementNo,"
                + "marketType"
                + ") "
                + "values "
                +"("
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?,?,?,?,?,?,?,"
                + "?,?,?,?"
                +")";
        // Positions start at 1 and each post-increment moves to the next placeholder, so the order
        // of the calls below must be the order of the columns above; after the last bind index
        // reaches 35.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getComCode());
        dbpool.setString(index++, getComCName());
        dbpool.setString(index++, getComEName());
        dbpool.setString(index++, getAddressCName());
        dbpool.setString(index++, getAddressEName());
        dbpool.setString(index++, getPostCode());
        dbpool.setString(index++, getPhoneNumber());
        dbpool.setString(index++, getFaxNumber());
        dbpool.setString(index++, getTaxNumber());
        dbpool.setString(index++, getUpperComCode());
        dbpool.setString(index++, getInsurerName());
        dbpool.setString(index++, getComAttribute());
        dbpool.setString(index++, getManager());
        dbpool.setString(index++, getAccountLeader());
        dbpool.setString(index++, getCashier());
        dbpool.setString(index++, getComType());
        dbpool.setString(index++, getComLevel());
        dbpool.setString(index++, getAccountant());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getNewComCode());
        dbpool.setString(index++, getValidStatus());
        dbpool.setString(index++, getAcntUnit());
        dbpool.setString(index++, getArticleCode());
        dbpool.setString(index++, getAccCode());
        dbpool.setString(index++, getCenterFlag());
        dbpool.setString(index++, getOuterPayCode());
        dbpool.setString(index++, getInnerPayCode());
        dbpool.setString(index++, getReportPhone());
        dbpool.setString(index++, getServicePhone());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getAgentCode());
        dbpool.setString(index++, getServiceFlag());
        dbpool.setString(index++, getAgreementNo());
        dbpool.setString(index++, getMarketType());
        // Nothing commits here, so when a DbPool is passed in, the caller decides when the new row
        // becomes permanent or is rolled back.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Opens a pool, runs insert(dbpool) inside its own transaction and commits; any exception
     * triggers a rollback and is rethrown to the caller unchanged.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The open happens before the try, so if opening the data source fails the exception
        // propagates directly and no rollback is attempted.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex) {
            // Rolling back before closing discards the partly applied insert, so a failed call
            // leaves the table as it was before.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw(ex);

        }
        finally {
            // This runs on every exit path, after the close already made in the try or catch
            // block.
            dbpool.close();
        }
    }

    /**
     * Delete a record from database
     */
    public void delete(DbPool dbpool, String comCode)throws Exception{
        String strSQL =
            " Delete From PrpDcompany"
                + " Where ComCode = ?";

        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, comCode);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Same open, begin, commit or rollback-and-rethrow sequence as insert(), applied to a delete
     * by key.
     */
    public void delete(String comCode)throws Exception{
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, comCode);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw(ex);

        }
        finally {
            dbpool.close();
        }

    }

    /**
     * Update a record in database
     */
    public void update(DbPool dbpool)throws Exception{

        // ComCode is both assigned and used as the key with the same value, so this statement
        // cannot change a row's key. If no row has that key, no row is changed and no error is
        // raised here.
        String strSQL =
            " Update PrpDcompany Set "
                + "ComCode = ?, "
                + "ComCName = ?, "
                + "ComEName =?, "
                + "AddressCName =?, "
                + "AddressEName = ?, "
                + "PostCode = ?, "
                + "PhoneNumber = ?, "
                + "FaxNumber = ?, "
                + "TaxNumber = ?, "
                + "UpperComCode =?, "
                + "InsurerName = ?, "
                + "ComAttribute = ?, "
                + "Manager = ?, "
                + "AccountLeader = ?, "
                + "Cashier =?, "
                + "ComType =?, "
                + "ComLevel = ?, "
                + "Accountant = ?, "
                + "Remark = ?, "
                + "NewComCode =?, "
                + "ValidStatus = ?, "
                + "AcntUnit = ?, "
                + "ArticleCode = ?, "
                + "AccCode =?, "
                + "CenterFlag = ?, "
                + "OuterPayCode = ?, "
                + "InnerPayCode = ?, "
                + "ReportPhone =?, "
                + "ServicePhone=?, "
                + "Flag =?, "
                + "AgentCode = ?, "
                + "ServiceFlag = ?, "
                + "AgreementNo = ?, "
                + "marketType = ? "
        	    + "Where ComCode =?";

        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getComCode());
        dbpool.setString(index++, getComCName());
        dbpool.setString(index++, getComEName());
        dbpool.setString(index++, getAddressCName());
        dbpool.setString(index++, getAddressEName());
        dbpool.setString(index++, getPostCode());
        dbpool.setString(index++, getPhoneNumber());
        dbpool.setString(index++, getFaxNumber());
        dbpool.setString(index++, getTaxNumber());
        dbpool.setString(index++, getUpperComCode());
        dbpool.setString(index++, getInsurerName());
        dbpool.setString(index++, getComAttribute());
        dbpool.setString(index++, getManager());
        dbpool.setString(index++, getAccountLeader());
        dbpool.setString(index++, getCashier());
        dbpool.setString(index++, getComType());
        dbpool.setString(index++, getComLevel());
        dbpool.setString(index++, getAccountant());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getNewComCode());
        dbpool.setString(index++, getValidStatus());
        dbpool.setString(index++, getAcntUnit());
        dbpool.setString(index++, getArticleCode());
        dbpool.setString(index++, getAccCode());
        dbpool.setString(index++, getCenterFlag());
        dbpool.setString(index++, getOuterPayCode());
        dbpool.setString(index++, getInnerPayCode());
        dbpool.setString(index++, getReportPhone());
        dbpool.setString(index++, getServicePhone());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getAgentCode());
        dbpool.setString(index++, getServiceFlag());
        dbpool.setString(index++, getAgreementNo());
        dbpool.setString(index++, getMarketType());

        // The 35th bind fills the WHERE placeholder with the same getComCode() value that was
        // bound first.
        dbpool.setString(index++, getComCode());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Wraps update(dbpool) in its own transaction, following the same pattern as insert().
     */
    public void update()throws Exception{
        DbPool dbpool = new  DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw(ex);

        }
        finally {
            dbpool.close();
        }


    }

    /**
     * get a record from database
     */
    public int getInfo(DbPool dbpool, String comCode)throws Exception{
        int intResult = 0;
        // quotes in the key are doubled so it stays a single SQL literal
        String safeComCode = comCode == null ? null : comCode.replace("'", "''");
        String strSQL = " Select * From PrpDcompany "
                        + "Where ComCode = '" + safeComCode + "'";

        // Only the first row returned is read by the single next() call below; any further rows
        // with the same ComCode are ignored.
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            setComCode(resultSet.getString("comCode"));
            setComCName(resultSet.getString("comCName"));
            setComEName(resultSet.getString("comEName"));
            setAddressCName(resultSet.getString("addressCName"));
            setAddressEName(resultSet.getString("addressEName"));
            setPostCode(resultSet.getString("postCode"));
            setPhoneNumber(resultSet.getString("phoneNumber"));
            setFaxNumber(resultSet.getString("faxNumber"));
            setTaxNumber(resultSet.getString("taxNumber"));
            setUpperComCode(resultSet.getString("upperComCode"));
            setInsurerName(resultSet.getString("insurerName"));
            setComAttribute(resultSet.getString("comAttribute"));
            setManager(resultSet.getString("manager"));
            setAccountLeader(resultSet.getString("accountLeader"));
            setCashier(resultSet.getString("cashier"));
            setComType(resultSet.getString("comType"));
            setComLevel(resultSet.getString("comLevel"));
            setAccountant(resultSet.getString("accountant"));
            setRemark(resultSet.getString("remark"));
            setNewComCode(resultSet.getString("newComCode"));
            setValidStatus(resultSet.getString("validStatus"));
            setAcntUnit(resultSet.getString("acntUnit"));
            setArticleCode(resultSet.getString("articleCode"));
            setAccCode(resultSet.getString("accCode"));
            setCenterFlag(resultSet.getString("centerFlag"));
            setOuterPayCode(resultSet.getString("outerPayCode"));
            setInnerPayCode(resultSet.getString("innerPayCode"));
            setServicePhone(resultSet.getString("servicePhone"));
            setReportPhone(resultSet.getString("reportPhone"));
            setFlag(resultSet.getString("flag"));
            setAgentCode(resultSet.getString("AgentCode"));

            // PrintComName and PrintAddress are read here, although insert and update never bind
            // them, so their values come only from what is already stored in the table.
            setAgreementNo(resultSet.getString("AgreementNo"));
            setPrintComName(resultSet.getString("PrintComName"));
            setPrintAddress(resultSet.getString("PrintAddress"));
            setMarketType(resultSet.getString("MarketType"));

            setServiceFlag(resultSet.getString("ServiceFlag"));


            intResult = 0;
        }
        else{
            // Not found is reported as a return code rather than an exception. For example,
            // getInfo("X") with no such key returns 100, and the caller has to check it.
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * Read-only wrapper: it opens a pool but starts no transaction, and it passes getInfo's 0 or
     * 100 straight back.
     */
    public int getInfo(String comCode) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, comCode);
            dbpool.close();
        }
        catch (Exception ex) {
            dbpool.close();
            throw(ex);

        }
        finally {
            dbpool.close();
        }
        return intResult;

    }

    /**
     * open, fetch and close have empty bodies, so calling them has no effect; rows are loaded
     * through getInfo, getCount and findByConditions instead.
     */
    public void open(String strSQL){

    }

    public void fetch(int index){

    }

    public void close(){

    }

    /**
     * Counts rows matching caller-written WHERE text, which is appended verbatim after WHERE. The
     * full statement is then passed through SqlUtils.getWherePartForGetCount, and its return value
     * is what is actually executed.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = " SELECT COUNT(1) FROM PrpDcompany WHERE " + strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            // The count is read by position from column 1. intCount stays 0 only if the query
            // yields no row at all.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool for a single count; no transaction is started because nothing is written.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch (Exception ex) {
            dbpool.close();
            throw(ex);

        }
        finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Runs a complete SQL statement supplied by the caller on a pool of its own. SQLException and
     * NamingException are caught, the pool is closed and they are rethrown; any other exception
     * still passes through the finally close.
     */
    public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException{
    	Vector vect = new Vector();
        DbPool dbpool = new  DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vect = findByConditions(dbpool,strSQL);
            dbpool.close();
        }
        catch (SQLException ex) {
            dbpool.close();
            throw(ex);
        }
        catch (NamingException ex) {
            dbpool.close();
            throw(ex);
        }
        finally {
            dbpool.close();
        }
        return vect;
    }

    /**
     * Turns each row of the caller's query into a new PrpDcompanySchema. The query must return
     * every column read below, including WebAddress, daaplatformComCode, citycode and countycode;
     * otherwise the by-name getString lookup throws SQLException.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,NamingException {
    	Vector vect = new Vector();
        PrpDcompanySchema schema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            schema = new PrpDcompanySchema();
            schema.setComCode(resultSet.getString("comCode"));
            schema.setComCName(resultSet.getString("comCName"));
            schema.setComEName(resultSet.getString("comEName"));
            schema.setAddressCName(resultSet.getString("addressCName"));
            schema.setAddressEName(resultSet.getString("addressEName"));
            schema.setPostCode(resultSet.getString("postCode"));
            schema.setPhoneNumber(resultSet.getString("phoneNumber"));
            schema.setFaxNumber(resultSet.getString("faxNumber"));
            schema.setTaxNumber(resultSet.getString("taxNumber"));
            schema.setUpperComCode(resultSet.getString("upperComCode"));
            schema.setInsurerName(resultSet.getString("insurerName"));
            schema.setComAttribute(resultSet.getString("comAttribute"));
            schema.setManager(resultSet.getString("manager"));
            schema.setAccountLeader(resultSet.getString("accountLeader"));
            schema.setCashier(resultSet.getString("cashier"));
            schema.setComType(resultSet.getString("comType"));
            schema.setComLevel(resultSet.getString("comLevel"));
            schema.setAccountant(resultSet.getString("accountant"));
            schema.setRemark(resultSet.getString("remark"));
            schema.setNewComCode(resultSet.getString("newComCode"));
            schema.setValidStatus(resultSet.getString("validStatus"));
            schema.setAcntUnit(resultSet.getString("acntUnit"));
            schema.setArticleCode(resultSet.getString("articleCode"));
            schema.setAccCode(resultSet.getString("accCode"));
            schema.setCenterFlag(resultSet.getString("centerFlag"));
            schema.setOuterPayCode(resultSet.getString("outerPayCode"));
            schema.setInnerPayCode(resultSet.getString("innerPayCode"));
            schema.setServicePhone(resultSet.getString("servicePhone"));
            schema.setReportPhone(resultSet.getString("reportPhone"));
            schema.setFlag(resultSet.getString("flag"));
            schema.setAgentCode(resultSet.getString("AgentCode"));
            schema.setAgreementNo(resultSet.getString("AgreementNo"));
            schema.setPrintComName(resultSet.getString("PrintComName"));
            schema.setPrintAddress(resultSet.getString("PrintAddress"));
            schema.setWebAddress(resultSet.getString("WebAddress"));
            schema.setServiceFlag(resultSet.getString("ServiceFlag"));
            schema.setDaaplatformComCode(resultSet.getString("daaplatformComCode"));
            schema.setMarketType(resultSet.getString("marketType"));
            schema.setCityCode(resultSet.getString("citycode"));
            // The countycode column is stored through setCountryCode.
            schema.setCountryCode(resultSet.getString("countycode"));

            // Rows are kept in result order. A query matching nothing yields an empty Vector, not
            // null.
            vect.add(schema);
        }
        resultSet.close();
        return vect;
    }
    
    /**
     * Same standalone pattern as findByConditions(String): it opens a pool, delegates to the
     * DbPool overload, closes the pool and rethrows SQLException and NamingException.
     */
    public Vector getComCodeRecursion(String strSQL) throws Exception,SQLException,NamingException{
    	Vector vect = new Vector();
        DbPool dbpool = new  DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vect = getComCodeRecursion(dbpool,strSQL);
            dbpool.close();
        }
        catch (SQLException ex) {
            dbpool.close();
            throw(ex);
        }
        catch (NamingException ex) {
            dbpool.close();
            throw(ex);
        }
        finally {
            dbpool.close();
        }
        return vect;
    }
    
    /**
     * Runs the supplied SQL once and does not call itself. Only the comCode column is read, so the
     * query needs to select just that column, and every other field of each returned schema stays
     * at its default.
     */
    public Vector getComCodeRecursion(DbPool dbpool, String strSQL) throws SQLException,NamingException {
    	Vector vect = new Vector();
        PrpDcompanySchema schema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        
        while (resultSet.next()) {
            schema = new PrpDcompanySchema();
            schema.setComCode(resultSet.getString("comCode"));
            vect.add(schema);
        }
        resultSet.close();
        return vect;
    }

	/**
	 * Has an empty body, so running the class directly does nothing.
	 */
	public static void main(String[] args) {
	}

}
