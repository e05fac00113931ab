/*
 * Maps rows of the PrpLprepay table to and from PrpLprepayDto objects through the DBManager held
 * in dbManager. Insert, update, the key-based delete and the key-based lookup bind values to
 * placeholders. The condition-based find, delete and count append caller-supplied SQL text after
 * Where. Every method uses the shared manager in the same order: prepare or build the statement,
 * bind values, execute, then map and close any result. When debug logging is on, the insert,
 * update and key-based methods also log a readable copy of their statement with the values quoted
 * inline, and that copy is never executed.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpLprepayDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Each method first calls prepareStatement or executeQuery on the manager and then binds or reads
 * through that same manager, so calls on one instance must not interleave.
 */
public class DBPrpLprepayBase { 


    /**
     * Protected so that subclasses can reach the same manager. The constructor sets it once and
     * every method here uses it.
     */
    protected DBManager dbManager = null;
    /**
     * Static logger shared by all instances. Debug lines that need string building are guarded by
     * isDebugEnabled, and an info line marks each operation that returns normally.
     */
    private static Logger logger = Logger.getLogger(DBPrpLprepayBase.class);

    /**
     * 构造函数
     * @param dbManager DBManager
     */
    public DBPrpLprepayBase(DBManager dbManager){
        // The manager is stored as given and is first used when a method runs, so a null value
        // fails there rather than here.
        this.dbManager = dbManager;
    }

    /**
     * insert a record into PrpLprepay table
     * @param prpLprepayDto PrpLprepayDto 
     * @throws Exception
     */
    public void insert(PrpLprepayDto prpLprepayDto) throws Exception {
        // The 24 columns are listed in the same order as the 24 placeholders and the setX calls
        // below, so adding or moving a column means changing all three together.
        String mainStatement = " Insert Into PrpLprepay ( PreCompensateNo, ClaimNo, RiskCode, PolicyNo, Currency, ArrearageTimes, SumArrearage, SumBeforePrePaid, BlockUpTimes, SumPrePaid, SumTotalPrepaid, MakeCom, ComCode, HandlerCode, Handler1Code, ApproverCode, UnderWriteCode, UnderWriteName, StatisticsYM, OperatorCode, InputDate, UnderWriteEndDate, UnderWriteFlag, Flag)";
        
        // This is built before mainStatement is extended for logging below, so the executed SQL
        // keeps its placeholders.
        String statement =  mainStatement + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        
        // Literal values are joined into the string only for the log line. Numbers and dates are
        // printed by string conversion inside quotes, and the result is for reading only.
        if(logger.isDebugEnabled()) {
            mainStatement += 
                " values(" 
                + "'" + prpLprepayDto.getPreCompensateNo() + "',"  + "'" + prpLprepayDto.getClaimNo() + "',"  + "'" + prpLprepayDto.getRiskCode() + "',"  + "'" + prpLprepayDto.getPolicyNo() + "',"  + "'" + prpLprepayDto.getCurrency() + "',"  + "'" + prpLprepayDto.getArrearageTimes() + "',"  + "'" + prpLprepayDto.getSumArrearage() + "',"  + "'" + prpLprepayDto.getSumBeforePrepaid() + "',"  
                 + "'" + prpLprepayDto.getBlockUpTimes() + "',"  + "'" + prpLprepayDto.getSumPrePaid() + "',"  + "'" + prpLprepayDto.getSumTotalPrepaid() + "',"  + "'" + prpLprepayDto.getMakeCom() + "',"  + "'" + prpLprepayDto.getComCode() + "',"  + "'" + prpLprepayDto.getHandlerCode() + "',"  + "'" + prpLprepayDto.getHandler1Code() + "',"  + "'" + prpLprepayDto.getApproverCode() + "',"  
                 + "'" + prpLprepayDto.getUnderWriteCode() + "',"  + "'" + prpLprepayDto.getUnderWriteName() + "',"  + "'" + prpLprepayDto.getStatisticsYM() + "',"  + "'" + prpLprepayDto.getOperatorCode() + "',"  + "'" + prpLprepayDto.getInputDate() + "',"  + "'" + prpLprepayDto.getUnderWriteEndDate() + "',"  + "'" + prpLprepayDto.getUnderWriteFlag() + "',"  + "'" + prpLprepayDto.getFlag() + "'"  
                + ")";
            logger.debug(mainStatement);
        }

        // The setX calls that follow bind to this prepared statement, so they must come after it
        // and before executePreparedUpdate.
        dbManager.prepareStatement(statement);
        
            dbManager.setString(1, prpLprepayDto.getPreCompensateNo());
            dbManager.setString(2, prpLprepayDto.getClaimNo());
            dbManager.setString(3, prpLprepayDto.getRiskCode());
            dbManager.setString(4, prpLprepayDto.getPolicyNo());
            dbManager.setString(5, prpLprepayDto.getCurrency());
            // Positions 6 to 11 are bound as doubles, including ArrearageTimes and BlockUpTimes.
            dbManager.setDouble( 6, prpLprepayDto.getArrearageTimes());
            dbManager.setDouble( 7, prpLprepayDto.getSumArrearage());
            dbManager.setDouble( 8, prpLprepayDto.getSumBeforePrepaid());
            dbManager.setDouble( 9, prpLprepayDto.getBlockUpTimes());
            dbManager.setDouble( 10, prpLprepayDto.getSumPrePaid());
            dbManager.setDouble( 11, prpLprepayDto.getSumTotalPrepaid());
            dbManager.setString(12, prpLprepayDto.getMakeCom());
            dbManager.setString(13, prpLprepayDto.getComCode());
            dbManager.setString(14, prpLprepayDto.getHandlerCode());
            dbManager.setString(15, prpLprepayDto.getHandler1Code());
            dbManager.setString(16, prpLprepayDto.getApproverCode());
            dbManager.setString(17, prpLprepayDto.getUnderWriteCode());
            dbManager.setString(18, prpLprepayDto.getUnderWriteName());
            // StatisticsYM, InputDate and UnderWriteEndDate, at positions 19, 21 and 22, go
            // through setDateTime. Every other column outside 6 to 11 is bound as a string.
            dbManager.setDateTime(19, prpLprepayDto.getStatisticsYM());
            dbManager.setString(20, prpLprepayDto.getOperatorCode());
            dbManager.setDateTime(21, prpLprepayDto.getInputDate());
            dbManager.setDateTime(22, prpLprepayDto.getUnderWriteEndDate());
            dbManager.setString(23, prpLprepayDto.getUnderWriteFlag());
            dbManager.setString(24, prpLprepayDto.getFlag());

        // The info line is written only if the insert returns without throwing.
        dbManager.executePreparedUpdate();
        logger.info("DBPrpLprepayBase.insert() success!");
    }

    /**
     * insert all records
     * @param prpLprepayDtos Collection
     * @throws Exception
     */
    public void insertAll(Collection prpLprepayDtos) throws Exception {
        // DTOs are inserted one at a time in iteration order, and an empty collection does
        // nothing. An element that is not a PrpLprepayDto throws ClassCastException at the cast.
        // Any failure stops the loop, and this method does not undo rows already inserted by
        // earlier calls.
        Iterator iter = prpLprepayDtos.iterator();
        while(iter.hasNext()) {
            PrpLprepayDto prpLprepayDto = (PrpLprepayDto)iter.next();
            insert(prpLprepayDto);
        }
    }

    /**
     * delete a record through primary key of PrpLprepay
     * @param preCompensateNo String
     * @throws Exception
     */
    public void delete(String preCompensateNo) throws Exception {
        // PreCompensateNo is the key. A key with no matching row still completes without error,
        // because the update count is not checked.
        String statement = " Delete From PrpLprepay Where  PreCompensateNo = ?";
        
        if(logger.isDebugEnabled()) {
            logger.debug("Delete From PrpLprepay Where  PreCompensateNo = " + "'" + preCompensateNo + "'");
        }
        
        // The key is bound to the prepared statement before it is executed, in the same prepare,
        // bind, execute order as insert.
        dbManager.prepareStatement(statement);
        
            dbManager.setString(1, preCompensateNo);

        dbManager.executePreparedUpdate();
        logger.info("DBPrpLprepayBase.delete() success!");
    }

    /**
     * Update a record through primary key in PrpLprepay
     * @param prpLprepayDto PrpLprepayDto
     * @throws Exception
     */
    public void update(PrpLprepayDto prpLprepayDto) throws Exception {
        // PreCompensateNo is not in the Set list. It is the Where key and is bound last, at
        // position 24, so every other setter position here is one lower than in insert.
        String statement = " Update PrpLprepay Set ClaimNo = ?, RiskCode = ?, PolicyNo = ?, Currency = ?, ArrearageTimes = ?, SumArrearage = ?, SumBeforePrePaid = ?, BlockUpTimes = ?, SumPrePaid = ?, SumTotalPrepaid = ?, MakeCom = ?, ComCode = ?, HandlerCode = ?, Handler1Code = ?, ApproverCode = ?, UnderWriteCode = ?, UnderWriteName = ?, StatisticsYM = ?, OperatorCode = ?, InputDate = ?, UnderWriteEndDate = ?, UnderWriteFlag = ?, Flag = ? Where  PreCompensateNo = ?";
        if(logger.isDebugEnabled()) {
        
            String sql = "Update PrpLprepay Set "
                 + " PreCompensateNo = " + "'" + prpLprepayDto.getPreCompensateNo() + "'," + " ClaimNo = " + "'" + prpLprepayDto.getClaimNo() + "'," + " RiskCode = " + "'" + prpLprepayDto.getRiskCode() + "'," + " PolicyNo = " + "'" + prpLprepayDto.getPolicyNo() + "'," + " Currency = " + "'" + prpLprepayDto.getCurrency() + "'," + " ArrearageTimes = " + "'" + prpLprepayDto.getArrearageTimes() + "'," + " SumArrearage = " + "'" + prpLprepayDto.getSumArrearage() + "'," + " SumBeforePrePaid = " + "'" + prpLprepayDto.getSumBeforePrepaid() + "'," 
                + " BlockUpTimes = " + "'" + prpLprepayDto.getBlockUpTimes() + "'," + " SumPrePaid = " + "'" + prpLprepayDto.getSumPrePaid() + "'," + " SumTotalPrepaid = " + "'" + prpLprepayDto.getSumTotalPrepaid() + "'," + " MakeCom = " + "'" + prpLprepayDto.getMakeCom() + "'," + " ComCode = " + "'" + prpLprepayDto.getComCode() + "'," + " HandlerCode = " + "'" + prpLprepayDto.getHandlerCode() + "'," + " Handler1Code = " + "'" + prpLprepayDto.getHandler1Code() + "'," 
                + " ApproverCode = " + "'" + prpLprepayDto.getApproverCode() + "'," + " UnderWriteCode = " + "'" + prpLprepayDto.getUnderWriteCode() + "'," + " UnderWriteName = " + "'" + prpLprepayDto.getUnderWriteName() + "'," + " StatisticsYM = " + "'" + prpLprepayDto.getStatisticsYM() + "'," + " OperatorCode = " + "'" + prpLprepayDto.getOperatorCode() + "'," + " InputDate = " + "'" + prpLprepayDto.getInputDate() + "'," 
                + " UnderWriteEndDate = " + "'" + prpLprepayDto.getUnderWriteEndDate() + "'," + " UnderWriteFlag = " + "'" + prpLprepayDto.getUnderWriteFlag() + "'," + " Flag = " + "'" + prpLprepayDto.getFlag() + "'"
                
                 + " Where "  + " PreCompensateNo = " + "'" + prpLprepayDto.getPreCompensateNo() + "'"
                + "";
            
            logger.debug(sql);
        }

        dbManager.prepareStatement(statement);
        
            dbManager.setString(1, prpLprepayDto.getClaimNo());
            dbManager.setString(2, prpLprepayDto.getRiskCode());
            dbManager.setString(3, prpLprepayDto.getPolicyNo());
            dbManager.setString(4, prpLprepayDto.getCurrency());
            dbManager.setDouble( 5, prpLprepayDto.getArrearageTimes());
            dbManager.setDouble( 6, prpLprepayDto.getSumArrearage());
            dbManager.setDouble( 7, prpLprepayDto.getSumBeforePrepaid());
            dbManager.setDouble( 8, prpLprepayDto.getBlockUpTimes());
            dbManager.setDouble( 9, prpLprepayDto.getSumPrePaid());
            dbManager.setDouble( 10, prpLprepayDto.getSumTotalPrepaid());
            dbManager.setString(11, prpLprepayDto.getMakeCom());
            dbManager.setString(12, prpLprepayDto.getComCode());
            dbManager.setString(13, prpLprepayDto.getHandlerCode());
            dbManager.setString(14, prpLprepayDto.getHandler1Code());
            dbManager.setString(15, prpLprepayDto.getApproverCode());
            dbManager.setString(16, prpLprepayDto.getUnderWriteCode());
            dbManager.setString(17, prpLprepayDto.getUnderWriteName());
            dbManager.setDateTime(18, prpLprepayDto.getStatisticsYM());
            dbManager.setString(19, prpLprepayDto.getOperatorCode());
            dbManager.setDateTime(20, prpLprepayDto.getInputDate());
            dbManager.setDateTime(21, prpLprepayDto.getUnderWriteEndDate());
            dbManager.setString(22, prpLprepayDto.getUnderWriteFlag());
            dbManager.setString(23, prpLprepayDto.getFlag());
            // This binds the Where key. If no row has this PreCompensateNo, nothing changes and no
            // error is raised here.
            dbManager.setString(24, prpLprepayDto.getPreCompensateNo());

        // The info line follows only a normal return from the update.
        dbManager.executePreparedUpdate();
        logger.info("DBPrpLprepayBase.update() success!");
    }

    /**
     * Through primary key to find a PrpLprepay record
     * @param preCompensateNo String 
     * @return PrpLprepayDto
     * @throws Exception
     */
    public PrpLprepayDto findByPrimaryKey(String preCompensateNo) throws Exception {
        // These are the same 24 columns in the same order as insert, so result indexes 1 to 24
        // below match the DTO fields one to one.
        String mainStatement =  " Select PreCompensateNo, ClaimNo, RiskCode, PolicyNo, Currency, ArrearageTimes, SumArrearage, SumBeforePrePaid, BlockUpTimes, SumPrePaid, SumTotalPrepaid, MakeCom, ComCode, HandlerCode, Handler1Code, ApproverCode, UnderWriteCode, UnderWriteName, StatisticsYM, OperatorCode, InputDate, UnderWriteEndDate, UnderWriteFlag, Flag From PrpLprepay";
        
        // mainStatement is kept separate so the debug line below can reuse it with the key quoted
        // inline.
        String statement = mainStatement + " Where "  + " PreCompensateNo = ?";
        ResultSet resultSet = null;
        PrpLprepayDto prpLprepayDto = null;
        
        if(logger.isDebugEnabled()) {
            logger.debug(mainStatement +  " Where "  + " PreCompensateNo = " + "'" + preCompensateNo + "'");
        }
        
        dbManager.prepareStatement(statement);
            dbManager.setString(1, preCompensateNo);

        // This method closes the returned ResultSet itself before returning.
        resultSet = dbManager.executePreparedQuery();
        

        // Only the first row is read. If no row matches, the method returns null, so callers must
        // test the result.
        if(resultSet.next()) {
            prpLprepayDto = new PrpLprepayDto();
            
            prpLprepayDto.setPreCompensateNo(dbManager.getString(resultSet,1));
            prpLprepayDto.setClaimNo(dbManager.getString(resultSet,2));
            prpLprepayDto.setRiskCode(dbManager.getString(resultSet,3));
            prpLprepayDto.setPolicyNo(dbManager.getString(resultSet,4));
            prpLprepayDto.setCurrency(dbManager.getString(resultSet,5));
            prpLprepayDto.setArrearageTimes(dbManager.getDouble(resultSet,6));
            prpLprepayDto.setSumArrearage(dbManager.getDouble(resultSet,7));
            prpLprepayDto.setSumBeforePrepaid(dbManager.getDouble(resultSet,8));
            prpLprepayDto.setBlockUpTimes(dbManager.getDouble(resultSet,9));
            prpLprepayDto.setSumPrePaid(dbManager.getDouble(resultSet,10));
            prpLprepayDto.setSumTotalPrepaid(dbManager.getDouble(resultSet,11));
            prpLprepayDto.setMakeCom(dbManager.getString(resultSet,12));
            prpLprepayDto.setComCode(dbManager.getString(resultSet,13));
            prpLprepayDto.setHandlerCode(dbManager.getString(resultSet,14));
            prpLprepayDto.setHandler1Code(dbManager.getString(resultSet,15));
            prpLprepayDto.setApproverCode(dbManager.getString(resultSet,16));
            prpLprepayDto.setUnderWriteCode(dbManager.getString(resultSet,17));
            prpLprepayDto.setUnderWriteName(dbManager.getString(resultSet,18));
            // Date columns are read with getDateTime, passing 13 before the column index, exactly
            // as findByConditions does. Keep both readers in step when changing either one.
            prpLprepayDto.setStatisticsYM(dbManager.getDateTime(resultSet,13,19));
            prpLprepayDto.setOperatorCode(dbManager.getString(resultSet,20));
            prpLprepayDto.setInputDate(dbManager.getDateTime(resultSet,13,21));
            prpLprepayDto.setUnderWriteEndDate(dbManager.getDateTime(resultSet,13,22));
            prpLprepayDto.setUnderWriteFlag(dbManager.getString(resultSet,23));
            prpLprepayDto.setFlag(dbManager.getString(resultSet,24));
        }
        // The result set is closed only after mapping, because the DBManager getters above read
        // from it.
        resultSet.close();
        logger.info("DBPrpLprepayBase.findByPrimaryKey() success!");
        
        return prpLprepayDto;
    }

    /**
     * Through findByConditions:String,int,int to find some PrpLprepay records
     * @param conditions String
     * @param pageNo int
     * @param rowsPerPage int
     * @return Collection
     * @throws Exception
     */
    public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception {
        // conditions is appended as raw SQL with no binding, and Where is always present, so
        // conditions must be a complete, non-empty predicate. Any text placed after the predicate
        // ends up at the end of the statement.
        String statement =  "Select PreCompensateNo, ClaimNo, RiskCode, PolicyNo, Currency, ArrearageTimes, SumArrearage, SumBeforePrePaid, BlockUpTimes, SumPrePaid, SumTotalPrepaid, MakeCom, ComCode, HandlerCode, Handler1Code, ApproverCode, UnderWriteCode, UnderWriteName, StatisticsYM, OperatorCode, InputDate, UnderWriteEndDate, UnderWriteFlag, Flag From PrpLprepay Where " + conditions;
        
        // This is logged at debug without an isDebugEnabled guard, since the string is already
        // built for execution.
        logger.debug(statement);

        Collection prpLprepayDtos = new ArrayList();
        PrpLprepayDto prpLprepayDto = null;
        // The query runs in full, and paging happens afterwards by moving through this result set
        // rather than in the SQL.
        ResultSet resultSet = dbManager.executeQuery(statement);
        int i = 0;
        
	      	// For page 2 or later, (pageNo - 1) * rowsPerPage rows are skipped first. For example,
	      	// pageNo 3 with rowsPerPage 10 moves past 20 rows, so reading starts at the 21st. Page
	      	// 1 needs no skip, and pageNo 0 or less means no paging at all.
	      	if(pageNo > 1) {
              dbManager.locate(resultSet,(pageNo - 1) * rowsPerPage);
          }


        while(resultSet.next()) {
            i++;
          		// i counts rows read on this page. With pageNo 3 and rowsPerPage 10, the 11th row
          		// read makes i 11 and ends the loop, giving rows 21 to 30. When pageNo is 0 or
          		// less, every remaining row is returned.
          		if( pageNo > 0 && i > rowsPerPage)
          			   break;

            // A new DTO is created for each row, since each one is added to the returned list.
            prpLprepayDto = new PrpLprepayDto();
            
            prpLprepayDto.setPreCompensateNo(dbManager.getString(resultSet,1));
            prpLprepayDto.setClaimNo(dbManager.getString(resultSet,2));
            prpLprepayDto.setRiskCode(dbManager.getString(resultSet,3));
            prpLprepayDto.setPolicyNo(dbManager.getString(resultSet,4));
            prpLprepayDto.setCurrency(dbManager.getString(resultSet,5));
            prpLprepayDto.setArrearageTimes(dbManager.getDouble(resultSet,6));
            prpLprepayDto.setSumArrearage(dbManager.getDouble(resultSet,7));
            prpLprepayDto.setSumBeforePrepaid(dbManager.getDouble(resultSet,8));
            prpLprepayDto.setBlockUpTimes(dbManager.getDouble(resultSet,9));
            prpLprepayDto.setSumPrePaid(dbManager.getDouble(resultSet,10));
            prpLprepayDto.setSumTotalPrepaid(dbManager.getDouble(resultSet,11));
            prpLprepayDto.setMakeCom(dbManager.getString(resultSet,12));
            prpLprepayDto.setComCode(dbManager.getString(resultSet,13));
            prpLprepayDto.setHandlerCode(dbManager.getString(resultSet,14));
            prpLprepayDto.setHandler1Code(dbManager.getString(resultSet,15));
            prpLprepayDto.setApproverCode(dbManager.getString(resultSet,16));
            prpLprepayDto.setUnderWriteCode(dbManager.getString(resultSet,17));
            prpLprepayDto.setUnderWriteName(dbManager.getString(resultSet,18));
            prpLprepayDto.setStatisticsYM(dbManager.getDateTime(resultSet,13,19));
            prpLprepayDto.setOperatorCode(dbManager.getString(resultSet,20));
            prpLprepayDto.setInputDate(dbManager.getDateTime(resultSet,13,21));
            prpLprepayDto.setUnderWriteEndDate(dbManager.getDateTime(resultSet,13,22));
            prpLprepayDto.setUnderWriteFlag(dbManager.getString(resultSet,23));
            prpLprepayDto.setFlag(dbManager.getString(resultSet,24));

            prpLprepayDtos.add(prpLprepayDto);
        }
        // The result set is closed only on the normal path, after the loop ends or breaks.
        resultSet.close();
        logger.info("DBPrpLprepayBase.findByConditions() success!");

        // The result is never null; it is empty when no row is read.
        return prpLprepayDtos;
    }
    /**
     * Through findByConditions:String,int,int to find some PrpLprepay records
     * @param conditions String
     * @return Collection
     * @throws Exception
     */
    public Collection findByConditions(String conditions) throws Exception{
        // Passing page number 0 turns off both the skip and the row limit, so every matching row
        // is returned.
        return findByConditions(conditions, 0, 0);
    }
    /**
     * 只根据指定的条件删除数据库数据
     * @param conditions String
     * @return int
     * @throws Exception
     */
    public int deleteByConditions(String conditions) throws Exception {
        // This removes every row matching the raw predicate. As with the finders, Where is always
        // present, so conditions must not be empty.
        String statement = "Delete From PrpLprepay Where " + conditions;
        
        logger.debug(statement);

        // The count that executeUpdate reports is returned, so callers can check how many rows
        // were removed.
        int count = this.dbManager.executeUpdate(statement);
        logger.info("DBPrpLprepayBase.deleteByConditions() success!");
        return count;
    }
    /**
     * 得到满足条件的记录数
     * @param conditions String
     * @return int
     * @throws Exception
     */
    public int getCount(String conditions)throws Exception {
         // -1 is only a starting value. Any normal return carries the count read below.
         int intValue = -1;
         String statement = "Select count(*) from PrpLprepay Where " + conditions;
         
         logger.debug(statement);
 
         ResultSet resultSet = dbManager.executeQuery(statement);
         // count(*) without GROUP BY yields exactly one row, so one call to next() positions on
         // it.
         resultSet.next();
         
         // Column 1 holds the count, read through the manager as an int.
         intValue = dbManager.getInt(resultSet,1);

         resultSet.close();
         logger.info("DBPrpLprepayBase.getCount() success!");
 
         return intValue;
    }

}
