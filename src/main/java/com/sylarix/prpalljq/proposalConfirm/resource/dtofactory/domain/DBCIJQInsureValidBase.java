/*
 * Persists and reads rows of the daaplatform.CIJQInsureValid table for CIJQInsureValidDto objects
 * through one shared DBManager. The write methods all follow the same sequence: build the SQL
 * text, prepare it on dbManager, bind values by position, then execute. Because the binding calls
 * go to dbManager rather than to a statement object, each method must prepare its statement before
 * it binds or executes. Single-row inserts, updates and deletes and the key lookup use
 * placeholders. The condition-based query, delete and count methods append a caller-supplied
 * predicate verbatim after WHERE. Date columns go through StringUtil on the way in and through
 * dbManager.getDateTime on the way out.
 */
package com.sylarix.prpalljq.proposalConfirm.resource.dtofactory.domain;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.prpalljq.proposalConfirm.dto.domain.CIJQInsureValidDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class DBCIJQInsureValidBase {

    /**
     * Connection wrapper shared by every method, supplied once by the constructor; it holds
     * whichever statement was prepared last, so calls from different methods must not be
     * interleaved on the same instance.
     */
    protected DBManager dbManager = null;

    /**
     * One logger for the whole class; the debug text built from it is only a readable rendering of
     * the SQL and is never executed.
     */
    private static Logger logger
            = Logger.getLogger(DBCIJQInsureValidBase.class);

    /**
     * Stores the given manager as is; every method dereferences it, so a null manager surfaces as
     * a NullPointerException on the first call.
     */
    public DBCIJQInsureValidBase(DBManager dbManager){
        this.dbManager = dbManager;
    }

    
    /**
     * Inserts one row taking every column, including uuid, from the DTO. The positional indices 1
     * to 24 used by the setters below follow the column list order, so adding or moving a column
     * means changing the list, the placeholders and the indices together, in this method and in
     * both other insert methods.
     */
    public void insert(CIJQInsureValidDto cIJQInsureValidDto) throws Exception {

        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO daaplatform.CIJQInsureValid (");
        sql.append("uuid,");
        sql.append("centerCode,");
        sql.append("citype,");
        sql.append("validNo,");
        sql.append("demandNo,");
        sql.append("proposalNo,");
        sql.append("policyNo,");
        sql.append("insureMarkNo,");
        sql.append("bussinessNature,");
        sql.append("operateDate,");
        sql.append("clauses,");
        sql.append("handlerName,");
        sql.append("operatorName,");
        sql.append("currency,");
        sql.append("premium,");
        sql.append("changeReason,");
        sql.append("changeDetail,");
        sql.append("comcode,");
        sql.append("validTime,");
        sql.append("remark,");
        sql.append("flag,");
        sql.append("validStatus,");
        sql.append("confirmFlag,");
        sql.append("commissionFlag ");
        sql.append(") ");

        // The literal-valued copy of the statement is built only when debug logging is on, so
        // normal runs skip the string work; premium is left unquoted because it is numeric.
        if (logger.isDebugEnabled()) {         
            StringBuffer buffer = new StringBuffer(sql.length() * 4);
            buffer.append(sql.toString());
            buffer.append("VALUES(");
            buffer.append("'").append(cIJQInsureValidDto.getUuid()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getCenterCode()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getCitype()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getValidNo()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getDemandNo()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getProposalNo()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getPolicyNo()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getInsureMarkNo()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getBussinessNature()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getOperateDate()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getClauses()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getHandlerName()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getOperatorName()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getCurrency()).append("',");
            buffer.append("").append(cIJQInsureValidDto.getPremium()).append(",");
            buffer.append("'").append(cIJQInsureValidDto.getChangeReason()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getChangeDetail()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getComcode()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getValidTime()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getRemark()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getFlag()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getCommissionFlag()).append("')");
            logger.debug(buffer.toString());
        }

        // The placeholders are appended only after the log text was copied from sql, so the logged
        // form and the executed form share the column list but differ in their VALUES part.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, cIJQInsureValidDto.getUuid());
        dbManager.setString(2, cIJQInsureValidDto.getCenterCode());
        dbManager.setString(3, cIJQInsureValidDto.getCitype());
        dbManager.setString(4, cIJQInsureValidDto.getValidNo());
        dbManager.setString(5, cIJQInsureValidDto.getDemandNo());
        dbManager.setString(6, cIJQInsureValidDto.getProposalNo());
        dbManager.setString(7, cIJQInsureValidDto.getPolicyNo());
        dbManager.setString(8, cIJQInsureValidDto.getInsureMarkNo());
        dbManager.setString(9, cIJQInsureValidDto.getBussinessNature());
        // operateDate is passed through StringUtil.correctDate and wrapped in a DateTime built
        // with the constant 13; the finder methods read this column back with the same 13, so the
        // two sides must be kept in step.
        dbManager.setDateTime(10, new DateTime(StringUtil.correctDate(cIJQInsureValidDto.getOperateDate()), 13));
        dbManager.setString(11, cIJQInsureValidDto.getClauses());
        dbManager.setString(12, cIJQInsureValidDto.getHandlerName());
        dbManager.setString(13, cIJQInsureValidDto.getOperatorName());
        dbManager.setString(14, cIJQInsureValidDto.getCurrency());
        dbManager.setDouble(15, cIJQInsureValidDto.getPremium());
        dbManager.setString(16, cIJQInsureValidDto.getChangeReason());
        dbManager.setString(17, cIJQInsureValidDto.getChangeDetail());
        dbManager.setString(18, cIJQInsureValidDto.getComcode());
        // validTime goes through StringUtil.correctDateTime1 instead and uses the constant 16,
        // which the finders also pass when reading it back.
        dbManager.setDateTime(19, new DateTime(StringUtil.correctDateTime1(cIJQInsureValidDto.getValidTime()), 16));
        dbManager.setString(20, cIJQInsureValidDto.getRemark());
        dbManager.setString(21, cIJQInsureValidDto.getFlag());
        dbManager.setString(22, cIJQInsureValidDto.getValidStatus());
        dbManager.setString(23, cIJQInsureValidDto.getConfirmFlag());
        dbManager.setString(24, cIJQInsureValidDto.getCommissionFlag());
        // Runs the statement prepared above; any database error propagates to the caller as the
        // declared Exception.
        dbManager.executePreparedUpdate();

    }


    
    /**
     * Same insert as the single-argument version, except that the uuid parameter replaces the
     * DTO's own uuid as the key; the DTO is not modified.
     */
    public void insert(CIJQInsureValidDto cIJQInsureValidDto,String uuid) throws Exception {

        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO daaplatform.CIJQInsureValid (");
        sql.append("uuid,");
        sql.append("centerCode,");
        sql.append("citype,");
        sql.append("validNo,");
        sql.append("demandNo,");
        sql.append("proposalNo,");
        sql.append("policyNo,");
        sql.append("insureMarkNo,");
        sql.append("bussinessNature,");
        sql.append("operateDate,");
        sql.append("clauses,");
        sql.append("handlerName,");
        sql.append("operatorName,");
        sql.append("currency,");
        sql.append("premium,");
        sql.append("changeReason,");
        sql.append("changeDetail,");
        sql.append("comcode,");
        sql.append("validTime,");
        sql.append("remark,");
        sql.append("flag,");
        sql.append("validStatus,");
        sql.append("confirmFlag,");
        sql.append("commissionFlag ");
        sql.append(") ");

        if (logger.isDebugEnabled()) {         
            StringBuffer buffer = new StringBuffer(sql.length() * 4);
            buffer.append(sql.toString());
            buffer.append("VALUES(");
            buffer.append("'").append(cIJQInsureValidDto.getUuid()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getCenterCode()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getCitype()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getValidNo()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getDemandNo()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getProposalNo()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getPolicyNo()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getInsureMarkNo()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getBussinessNature()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getOperateDate()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getClauses()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getHandlerName()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getOperatorName()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getCurrency()).append("',");
            buffer.append("").append(cIJQInsureValidDto.getPremium()).append(",");
            buffer.append("'").append(cIJQInsureValidDto.getChangeReason()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getChangeDetail()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getComcode()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getValidTime()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getRemark()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getFlag()).append("',");
            buffer.append("'").append(cIJQInsureValidDto.getCommissionFlag()).append("')");
            logger.debug(buffer.toString());
        }

        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        dbManager.prepareStatement(sql.toString());
        // Position 1 is bound from the argument; every other position is read from the DTO exactly
        // as in the other insert.
        dbManager.setString(1, uuid);
        dbManager.setString(2, cIJQInsureValidDto.getCenterCode());
        dbManager.setString(3, cIJQInsureValidDto.getCitype());
        dbManager.setString(4, cIJQInsureValidDto.getValidNo());
        dbManager.setString(5, cIJQInsureValidDto.getDemandNo());
        dbManager.setString(6, cIJQInsureValidDto.getProposalNo());
        dbManager.setString(7, cIJQInsureValidDto.getPolicyNo());
        dbManager.setString(8, cIJQInsureValidDto.getInsureMarkNo());
        dbManager.setString(9, cIJQInsureValidDto.getBussinessNature());
        dbManager.setDateTime(10, new DateTime(StringUtil.correctDate(cIJQInsureValidDto.getOperateDate()), 13));
        dbManager.setString(11, cIJQInsureValidDto.getClauses());
        dbManager.setString(12, cIJQInsureValidDto.getHandlerName());
        dbManager.setString(13, cIJQInsureValidDto.getOperatorName());
        dbManager.setString(14, cIJQInsureValidDto.getCurrency());
        dbManager.setDouble(15, cIJQInsureValidDto.getPremium());
        dbManager.setString(16, cIJQInsureValidDto.getChangeReason());
        dbManager.setString(17, cIJQInsureValidDto.getChangeDetail());
        dbManager.setString(18, cIJQInsureValidDto.getComcode());
        dbManager.setDateTime(19, new DateTime(StringUtil.correctDateTime1(cIJQInsureValidDto.getValidTime()), 16));
        dbManager.setString(20, cIJQInsureValidDto.getRemark());
        dbManager.setString(21, cIJQInsureValidDto.getFlag());
        dbManager.setString(22, cIJQInsureValidDto.getValidStatus());
        dbManager.setString(23, cIJQInsureValidDto.getConfirmFlag());
        dbManager.setString(24, cIJQInsureValidDto.getCommissionFlag());
        dbManager.executePreparedUpdate();

    }

    
    /**
     * Inserts every element of the collection with one prepared statement and a single batch
     * execution. Each element must be a CIJQInsureValidDto, or the cast throws ClassCastException
     * partway through; a null element fails with a NullPointerException at its first getter. Rows
     * bound before a failure have only been added to the batch and are not executed by this
     * method.
     */
    public void insertAll(Collection collection) throws Exception {

        StringBuffer sql = new StringBuffer(200);
        sql.append("INSERT INTO daaplatform.CIJQInsureValid (");
        sql.append("uuid,");
        sql.append("centerCode,");
        sql.append("citype,");
        sql.append("validNo,");
        sql.append("demandNo,");
        sql.append("proposalNo,");
        sql.append("policyNo,");
        sql.append("insureMarkNo,");
        sql.append("bussinessNature,");
        sql.append("operateDate,");
        sql.append("clauses,");
        sql.append("handlerName,");
        sql.append("operatorName,");
        sql.append("currency,");
        sql.append("premium,");
        sql.append("changeReason,");
        sql.append("changeDetail,");
        sql.append("comcode,");
        sql.append("validTime,");
        sql.append("remark,");
        sql.append("flag,");
        sql.append("validStatus,");
        sql.append("confirmFlag,");
        sql.append("commissionFlag ");
        sql.append(") ");

        // Here the placeholders are appended before logging, because no per-row values exist yet
        // to render.
        sql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        // Prepared once outside the loop; each pass below rebinds all 24 positions on this same
        // statement.
        dbManager.prepareStatement(sql.toString());

        CIJQInsureValidDto cIJQInsureValidDto = null;
        Iterator i = collection.iterator();
        while(i.hasNext()){
            // The raw Iterator returns Object, hence the explicit cast.
            cIJQInsureValidDto = (CIJQInsureValidDto)i.next();
            dbManager.setString(1, cIJQInsureValidDto.getUuid());
            dbManager.setString(2, cIJQInsureValidDto.getCenterCode());
            dbManager.setString(3, cIJQInsureValidDto.getCitype());
            dbManager.setString(4, cIJQInsureValidDto.getValidNo());
            dbManager.setString(5, cIJQInsureValidDto.getDemandNo());
            dbManager.setString(6, cIJQInsureValidDto.getProposalNo());
            dbManager.setString(7, cIJQInsureValidDto.getPolicyNo());
            dbManager.setString(8, cIJQInsureValidDto.getInsureMarkNo());
            dbManager.setString(9, cIJQInsureValidDto.getBussinessNature());
            dbManager.setDateTime(10, new DateTime(StringUtil.correctDate(cIJQInsureValidDto.getOperateDate()), 13));
            dbManager.setString(11, cIJQInsureValidDto.getClauses());
            dbManager.setString(12, cIJQInsureValidDto.getHandlerName());
            dbManager.setString(13, cIJQInsureValidDto.getOperatorName());
            dbManager.setString(14, cIJQInsureValidDto.getCurrency());
            dbManager.setDouble(15, cIJQInsureValidDto.getPremium());
            dbManager.setString(16, cIJQInsureValidDto.getChangeReason());
            dbManager.setString(17, cIJQInsureValidDto.getChangeDetail());
            dbManager.setString(18, cIJQInsureValidDto.getComcode());
            dbManager.setDateTime(19, new DateTime(StringUtil.correctDateTime1(cIJQInsureValidDto.getValidTime()), 16));
            dbManager.setString(20, cIJQInsureValidDto.getRemark());
            dbManager.setString(21, cIJQInsureValidDto.getFlag());
            dbManager.setString(22, cIJQInsureValidDto.getValidStatus());
            dbManager.setString(23, cIJQInsureValidDto.getConfirmFlag());
            dbManager.setString(24, cIJQInsureValidDto.getCommissionFlag());
            
            // Queues the current bindings; the next pass overwrites every position, so nothing
            // carries over from one row to the next.
            dbManager.addBatch();
        }

        // Sends all queued rows together after the loop has finished.
        dbManager.executePreparedUpdateBatch();

    }


    
    /**
     * Removes the row whose uuid equals the argument; if no row matches, nothing is changed and no
     * error is raised here.
     */
    public void delete(String uuid) throws Exception {

        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM daaplatform.CIJQInsureValid ");

        // Logs the statement with the uuid written in as a literal; the executed statement binds
        // it as parameter 1 instead.
        if (logger.isDebugEnabled()) {         
            StringBuffer buffer = new StringBuffer(sql.length() * 4);
            buffer.append(sql.toString());
            buffer.append("WHERE ");
            buffer.append("uuid=").append("'").append(uuid).append("'");
            logger.debug(buffer.toString());
        }

        sql.append("WHERE ");
        sql.append("uuid = ?");
        
        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, uuid);
        dbManager.executePreparedUpdate();

    }


    
    /**
     * Overwrites every non-key column of the row identified by the DTO's uuid with the DTO's
     * values, so fields left empty in the DTO overwrite stored data as well. The uuid column
     * itself is never changed by this method.
     */
    public void update(CIJQInsureValidDto cIJQInsureValidDto) throws Exception {

        StringBuffer sql = new StringBuffer(200);
        sql.append("UPDATE daaplatform.CIJQInsureValid SET ");
        sql.append("centerCode = ?, ");
        sql.append("citype = ?, ");
        sql.append("validNo = ?, ");
        sql.append("demandNo = ?, ");
        sql.append("proposalNo = ?, ");
        sql.append("policyNo = ?, ");
        sql.append("insureMarkNo = ?, ");
        sql.append("bussinessNature = ?, ");
        sql.append("operateDate = ?, ");
        sql.append("clauses = ?, ");
        sql.append("handlerName = ?, ");
        sql.append("operatorName = ?, ");
        sql.append("currency = ?, ");
        sql.append("premium = ?, ");
        sql.append("changeReason = ?, ");
        sql.append("changeDetail = ?, ");
        sql.append("comcode = ?, ");
        sql.append("validTime = ?, ");
        sql.append("remark = ?, ");
        sql.append("flag = ?, ");
        sql.append("validStatus = ?, ");
        sql.append("confirmFlag = ?, ");
        // The last SET item has no trailing comma because the WHERE clause is appended directly
        // after it.
        sql.append("commissionFlag = ? ");

        if (logger.isDebugEnabled()) {         
            StringBuffer buffer = new StringBuffer(sql.length() * 4);
            buffer.append("UPDATE CIJQInsureValid SET ");
            buffer.append("centerCode = '").append(cIJQInsureValidDto.getCenterCode()).append("', ");
            buffer.append("citype = '").append(cIJQInsureValidDto.getCitype()).append("', ");
            buffer.append("validNo = '").append(cIJQInsureValidDto.getValidNo()).append("', ");
            buffer.append("demandNo = '").append(cIJQInsureValidDto.getDemandNo()).append("', ");
            buffer.append("proposalNo = '").append(cIJQInsureValidDto.getProposalNo()).append("', ");
            buffer.append("policyNo = '").append(cIJQInsureValidDto.getPolicyNo()).append("', ");
            buffer.append("insureMarkNo = '").append(cIJQInsureValidDto.getInsureMarkNo()).append("', ");
            buffer.append("bussinessNature = '").append(cIJQInsureValidDto.getBussinessNature()).append("', ");
            buffer.append("operateDate = '").append(cIJQInsureValidDto.getOperateDate()).append("', ");
            buffer.append("clauses = '").append(cIJQInsureValidDto.getClauses()).append("', ");
            buffer.append("handlerName = '").append(cIJQInsureValidDto.getHandlerName()).append("', ");
            buffer.append("operatorName = '").append(cIJQInsureValidDto.getOperatorName()).append("', ");
            buffer.append("currency = '").append(cIJQInsureValidDto.getCurrency()).append("', ");
            buffer.append("premium = ").append(cIJQInsureValidDto.getPremium()).append(", ");
            buffer.append("changeReason = '").append(cIJQInsureValidDto.getChangeReason()).append("', ");
            buffer.append("changeDetail = '").append(cIJQInsureValidDto.getChangeDetail()).append("', ");
            buffer.append("comcode = '").append(cIJQInsureValidDto.getComcode()).append("', ");
            buffer.append("validTime = '").append(cIJQInsureValidDto.getValidTime()).append("', ");
            buffer.append("remark = '").append(cIJQInsureValidDto.getRemark()).append("', ");
            buffer.append("flag = '").append(cIJQInsureValidDto.getFlag()).append("', ");
            buffer.append("commissionFlag = '").append(cIJQInsureValidDto.getCommissionFlag()).append("' ");
            buffer.append("WHERE ");
            buffer.append("uuid=").append("'").append(cIJQInsureValidDto.getUuid()).append("'");
            logger.debug(buffer.toString());
        }

        // The WHERE clause is added after the debug block, which composes its own WHERE text
        // separately.
        sql.append("WHERE ");
        sql.append("uuid = ?");

        dbManager.prepareStatement(sql.toString());
        // Indices here run one lower than in insert, because uuid is absent from the SET list: for
        // example operateDate is position 10 in insert but 9 here, and premium is 15 there but 14
        // here.
        dbManager.setString(1, cIJQInsureValidDto.getCenterCode());
        dbManager.setString(2, cIJQInsureValidDto.getCitype());
        dbManager.setString(3, cIJQInsureValidDto.getValidNo());
        dbManager.setString(4, cIJQInsureValidDto.getDemandNo());
        dbManager.setString(5, cIJQInsureValidDto.getProposalNo());
        dbManager.setString(6, cIJQInsureValidDto.getPolicyNo());
        dbManager.setString(7, cIJQInsureValidDto.getInsureMarkNo());
        dbManager.setString(8, cIJQInsureValidDto.getBussinessNature());
        //日期处理
        dbManager.setDateTime(9, new DateTime(StringUtil.correctDate(cIJQInsureValidDto.getOperateDate()), 13));
        dbManager.setString(10, cIJQInsureValidDto.getClauses());
        dbManager.setString(11, cIJQInsureValidDto.getHandlerName());
        dbManager.setString(12, cIJQInsureValidDto.getOperatorName());
        dbManager.setString(13, cIJQInsureValidDto.getCurrency());
        dbManager.setDouble(14, cIJQInsureValidDto.getPremium());
        dbManager.setString(15, cIJQInsureValidDto.getChangeReason());
        dbManager.setString(16, cIJQInsureValidDto.getChangeDetail());
        dbManager.setString(17, cIJQInsureValidDto.getComcode());
        //时间处理
        dbManager.setDateTime(18, new DateTime(StringUtil.correctDateTime1(cIJQInsureValidDto.getValidTime()), 16));
        dbManager.setString(19, cIJQInsureValidDto.getRemark());
        dbManager.setString(20, cIJQInsureValidDto.getFlag());
        dbManager.setString(21, cIJQInsureValidDto.getValidStatus());
        dbManager.setString(22, cIJQInsureValidDto.getConfirmFlag());
        dbManager.setString(23, cIJQInsureValidDto.getCommissionFlag());
        // The key is bound last, at position 24, because its placeholder comes after all 23 SET
        // placeholders.
        dbManager.setString(24, cIJQInsureValidDto.getUuid());
        dbManager.executePreparedUpdate();

    }

    /**
     * 将该保单下未确认的报备信息置为无效
     * @param cIJQInsureValidDto
     * @throws Exception
     */
    public void setPreConfirmInvalid(CIJQInsureValidDto cIJQInsureValidDto) throws Exception {

        // Only getPolicyNo is read from the DTO; all other fields are ignored. Rows of that policy
        // whose confirmflag is not "0" are left untouched, and nothing is logged for this
        // statement.
        StringBuffer sql = new StringBuffer(200);
        sql.append("UPDATE daaplatform.CIJQInsureValid SET ");
        sql.append("validstatus = ? ");

        sql.append("WHERE ");
        sql.append("policyNo = ? ");
        sql.append("and confirmflag = ? ");

        dbManager.prepareStatement(sql.toString());
        // The same string "0" serves two purposes: it is the new validstatus value at position 1
        // and the confirmflag value matched at position 3.
        dbManager.setString(1, "0");
        dbManager.setString(2, cIJQInsureValidDto.getPolicyNo());
        dbManager.setString(3, "0");
        dbManager.executePreparedUpdate();

    }

    
    /**
     * Looks up one row by uuid. Only the first row of the result is read, so if the key is
     * duplicated the rest are ignored. Returns null when no row matches.
     */
    public CIJQInsureValidDto findByPrimaryKey(String uuid) throws Exception {

        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("uuid,");
        sql.append("centerCode,");
        sql.append("citype,");
        sql.append("validNo,");
        sql.append("demandNo,");
        sql.append("proposalNo,");
        sql.append("policyNo,");
        sql.append("insureMarkNo,");
        sql.append("bussinessNature,");
        sql.append("operateDate,");
        sql.append("clauses,");
        sql.append("handlerName,");
        sql.append("operatorName,");
        sql.append("currency,");
        sql.append("premium,");
        sql.append("changeReason,");
        sql.append("changeDetail,");
        sql.append("comcode,");
        sql.append("validTime,");
        sql.append("remark,");
        sql.append("flag,");
        sql.append("validStatus,");
        sql.append("confirmFlag,");
        sql.append("commissionFlag ");
        sql.append("FROM daaplatform.CIJQInsureValid ");

        if (logger.isDebugEnabled()) {         
            StringBuffer buffer = new StringBuffer(sql.length() * 4);
            buffer.append(sql.toString());
            buffer.append("WHERE ");
            buffer.append("uuid=").append("'").append(uuid).append("'");
            logger.debug(buffer.toString());
        }

        sql.append("WHERE ");
        sql.append("uuid = ?");

        dbManager.prepareStatement(sql.toString());
        dbManager.setString(1, uuid);
        // Unlike the condition-based finder, this query is prepared with a bound parameter and run
        // through executePreparedQuery.
        ResultSet rs = dbManager.executePreparedQuery();

        // Stays null unless rs.next() finds a row, which is how callers detect a missing key.
        CIJQInsureValidDto cIJQInsureValidDto = null;
        if (rs.next()) {
            cIJQInsureValidDto = new CIJQInsureValidDto();
            cIJQInsureValidDto.setUuid(dbManager.getString(rs, 1));
            cIJQInsureValidDto.setCenterCode(dbManager.getString(rs, 2));
            cIJQInsureValidDto.setCitype(dbManager.getString(rs, 3));
            cIJQInsureValidDto.setValidNo(dbManager.getString(rs, 4));
            cIJQInsureValidDto.setDemandNo(dbManager.getString(rs, 5));
            cIJQInsureValidDto.setProposalNo(dbManager.getString(rs, 6));
            cIJQInsureValidDto.setPolicyNo(dbManager.getString(rs, 7));
            cIJQInsureValidDto.setInsureMarkNo(dbManager.getString(rs, 8));
            cIJQInsureValidDto.setBussinessNature(dbManager.getString(rs, 9));
            // In getDateTime the second argument, 10, is operateDate's position in the SELECT
            // list, and 13 repeats the constant used on insert. The empty-string concatenation
            // turns the result into text, so a null result becomes the string "null".
            cIJQInsureValidDto.setOperateDate(""+dbManager.getDateTime(rs, 13, 10));
            cIJQInsureValidDto.setClauses(dbManager.getString(rs, 11));
            cIJQInsureValidDto.setHandlerName(dbManager.getString(rs, 12));
            cIJQInsureValidDto.setOperatorName(dbManager.getString(rs, 13));
            cIJQInsureValidDto.setCurrency(dbManager.getString(rs, 14));
            cIJQInsureValidDto.setPremium(dbManager.getDouble(rs, 15));
            cIJQInsureValidDto.setChangeReason(dbManager.getString(rs, 16));
            cIJQInsureValidDto.setChangeDetail(dbManager.getString(rs, 17));
            cIJQInsureValidDto.setComcode(dbManager.getString(rs, 18));
            cIJQInsureValidDto.setValidTime(""+dbManager.getDateTime(rs, 16, 19));
            cIJQInsureValidDto.setRemark(dbManager.getString(rs, 20));
            cIJQInsureValidDto.setFlag(dbManager.getString(rs, 21));
            cIJQInsureValidDto.setValidStatus(dbManager.getString(rs, 22));
            cIJQInsureValidDto.setConfirmFlag(dbManager.getString(rs, 23));
            cIJQInsureValidDto.setCommissionFlag(dbManager.getString(rs, 24));
        }

        // Closed after the single read; the result set is not returned to callers.
        rs.close();
        return cIJQInsureValidDto;
    }


    
    /**
     * Returns DTOs for the rows matching a raw predicate, optionally one page at a time. With
     * pageNo 0 every row is returned; with pageNo 1 or higher at most rowsPerPage rows are
     * returned, starting after the earlier pages. For example, pageNo 3 with rowsPerPage 10 passes
     * 20 to dbManager.locate and then keeps up to 10 rows. A negative rowsPerPage makes the
     * ArrayList constructor throw IllegalArgumentException.
     */
    public Collection findByConditions(String conditions,int pageNo,int rowsPerPage) throws Exception {

        StringBuffer sql = new StringBuffer(200);
        sql.append("SELECT ");
        sql.append("uuid,");
        sql.append("centerCode,");
        sql.append("citype,");
        sql.append("validNo,");
        sql.append("demandNo,");
        sql.append("proposalNo,");
        sql.append("policyNo,");
        sql.append("insureMarkNo,");
        sql.append("bussinessNature,");
        sql.append("operateDate,");
        sql.append("clauses,");
        sql.append("handlerName,");
        sql.append("operatorName,");
        sql.append("currency,");
        sql.append("premium,");
        sql.append("changeReason,");
        sql.append("changeDetail,");
        sql.append("comcode,");
        sql.append("validTime,");
        sql.append("remark,");
        sql.append("flag,");
        sql.append("validStatus,");
        sql.append("confirmFlag,");
        sql.append("commissionFlag ");
        sql.append("FROM daaplatform.CIJQInsureValid WHERE ");
        // conditions is appended unchanged after WHERE, so it must be a complete predicate; a
        // caller wanting every row passes something like 1=1.
        sql.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        // This query is executed directly from the text, with no prepared statement or bound
        // parameters.
        ResultSet rs = dbManager.executeQuery(sql.toString());

        int counter = 0;
        // Pages after the first are reached through locate with the number of rows on earlier
        // pages; for page 1 or page 0 the result set is read from its start.
        if(pageNo>1){
           dbManager.locate(rs,rowsPerPage*(pageNo-1));
        }
         
        // rowsPerPage is only an initial capacity; when pageNo is 0 the list grows past it as
        // needed.
        Collection c = new ArrayList(rowsPerPage);
        
        CIJQInsureValidDto cIJQInsureValidDto = null;
        while (rs.next()) {
            counter++;
            // counter counts rows read after the locate step, so the row that would be number
            // rowsPerPage + 1 stops the loop before it is mapped. With pageNo 1 and rowsPerPage 0
            // the first row already breaks, so the result is empty.
            if(pageNo>0 && counter>rowsPerPage)
               break;
            cIJQInsureValidDto = new CIJQInsureValidDto();
            cIJQInsureValidDto.setUuid(dbManager.getString(rs, 1));
            cIJQInsureValidDto.setCenterCode(dbManager.getString(rs, 2));
            cIJQInsureValidDto.setCitype(dbManager.getString(rs, 3));
            cIJQInsureValidDto.setValidNo(dbManager.getString(rs, 4));
            cIJQInsureValidDto.setDemandNo(dbManager.getString(rs, 5));
            cIJQInsureValidDto.setProposalNo(dbManager.getString(rs, 6));
            cIJQInsureValidDto.setPolicyNo(dbManager.getString(rs, 7));
            cIJQInsureValidDto.setInsureMarkNo(dbManager.getString(rs, 8));
            cIJQInsureValidDto.setBussinessNature(dbManager.getString(rs, 9));
            cIJQInsureValidDto.setOperateDate(""+dbManager.getDateTime(rs, 13, 10));
            cIJQInsureValidDto.setClauses(dbManager.getString(rs, 11));
            cIJQInsureValidDto.setHandlerName(dbManager.getString(rs, 12));
            cIJQInsureValidDto.setOperatorName(dbManager.getString(rs, 13));
            cIJQInsureValidDto.setCurrency(dbManager.getString(rs, 14));
            cIJQInsureValidDto.setPremium(dbManager.getDouble(rs, 15));
            cIJQInsureValidDto.setChangeReason(dbManager.getString(rs, 16));
            cIJQInsureValidDto.setChangeDetail(dbManager.getString(rs, 17));
            cIJQInsureValidDto.setComcode(dbManager.getString(rs, 18));
            cIJQInsureValidDto.setValidTime(""+dbManager.getDateTime(rs, 16, 19));
            cIJQInsureValidDto.setRemark(dbManager.getString(rs, 20));
            cIJQInsureValidDto.setFlag(dbManager.getString(rs, 21));
            cIJQInsureValidDto.setValidStatus(dbManager.getString(rs, 22));
            cIJQInsureValidDto.setConfirmFlag(dbManager.getString(rs, 23));
            cIJQInsureValidDto.setCommissionFlag(dbManager.getString(rs, 24));
            c.add(cIJQInsureValidDto);
        }

        // The result set is closed whether the loop ended by break or by running out of rows.
        rs.close();
        return c;
    }


    /**
     * Unpaged form of the finder: pageNo 0 switches off both locate and the row limit.
     */
    public Collection findByConditions(String conditions)
                 throws Exception {

       // The 0 capacity only affects the initial list size; the list still grows to hold every
       // matching row.
       return findByConditions(conditions,0,0);
    }
    

    
    /**
     * Deletes every row matching the raw predicate appended after WHERE and returns the count that
     * dbManager.executeUpdate reports; a predicate such as 1=1 empties the table.
     */
    public int deleteByConditions(String conditions) throws Exception {

        StringBuffer sql = new StringBuffer(100);
        sql.append("DELETE FROM daaplatform.CIJQInsureValid WHERE ");
        sql.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        // The statement is executed directly as text, with no prepare step, so it does not replace
        // any statement previously prepared on dbManager through this class's binding sequence.
        return dbManager.executeUpdate(sql.toString());
    }

    
    /**
     * Counts the rows matching the raw predicate, using the same WHERE text that findByConditions
     * accepts, so it can size pages for that method.
     */
    public int getCount(String conditions) throws Exception {

        // The initial -1 is never returned on a successful query, because the value is always
        // overwritten from the result.
        int counter = -1;

        StringBuffer sql =  new StringBuffer(100);
        sql.append("SELECT count(*) FROM daaplatform.CIJQInsureValid WHERE ");
        sql.append(conditions);

        if (logger.isDebugEnabled()) {
            logger.debug(sql.toString());
        }

        ResultSet rs = dbManager.executeQuery(sql.toString());
        // The return value of next() is not checked, because count(*) with no GROUP BY always
        // yields exactly one row, which is 0 when nothing matches.
        rs.next();
        counter = dbManager.getInt(rs, 1);
        rs.close();

        return counter;
    }

}
