/*
 * Maps PRPCPAYINFO rows to and from PrpCpayInfoDto objects through a shared DBManager. Insert,
 * update, delete and the single-row lookup all key on endorseno, and a count method runs a
 * condition supplied by the caller. Each write or lookup builds its SQL in a StringBuffer, passes
 * it to dbManager.prepareStatement, binds every value with setString by 1-based position and then
 * executes. The manager therefore holds the current statement between those calls, so they must
 * run in that order with no other statement prepared in between. The 26 column names appear in the
 * same order in insert, findByPrimaryKey and the DTO calls, and that order fixes every parameter
 * and column index.
 */
package com.sylarix.prpall.dto.domain;

import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Holds no row data of its own; each call reads or writes the database at once, using the manager
 * given at construction.
 */
public class DBPrpCpayInfoBase {

    /**
     * Supplies statement, binding and result-reading helpers to every method here; it is
     * protected, so subclasses and classes in this package can use it too, and only the
     * constructor sets it.
     */
    protected DBManager dbManager = null;

    /**
     * One logger shared by all instances; its debug level decides whether each method also builds
     * a copy of its SQL with the values written in.
     */
    private static Log logger = LogFactory.getLog(DBPrpCpayInfoBase.class);

    /**
     * Stores the manager without checking it, so a null manager fails with a NullPointerException
     * only at the first database call.
     */
    public DBPrpCpayInfoBase(DBManager aManager) {
        this.dbManager = aManager;
    }

    /**
     * 功能：查询多条PrpCpayInfo对象，返回结果集中数据的个数
     * 参数：查询条件
     * 返回：个数
     * 
     */
    public int getPayQueryCount(String aWhere) throws Exception {

        int count = -1;
        StringBuffer sql = new StringBuffer(100);

        // Wraps the condition in a DISTINCT subquery so that rows identical in every column count
        // once: three matching rows, two of them exact duplicates, give a count of 2.
        sql.append("SELECT count(*) FROM (SELECT distinct PrpCPayInfo.* FROM PrpCPayInfo  WHERE ");
        // aWhere is appended as raw SQL text, so it must be a complete boolean expression over
        // PrpCPayInfo columns, including any quoting its values need.
        sql.append(aWhere);
        sql.append(")");

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        ResultSet rs = dbManager.executeQuery(sql.toString());
        // count(*) without GROUP BY always returns exactly one row, so the result of next() is not
        // checked before column 1 is read.
        rs.next();
        count = dbManager.getInt(rs, 1);

        rs.close();
        return count;

    }

    /**
     * 功能：新增PrpCpayInfo对象
     * 参数：PrpCpayInfoDto对象
     * 返回：无
     * 
     */
    public void insert(PrpCpayInfoDto aPrpCpayInfoDto) throws Exception {
        StringBuffer sql = new StringBuffer(200);

        // The order of this column list is the binding contract: the n-th name matches the n-th ?
        // below and setString(n, ...), so a new column has to be added to all three in step.
        sql.append("INSERT INTO PRPCPAYINFO (");
        sql.append("endorseno, ");
        sql.append("receiverfullname, ");
        sql.append("bankaccount, ");
        sql.append("banktype, ");
        sql.append("bank, ");
        sql.append("bankprov, ");
        sql.append("bankcity, ");
        sql.append("accounttype, ");
        sql.append("accountflag, ");
        sql.append("certifytype, ");
        sql.append("certifyno, ");
        sql.append("receivertype, ");
        sql.append("mobilephone, ");
        sql.append("familyphone, ");
        sql.append("officephone, ");
        sql.append("address, ");
        sql.append("qqnumber, ");
        sql.append("email, ");
        sql.append("unitlink, ");
        sql.append("postcode, ");
        sql.append("urgenttype, ");
        sql.append("paytype, ");
        sql.append("paypurpose, ");
        sql.append("payreason, ");
        sql.append("businessno1, ");
        sql.append("businessno2 ");
        sql.append(") ");
        // Builds a second statement with each value wrapped in quotes, for logging only; it is
        // never executed, so its text has no effect on what is stored.
        if (logger.isDebugEnabled()) {
            StringBuffer debugSql = new StringBuffer(sql.length() * 4);
            debugSql.append(sql.toString());
            debugSql.append("VALUES(");
            debugSql.append("'").append(aPrpCpayInfoDto.getEndorseNo()).append("',");
            debugSql.append("'").append(aPrpCpayInfoDto.getReceiverFullname()).append("',");
            debugSql.append("'").append(aPrpCpayInfoDto.getBankAccount()).append("',");
            debugSql.append("'").append(aPrpCpayInfoDto.getBankType()).append("',");
            debugSql.append("'").append(aPrpCpayInfoDto.getBank()).append("',");
            debugSql.append("'").append(aPrpCpayInfoDto.getBankProv()).append("',");
            debugSql.append("'").append(aPrpCpayInfoDto.getBankCity()).append("',");
            debugSql.append("'").append(aPrpCpayInfoDto.getAccountType()).append("',");
            debugSql.append("'").append(aPrpCpayInfoDto.getAccountFlag()).append("',");
            debugSql.append("'").append(aPrpCpayInfoDto.getCertifyType()).append("',");
            debugSql.append("'").append(aPrpCpayInfoDto.getCertifyNo()).append("',");
            debugSql.append("'").append(aPrpCpayInfoDto.getReceiverType()).append("',");
            debugSql.append("'").append(aPrpCpayInfoDto.getMobilephone()).append("',");
            debugSql.append("'").append(aPrpCpayInfoDto.getFamilyphone()).append("',");
            debugSql.append("'").append(aPrpCpayInfoDto.getOfficephone()).append("',");
            debugSql.append("'").append(aPrpCpayInfoDto.getAddress()).append("',");
            debugSql.append("'").append(aPrpCpayInfoDto.getQqnumber()).append("',");
            debugSql.append("'").append(aPrpCpayInfoDto.getEmail()).append("',");
            debugSql.append("'").append(aPrpCpayInfoDto.getUnitLink()).append("',");
            debugSql.append("'").append(aPrpCpayInfoDto.getPostCode()).append("',");
            debugSql.append("'").append(aPrpCpayInfoDto.getUrgentType()).append("',");
            debugSql.append("'").append(aPrpCpayInfoDto.getPayType()).append("',");
            debugSql.append("'").append(aPrpCpayInfoDto.getPayPurpose()).append("',");
            debugSql.append("'").append(aPrpCpayInfoDto.getPayReason()).append("',");
            debugSql.append("'").append(aPrpCpayInfoDto.getBusinessno1()).append("',");
            debugSql.append("'").append(aPrpCpayInfoDto.getBusinessno2()).append(")");

            logger.debug(debugSql.toString());
        }

        // Holds exactly 26 placeholders, one per listed column; if the counts differ, the database
        // rejects the statement.
        sql.append(" VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        // Prepares on the shared manager, which keeps this statement for the setString calls and
        // the executePreparedUpdate that follow.
        dbManager.prepareStatement(sql.toString());
        // Indexes are 1-based and follow the column list, so endorseno is 1 and businessno2 is 26.
        dbManager.setString(1, aPrpCpayInfoDto.getEndorseNo());
        dbManager.setString(2, aPrpCpayInfoDto.getReceiverFullname());
        dbManager.setString(3, aPrpCpayInfoDto.getBankAccount());
        dbManager.setString(4, aPrpCpayInfoDto.getBankType());
        dbManager.setString(5, aPrpCpayInfoDto.getBank());
        dbManager.setString(6, aPrpCpayInfoDto.getBankProv());
        dbManager.setString(7, aPrpCpayInfoDto.getBankCity());
        dbManager.setString(8, aPrpCpayInfoDto.getAccountType());
        dbManager.setString(9, aPrpCpayInfoDto.getAccountFlag());
        dbManager.setString(10, aPrpCpayInfoDto.getCertifyType());
        dbManager.setString(11, aPrpCpayInfoDto.getCertifyNo());
        dbManager.setString(12, aPrpCpayInfoDto.getReceiverType());
        dbManager.setString(13, aPrpCpayInfoDto.getMobilephone());
        dbManager.setString(14, aPrpCpayInfoDto.getFamilyphone());
        dbManager.setString(15, aPrpCpayInfoDto.getOfficephone());
        dbManager.setString(16, aPrpCpayInfoDto.getAddress());
        dbManager.setString(17, aPrpCpayInfoDto.getQqnumber());
        dbManager.setString(18, aPrpCpayInfoDto.getEmail());
        dbManager.setString(19, aPrpCpayInfoDto.getUnitLink());
        dbManager.setString(20, aPrpCpayInfoDto.getPostCode());
        dbManager.setString(21, aPrpCpayInfoDto.getUrgentType());
        dbManager.setString(22, aPrpCpayInfoDto.getPayType());
        dbManager.setString(23, aPrpCpayInfoDto.getPayPurpose());
        dbManager.setString(24, aPrpCpayInfoDto.getPayReason());
        dbManager.setString(25, aPrpCpayInfoDto.getBusinessno1());
        dbManager.setString(26, aPrpCpayInfoDto.getBusinessno2());
        
        // The failure is printed and then rethrown unchanged, so the caller still receives it and
        // decides how to handle it.
        try {
            dbManager.executePreparedUpdate();
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

    }

    /**
     * 功能：删除PrpCpayInfo对象
     * 参数：批单号
     * 返回：无
     * 
     */
    public void delete(String aEndorseNo) throws Exception {
        StringBuffer sql = new StringBuffer(100);

        // Removes every row whose endorseno equals the argument; matching no row raises no error,
        // and the affected-row count is not returned.
        sql.append("DELETE FROM PRPCPAYINFO ");
        if (logger.isDebugEnabled()) {
            StringBuffer debugSql = new StringBuffer(sql.length() * 4);
            debugSql.append(sql.toString());
            debugSql.append("WHERE ");
            debugSql.append("endorseno =").append("'").append(aEndorseNo).append("'  ");

            logger.debug(debugSql.toString());
        }

        // The key is bound through a single placeholder, while the logged copy above writes it in
        // directly.
        sql.append("WHERE ");
        sql.append("endorseno = ? ");

        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, aEndorseNo);
        dbManager.executePreparedUpdate();
        return;
    }

    /**
     * 功能：更新PrpCpayInfo对象
     * 参数：PrpCpayInfoDto对象
     * 返回：无
     * 
     */
    public void update(PrpCpayInfoDto aPrpCpayInfoDto) throws Exception {
        StringBuffer sql = new StringBuffer(200);

        // Every non-key column is written from the DTO, so fields the caller did not fill are
        // written as well.
        sql.append("UPDATE PRPCPAYINFO SET ");
        sql.append("receiverfullname = ?, ");
        sql.append("bankaccount = ?, ");
        sql.append("banktype = ?, ");
        sql.append("bank = ?, ");
        sql.append("bankprov = ?, ");
        sql.append("bankcity = ?, ");
        sql.append("accounttype = ?, ");
        sql.append("accountflag = ?, ");
        sql.append("certifytype = ?, ");
        sql.append("certifyno = ?, ");
        sql.append("receivertype = ?, ");
        sql.append("mobilephone = ?, ");
        sql.append("familyphone = ?, ");
        sql.append("officephone = ?, ");
        sql.append("address = ?, ");
        sql.append("qqnumber = ?, ");
        sql.append("email = ?, ");
        sql.append("unitlink = ?, ");
        sql.append("postcode = ?, ");
        sql.append("urgenttype = ?, ");
        sql.append("paytype = ?, ");
        sql.append("paypurpose = ?, ");
        sql.append("payreason = ?, ");
        sql.append("businessno1 = ?, ");
        sql.append("businessno2 = ? ");

        // A logging-only copy with the values written in; it is never executed.
        if (logger.isDebugEnabled()) {
            StringBuffer debugSql = new StringBuffer(sql.length() * 4);
            debugSql.append("UPDATE PRPCPAYINFO SET ");
            debugSql.append("receiverfullname = '").append(aPrpCpayInfoDto.getReceiverFullname()).append("', ");
            debugSql.append("bankaccount = '").append(aPrpCpayInfoDto.getBankAccount()).append("', ");
            debugSql.append("banktype = '").append(aPrpCpayInfoDto.getBankType()).append("', ");
            debugSql.append("bank = '").append(aPrpCpayInfoDto.getBank()).append("' ");
            debugSql.append("bankprov = '").append(aPrpCpayInfoDto.getBankProv()).append("', ");
            debugSql.append("bankcity = '").append(aPrpCpayInfoDto.getBankCity()).append("', ");
            debugSql.append("accounttype = '").append(aPrpCpayInfoDto.getAccountType()).append("', ");
            debugSql.append("accountflag = '").append(aPrpCpayInfoDto.getAccountFlag()).append("', ");
            debugSql.append("certifytype = '").append(aPrpCpayInfoDto.getCertifyType()).append("', ");
            debugSql.append("certifyno = '").append(aPrpCpayInfoDto.getCertifyNo()).append("', ");
            debugSql.append("receivertype = '").append(aPrpCpayInfoDto.getReceiverType()).append("', ");
            debugSql.append("mobilephone = '").append(aPrpCpayInfoDto.getMobilephone()).append("', ");
            debugSql.append("familyphone = '").append(aPrpCpayInfoDto.getFamilyphone()).append("', ");
            debugSql.append("officephone = '").append(aPrpCpayInfoDto.getOfficephone()).append("', ");
            debugSql.append("address = '").append(aPrpCpayInfoDto.getAddress()).append("', ");
            debugSql.append("qqnumber = '").append(aPrpCpayInfoDto.getQqnumber()).append("', ");
            debugSql.append("email = '").append(aPrpCpayInfoDto.getEmail()).append("' ");
            debugSql.append("unitlink = '").append(aPrpCpayInfoDto.getUnitLink()).append("', ");
            debugSql.append("postcode = '").append(aPrpCpayInfoDto.getPostCode()).append("', ");
            debugSql.append("urgenttype = '").append(aPrpCpayInfoDto.getUrgentType()).append("', ");
            debugSql.append("paytype = '").append(aPrpCpayInfoDto.getPayType()).append("', ");
            debugSql.append("paypurpose = '").append(aPrpCpayInfoDto.getPayPurpose()).append("', ");
            debugSql.append("payreason = '").append(aPrpCpayInfoDto.getPayReason()).append("' ");   
            debugSql.append("businessno1 = '").append(aPrpCpayInfoDto.getBusinessno1()).append("', ");  
            debugSql.append("businessno2 = ").append(aPrpCpayInfoDto.getBusinessno2()).append(" "); 
            debugSql.append("WHERE ");
            debugSql.append("endorseno=").append("'").append(aPrpCpayInfoDto.getEndorseNo()).append("' ");

            logger.debug(debugSql.toString());
        }

        // The key placeholder comes after the 25 SET placeholders, which shifts indexes against
        // insert: receiverfullname binds at 1 here but at 2 in insert, and endorseno moves from 1
        // to 26.
        sql.append("WHERE ");
        sql.append("endorseno = ?  ");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, aPrpCpayInfoDto.getReceiverFullname());
        dbManager.setString(2, aPrpCpayInfoDto.getBankAccount());
        dbManager.setString(3, aPrpCpayInfoDto.getBankType());
        dbManager.setString(4, aPrpCpayInfoDto.getBank());
        dbManager.setString(5, aPrpCpayInfoDto.getBankProv());
        dbManager.setString(6, aPrpCpayInfoDto.getBankCity());
        dbManager.setString(7, aPrpCpayInfoDto.getAccountType());
        dbManager.setString(8, aPrpCpayInfoDto.getAccountFlag());
        dbManager.setString(9, aPrpCpayInfoDto.getCertifyType());
        dbManager.setString(10, aPrpCpayInfoDto.getCertifyNo());
        dbManager.setString(11, aPrpCpayInfoDto.getReceiverType());
        dbManager.setString(12, aPrpCpayInfoDto.getMobilephone());
        dbManager.setString(13, aPrpCpayInfoDto.getFamilyphone());
        dbManager.setString(14, aPrpCpayInfoDto.getOfficephone());
        dbManager.setString(15, aPrpCpayInfoDto.getAddress());
        dbManager.setString(16, aPrpCpayInfoDto.getQqnumber());
        dbManager.setString(17, aPrpCpayInfoDto.getEmail());
        dbManager.setString(18, aPrpCpayInfoDto.getUnitLink());
        dbManager.setString(19, aPrpCpayInfoDto.getPostCode());
        dbManager.setString(20, aPrpCpayInfoDto.getUrgentType());
        dbManager.setString(21, aPrpCpayInfoDto.getPayType());
        dbManager.setString(22, aPrpCpayInfoDto.getPayPurpose());
        dbManager.setString(23, aPrpCpayInfoDto.getPayReason());
        dbManager.setString(24, aPrpCpayInfoDto.getBusinessno1());
        dbManager.setString(25, aPrpCpayInfoDto.getBusinessno2());
        // endorseno is only matched, never changed, so moving a row to another key takes a delete
        // followed by an insert.
        dbManager.setString(26, aPrpCpayInfoDto.getEndorseNo());
        
        // If no row has that endorseno, nothing is updated, no exception is raised, and the
        // affected-row count is discarded.
        dbManager.executePreparedUpdate();
        
        return;
    }

    /**
     * 功能：按主键查询PrpCpayInfo对象
     * 参数：批单号
     * 返回：PrpCpayInfoDto对象
     * 
     */
    public PrpCpayInfoDto findByPrimaryKey(String aEndorseNo) throws Exception {

        StringBuffer sql = new StringBuffer(200);
        // The order of the select list defines result columns 1 to 26, which are read back below
        // in the same order as the insert columns.
        sql.append("SELECT ");
        sql.append("endorseno, ");
        sql.append("receiverfullname, ");
        sql.append("bankaccount, ");
        sql.append("banktype, ");
        sql.append("bank, ");
        sql.append("bankprov, ");
        sql.append("bankcity, ");
        sql.append("accounttype, ");
        sql.append("accountflag, ");
        sql.append("certifytype, ");
        sql.append("certifyno, ");
        sql.append("receivertype, ");
        sql.append("mobilephone, ");
        sql.append("familyphone, ");
        sql.append("officephone, ");
        sql.append("address, ");
        sql.append("qqnumber, ");
        sql.append("email, ");
        sql.append("unitlink, ");
        sql.append("postcode, ");
        sql.append("urgenttype, ");
        sql.append("paytype, ");
        sql.append("paypurpose, ");
        sql.append("payreason, ");
        sql.append("businessno1, ");
        sql.append("businessno2 ");
        sql.append("FROM PRPCPAYINFO ");
        if (logger.isDebugEnabled()) {
            StringBuffer debugSql = new StringBuffer(sql.length() * 4);
            debugSql.append(sql.toString());
            debugSql.append("WHERE ");
            debugSql.append("endorseNo=").append("'").append(aEndorseNo).append("'  ");

            logger.debug(debugSql.toString());
        }

        sql.append("WHERE ");
        // SQL treats unquoted identifiers as case-insensitive, so endorseNo here names the same
        // column as endorseno elsewhere.
        sql.append("endorseNo = ? ");

        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, aEndorseNo);

        // Runs the statement prepared just above, with the key bound as its only parameter.
        ResultSet rs = dbManager.executePreparedQuery();

        PrpCpayInfoDto rPrpCpayInfoDto = null;
        // Only the first row is read, and any further rows with the same endorseno are ignored.
        if (rs.next()) {
            rPrpCpayInfoDto = new PrpCpayInfoDto();
            // Each getString index equals the column's position in the select list, so reordering
            // either side silently swaps values between DTO fields.
            rPrpCpayInfoDto.setEndorseNo(dbManager.getString(rs, 1));
            rPrpCpayInfoDto.setReceiverFullname(dbManager.getString(rs, 2));
            rPrpCpayInfoDto.setBankAccount(dbManager.getString(rs, 3));
            rPrpCpayInfoDto.setBankType(dbManager.getString(rs, 4));
            rPrpCpayInfoDto.setBank(dbManager.getString(rs, 5));
            rPrpCpayInfoDto.setBankProv(dbManager.getString(rs, 6));
            rPrpCpayInfoDto.setBankCity(dbManager.getString(rs, 7));
            rPrpCpayInfoDto.setAccountType(dbManager.getString(rs, 8));
            rPrpCpayInfoDto.setAccountFlag(dbManager.getString(rs, 9));
            rPrpCpayInfoDto.setCertifyType(dbManager.getString(rs, 10));
            rPrpCpayInfoDto.setCertifyNo(dbManager.getString(rs, 11));
            rPrpCpayInfoDto.setReceiverType(dbManager.getString(rs, 12));
            rPrpCpayInfoDto.setMobilephone(dbManager.getString(rs, 13));
            rPrpCpayInfoDto.setFamilyphone(dbManager.getString(rs, 14));
            rPrpCpayInfoDto.setOfficephone(dbManager.getString(rs, 15));
            rPrpCpayInfoDto.setAddress(dbManager.getString(rs, 16));
            rPrpCpayInfoDto.setQqnumber(dbManager.getString(rs, 17));
            rPrpCpayInfoDto.setEmail(dbManager.getString(rs, 18));
            rPrpCpayInfoDto.setUnitLink(dbManager.getString(rs, 19));
            rPrpCpayInfoDto.setPostCode(dbManager.getString(rs, 20));
            rPrpCpayInfoDto.setUrgentType(dbManager.getString(rs, 21));
            rPrpCpayInfoDto.setPayType(dbManager.getString(rs, 22));
            rPrpCpayInfoDto.setPayPurpose(dbManager.getString(rs, 23));
            rPrpCpayInfoDto.setPayReason(dbManager.getString(rs, 24));
            rPrpCpayInfoDto.setBusinessno1(dbManager.getString(rs, 25));
            rPrpCpayInfoDto.setBusinessno2(dbManager.getString(rs, 26));
        } else {
            // A miss returns null rather than throwing, so callers must check the result before
            // using it; the miss is also logged at info level.
            logger.info("DBPrpCpayInfoBase.findByPrimaryKey() failure!");
        }
        rs.close();
        return rPrpCpayInfoDto;
    }

}
