/*
 * Maps rows of the PrpPheadCovernote table to and from PrpPheadCovernoteDto objects through a
 * DBManager that the caller supplies. Single-row writes and the key lookup follow one pattern:
 * build a fixed SQL text with placeholders, call prepareStatement on the shared dbManager, bind
 * every value by position, then execute. Because of that pattern, each column list and its bind
 * indexes must stay in the same order. The condition-based methods instead append a caller-written
 * predicate after Where and run the whole text directly. Reads copy the 30 selected columns into a
 * new Dto per row, and the paged finder skips and limits rows in Java over the result set. No
 * method here opens, commits or closes a connection.
 */
package com.sylarix.prpall.resource.dtofactory.domain;

import com.sylarix.prpall.dto.domain.PrpPheadCovernoteDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * The only instance state is dbManager, and every method works through it without keeping anything
 * between calls. Each result therefore depends only on the arguments and the table's current
 * contents.
 */
public class DBPrpPheadCovernoteBase {
    /**
     * Set once by the constructor and dereferenced by every method, so an instance built with null
     * fails with a NullPointerException at its first call.
     */
    protected DBManager dbManager = null;
    
    /**
     * Static and shared by all instances; every debug and info line below is written under the
     * category obtained for DBPrpPheadBase, not for this class, so log filters must target that
     * name.
     */
    private static Logger logger = Logger.getLogger(DBPrpPheadBase.class);
    
    /**
     * Stores the manager as given, without checking it; the caller keeps ownership of its
     * connection and of any transaction around these calls.
     */
    public DBPrpPheadCovernoteBase(DBManager aDBManager) {
        dbManager = aDBManager;
    }
    
    /**
     * Insert the PrpPheadCovernoteDto
     * 
     * @param aPrpPheadCovernoteDto
     * @throws Exception
     */
    public void insert(PrpPheadCovernoteDto aPrpPheadCovernoteDto) throws Exception {
        // Thirty columns in a fixed order that the bind indexes below follow one for one. Adding
        // or moving a column means changing this list, a placeholder group and every later index
        // together.
        String sql = " Insert Into PrpPheadCovernote ( ";
        sql += " EndorseNo";
        sql += ", PolicyNo";
        sql += ", PrintNo";
        sql += ", ClassCode";
        sql += ", RiskCode";
        sql += ", EndorseTimes";
        sql += ", MakeCom";
        sql += ", CompensateNo";
        sql += ", InsuredCode";
        sql += ", InsuredName";
        sql += ", Language";
        sql += ", PolicyType";
        sql += ", EndorType";
        sql += ", EndorDate";
        sql += ", ValidDate";
        sql += ", ValidHour";
        sql += ", HandlerCode";
        sql += ", Handler1Code";
        sql += ", ApproverCode";
        sql += ", UnderWriteCode";
        sql += ", UnderWriteName";
        sql += ", OperatorCode";
        sql += ", InputDate";
        sql += ", InputHour";
        sql += ", ComCode";
        sql += ", AgentCode";
        sql += ", StatisticsYM";
        sql += ", UnderWriteEndDate";
        sql += ", UnderWriteFlag";
        sql += ", Flag";
        sql += ") values(";
        // Six groups of five placeholders give exactly thirty markers, one per column named above;
        // the counts must match or the statement fails when it is prepared or executed.
        sql += "?,?,?,?,?,";
        sql += "?,?,?,?,?,";
        sql += "?,?,?,?,?,";
        sql += "?,?,?,?,?,";
        sql += "?,?,?,?,?,";
        sql += "?,?,?,?,?)";
        
        // The logged text is built only when debug is enabled, so normal runs skip the string
        // work. It is a readable copy, not the executed statement: every value, numbers and dates
        // included, is wrapped in quotes.
        if( logger.isDebugEnabled() ){
            String debugInfo = " Insert Into PrpPheadCovernote ( ";
            debugInfo += " EndorseNo";
            debugInfo += ", PolicyNo";
            debugInfo += ", PrintNo";
            debugInfo += ", ClassCode";
            debugInfo += ", RiskCode";
            debugInfo += ", EndorseTimes";
            debugInfo += ", MakeCom";
            debugInfo += ", CompensateNo";
            debugInfo += ", InsuredCode";
            debugInfo += ", InsuredName";
            debugInfo += ", Language";
            debugInfo += ", PolicyType";
            debugInfo += ", EndorType";
            debugInfo += ", EndorDate";
            debugInfo += ", ValidDate";
            debugInfo += ", ValidHour";
            debugInfo += ", HandlerCode";
            debugInfo += ", Handler1Code";
            debugInfo += ", ApproverCode";
            debugInfo += ", UnderWriteCode";
            debugInfo += ", UnderWriteName";
            debugInfo += ", OperatorCode";
            debugInfo += ", InputDate";
            debugInfo += ", InputHour";
            debugInfo += ", ComCode";
            debugInfo += ", AgentCode";
            debugInfo += ", StatisticsYM";
            debugInfo += ", UnderWriteEndDate";
            debugInfo += ", UnderWriteFlag";
            debugInfo += ", Flag";
            debugInfo += ") values(";
            // Values are joined in by string conversion, so doubles print in Java form such as 1.0
            // and dates print by their own toString; this text never reaches the database.
            debugInfo += "'"+aPrpPheadCovernoteDto.getEndorseNo()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getPolicyNo()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getPrintNo()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getClassCode()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getRiskCode()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getEndorseTimes()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getMakeCom()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getCompensateNo()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getInsuredCode()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getInsuredName()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getLanguage()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getPolicyType()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getEndorType()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getEndorDate()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getValidDate()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getValidHour()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getHandlerCode()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getHandler1Code()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getApproverCode()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getUnderWriteCode()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getUnderWriteName()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getOperatorCode()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getInputDate()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getInputHour()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getComCode()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getAgentCode()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getStatisticsYM()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getUnderWriteEndDate()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getUnderWriteFlag()+"'";
            debugInfo += ",'"+aPrpPheadCovernoteDto.getFlag()+"')";
            logger.debug(debugInfo);
        }
        
        // Binding must follow prepareStatement because the set calls on dbManager target the
        // statement it last prepared. Index 1 is EndorseNo and index 30 is Flag, matching the
        // column list above.
        dbManager.prepareStatement(sql);
        dbManager.setString(1,aPrpPheadCovernoteDto.getEndorseNo());
        dbManager.setString(2,aPrpPheadCovernoteDto.getPolicyNo());
        dbManager.setString(3,aPrpPheadCovernoteDto.getPrintNo());
        dbManager.setString(4,aPrpPheadCovernoteDto.getClassCode());
        dbManager.setString(5,aPrpPheadCovernoteDto.getRiskCode());
        // EndorseTimes here, ValidHour at 16 and InputHour at 24 are bound as doubles; the five
        // date columns at 14, 15, 23, 27 and 28 go through setDateTime; every other column is
        // bound as a string.
        dbManager.setDouble(6,aPrpPheadCovernoteDto.getEndorseTimes());
        dbManager.setString(7,aPrpPheadCovernoteDto.getMakeCom());
        dbManager.setString(8,aPrpPheadCovernoteDto.getCompensateNo());
        dbManager.setString(9,aPrpPheadCovernoteDto.getInsuredCode());
        dbManager.setString(10,aPrpPheadCovernoteDto.getInsuredName());
        dbManager.setString(11,aPrpPheadCovernoteDto.getLanguage());
        dbManager.setString(12,aPrpPheadCovernoteDto.getPolicyType());
        dbManager.setString(13,aPrpPheadCovernoteDto.getEndorType());
        dbManager.setDateTime(14,aPrpPheadCovernoteDto.getEndorDate());
        dbManager.setDateTime(15,aPrpPheadCovernoteDto.getValidDate());
        dbManager.setDouble(16,aPrpPheadCovernoteDto.getValidHour());
        dbManager.setString(17,aPrpPheadCovernoteDto.getHandlerCode());
        dbManager.setString(18,aPrpPheadCovernoteDto.getHandler1Code());
        dbManager.setString(19,aPrpPheadCovernoteDto.getApproverCode());
        dbManager.setString(20,aPrpPheadCovernoteDto.getUnderWriteCode());
        dbManager.setString(21,aPrpPheadCovernoteDto.getUnderWriteName());
        dbManager.setString(22,aPrpPheadCovernoteDto.getOperatorCode());
        dbManager.setDateTime(23,aPrpPheadCovernoteDto.getInputDate());
        dbManager.setDouble(24,aPrpPheadCovernoteDto.getInputHour());
        dbManager.setString(25,aPrpPheadCovernoteDto.getComCode());
        dbManager.setString(26,aPrpPheadCovernoteDto.getAgentCode());
        // StatisticsYM is bound as a date-time like the other date columns, so its Dto getter has
        // to return the type that setDateTime accepts.
        dbManager.setDateTime(27,aPrpPheadCovernoteDto.getStatisticsYM());
        dbManager.setDateTime(28,aPrpPheadCovernoteDto.getUnderWriteEndDate());
        dbManager.setString(29,aPrpPheadCovernoteDto.getUnderWriteFlag());
        dbManager.setString(30,aPrpPheadCovernoteDto.getFlag());
        
        // Runs the insert; a database error propagates out as the declared Exception, and the
        // success line below is then never logged.
        dbManager.executePreparedUpdate();
        
        // Logged once per row, so insertAll writes one such line for each element it inserts.
        logger.info("DBPrpPheadBase.insert() success!");
    }
    /**
     * Insert the Collection 
     * 
     * @param aCollection
     * @throws Exception 
     */
    public void insertAll(Collection aCollection) throws Exception {
        // Inserts one row per element, in the collection's iteration order, by calling insert for
        // each. An empty collection runs no statement, and a null one throws NullPointerException.
        // An element that is not a PrpPheadCovernoteDto throws ClassCastException after earlier
        // elements were already written; this method does no rollback of its own.
        PrpPheadCovernoteDto aPrpPheadCovernoteDto = null;
        for(Iterator it = aCollection.iterator(); it.hasNext();){
            aPrpPheadCovernoteDto = (PrpPheadCovernoteDto)it.next();
            this.insert(aPrpPheadCovernoteDto);
        }
    }
    /**
     * Delete the PrpPheadCovernote by EndorseNo
     * 
     * @param aEndorseNo
     * @throws Exception
     */
    public void delete(String aEndorseNo) throws Exception {
        // Removes every row whose EndorseNo equals the argument. No count is returned, so a caller
        // cannot tell from this method whether any row matched.
        String sql = " Delete From PrpPheadCovernote Where ";
        sql += " EndorseNo = ?";
        
        if( logger.isDebugEnabled() ){
            String debugInfo = "Delete From PrpPheadCovernote Where ";
            debugInfo += " EndorseNo";
            debugInfo += " = " +"'"+aEndorseNo+"'";
            logger.debug(debugInfo);
        }
        
        dbManager.prepareStatement(sql);
        dbManager.setString(1,aEndorseNo);
        dbManager.executePreparedUpdate();
        
        logger.info("DBPrpPheadBase.delete() success!");
    }
    /**
     * Update the PrpPheadCovernoteDto
     * 
     * @param aPrpPheadCovernoteDto
     * @throws Exception
     */
    public void update(PrpPheadCovernoteDto aPrpPheadCovernoteDto) throws Exception {
        // EndorseNo is the key: it appears only in the Where clause and is bound last, so this
        // method never changes it. The other 29 columns are all overwritten from the Dto, whether
        // or not their values differ from the stored row.
        String sql = " Update PrpPheadCovernote Set ";
        sql += " PolicyNo = ?";
        sql += ", PrintNo = ?";
        sql += ", ClassCode = ?";
        sql += ", RiskCode = ?";
        sql += ", EndorseTimes = ?";
        sql += ", MakeCom = ?";
        sql += ", CompensateNo = ?";
        sql += ", InsuredCode = ?";
        sql += ", InsuredName = ?";
        sql += ", Language = ?";
        sql += ", PolicyType = ?";
        sql += ", EndorType = ?";
        sql += ", EndorDate = ?";
        sql += ", ValidDate = ?";
        sql += ", ValidHour = ?";
        sql += ", HandlerCode = ?";
        sql += ", Handler1Code = ?";
        sql += ", ApproverCode = ?";
        sql += ", UnderWriteCode = ?";
        sql += ", UnderWriteName = ?";
        sql += ", OperatorCode = ?";
        sql += ", InputDate = ?";
        sql += ", InputHour = ?";
        sql += ", ComCode = ?";
        sql += ", AgentCode = ?";
        sql += ", StatisticsYM = ?";
        sql += ", UnderWriteEndDate = ?";
        sql += ", UnderWriteFlag = ?";
        sql += ", Flag = ?";
        sql += " Where ";
        sql += " EndorseNo = ?";
        
        // Unlike the executed SQL, this debug text also lists EndorseNo among the set columns
        // before repeating it in the Where clause; it is for reading only.
        if( logger.isDebugEnabled() ){
            String debugInfo = "Update PrpPheadCovernote Set ";
            debugInfo += " EndorseNo";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getEndorseNo()+"',";
            debugInfo += " PolicyNo";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getPolicyNo()+"',";
            debugInfo += " PrintNo";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getPrintNo()+"',";
            debugInfo += " ClassCode";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getClassCode()+"',";
            debugInfo += " RiskCode";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getRiskCode()+"',";
            debugInfo += " EndorseTimes";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getEndorseTimes()+"',";
            debugInfo += " MakeCom";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getMakeCom()+"',";
            debugInfo += " CompensateNo";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getCompensateNo()+"',";
            debugInfo += " InsuredCode";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getInsuredCode()+"',";
            debugInfo += " InsuredName";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getInsuredName()+"',";
            debugInfo += " Language";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getLanguage()+"',";
            debugInfo += " PolicyType";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getPolicyType()+"',";
            debugInfo += " EndorType";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getEndorType()+"',";
            debugInfo += " EndorDate";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getEndorDate()+"',";
            debugInfo += " ValidDate";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getValidDate()+"',";
            debugInfo += " ValidHour";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getValidHour()+"',";
            debugInfo += " HandlerCode";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getHandlerCode()+"',";
            debugInfo += " Handler1Code";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getHandler1Code()+"',";
            debugInfo += " ApproverCode";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getApproverCode()+"',";
            debugInfo += " UnderWriteCode";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getUnderWriteCode()+"',";
            debugInfo += " UnderWriteName";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getUnderWriteName()+"',";
            debugInfo += " OperatorCode";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getOperatorCode()+"',";
            debugInfo += " InputDate";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getInputDate()+"',";
            debugInfo += " InputHour";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getInputHour()+"',";
            debugInfo += " ComCode";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getComCode()+"',";
            debugInfo += " AgentCode";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getAgentCode()+"',";
            debugInfo += " StatisticsYM";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getStatisticsYM()+"',";
            debugInfo += " UnderWriteEndDate";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getUnderWriteEndDate()+"',";
            debugInfo += " UnderWriteFlag";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getUnderWriteFlag()+"',";
            debugInfo += " Flag";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getFlag()+"'";
            debugInfo += " Where ";
            debugInfo += " EndorseNo";
            debugInfo += " = " +"'"+aPrpPheadCovernoteDto.getEndorseNo()+"'";
            logger.debug(debugInfo);
        }
        
        // Indexes are one lower than in insert because EndorseNo is missing from the Set list.
        // PolicyNo is 1, Flag is 29 and the key EndorseNo takes 30, the marker in the Where
        // clause.
        dbManager.prepareStatement(sql);
        dbManager.setString(1,aPrpPheadCovernoteDto.getPolicyNo());
        dbManager.setString(2,aPrpPheadCovernoteDto.getPrintNo());
        dbManager.setString(3,aPrpPheadCovernoteDto.getClassCode());
        dbManager.setString(4,aPrpPheadCovernoteDto.getRiskCode());
        dbManager.setDouble(5,aPrpPheadCovernoteDto.getEndorseTimes());
        dbManager.setString(6,aPrpPheadCovernoteDto.getMakeCom());
        dbManager.setString(7,aPrpPheadCovernoteDto.getCompensateNo());
        dbManager.setString(8,aPrpPheadCovernoteDto.getInsuredCode());
        dbManager.setString(9,aPrpPheadCovernoteDto.getInsuredName());
        dbManager.setString(10,aPrpPheadCovernoteDto.getLanguage());
        dbManager.setString(11,aPrpPheadCovernoteDto.getPolicyType());
        dbManager.setString(12,aPrpPheadCovernoteDto.getEndorType());
        dbManager.setDateTime(13,aPrpPheadCovernoteDto.getEndorDate());
        dbManager.setDateTime(14,aPrpPheadCovernoteDto.getValidDate());
        dbManager.setDouble(15,aPrpPheadCovernoteDto.getValidHour());
        dbManager.setString(16,aPrpPheadCovernoteDto.getHandlerCode());
        dbManager.setString(17,aPrpPheadCovernoteDto.getHandler1Code());
        dbManager.setString(18,aPrpPheadCovernoteDto.getApproverCode());
        dbManager.setString(19,aPrpPheadCovernoteDto.getUnderWriteCode());
        dbManager.setString(20,aPrpPheadCovernoteDto.getUnderWriteName());
        dbManager.setString(21,aPrpPheadCovernoteDto.getOperatorCode());
        dbManager.setDateTime(22,aPrpPheadCovernoteDto.getInputDate());
        dbManager.setDouble(23,aPrpPheadCovernoteDto.getInputHour());
        dbManager.setString(24,aPrpPheadCovernoteDto.getComCode());
        dbManager.setString(25,aPrpPheadCovernoteDto.getAgentCode());
        dbManager.setDateTime(26,aPrpPheadCovernoteDto.getStatisticsYM());
        dbManager.setDateTime(27,aPrpPheadCovernoteDto.getUnderWriteEndDate());
        dbManager.setString(28,aPrpPheadCovernoteDto.getUnderWriteFlag());
        dbManager.setString(29,aPrpPheadCovernoteDto.getFlag());
        dbManager.setString(30,aPrpPheadCovernoteDto.getEndorseNo());
        
        // The update count is not returned, so an EndorseNo with no row changes nothing and this
        // code reports nothing about it.
        dbManager.executePreparedUpdate();
        
        logger.info("DBPrpPheadBase.update() success!");
    }
    /**
     * Find the PrpPheadCovernote by primary key
     * 
     * @param aEndorseNo
     * @return PrpPheadCovernoteDto or null
     * @throws Exception 
     */
    public PrpPheadCovernoteDto findByPrimaryKey(String aEndorseNo) throws Exception {
        // Stays null unless the query returns a row, which is how callers learn that no row has
        // this EndorseNo.
        PrpPheadCovernoteDto aPrpPheadCovernoteDto = null;
        // The select list uses the same column order as insert, so result position n here
        // corresponds to bind index n there.
        String sql = " Select EndorseNo, PolicyNo, PrintNo, ClassCode, RiskCode, ";
        sql += " EndorseTimes, MakeCom, CompensateNo, InsuredCode, InsuredName, ";
        sql += " Language, PolicyType, EndorType, EndorDate, ValidDate, ";
        sql += " ValidHour, HandlerCode, Handler1Code, ApproverCode, UnderWriteCode, ";
        sql += " UnderWriteName, OperatorCode, InputDate, InputHour, ComCode, ";
        sql += " AgentCode, StatisticsYM, UnderWriteEndDate, UnderWriteFlag, Flag ";
        sql += " From PrpPheadCovernote";
        sql += " Where ";
        sql += " EndorseNo = ?";
        
        if( logger.isDebugEnabled() ){
            String debugInfo = "Select EndorseNo, PolicyNo, PrintNo, ClassCode, RiskCode, ";
            debugInfo += " EndorseTimes, MakeCom, CompensateNo, InsuredCode, InsuredName, ";
            debugInfo += " Language, PolicyType, EndorType, EndorDate, ValidDate, ";
            debugInfo += " ValidHour, HandlerCode, Handler1Code, ApproverCode, UnderWriteCode, ";
            debugInfo += " UnderWriteName, OperatorCode, InputDate, InputHour, ComCode, ";
            debugInfo += " AgentCode, StatisticsYM, UnderWriteEndDate, UnderWriteFlag, Flag ";
            debugInfo += " From PrpPheadCovernote";
            debugInfo += " Where ";
            debugInfo += " EndorseNo";
            debugInfo += " = " +"'"+aEndorseNo+"'";
            logger.debug(debugInfo);
        }
        
        dbManager.prepareStatement(sql);
        dbManager.setString(1,aEndorseNo);
        // Runs the statement prepared just above, with the key bound at index 1.
        ResultSet rs = dbManager.executePreparedQuery();
        
        // Only the first row is read; if several rows share the key, the rest are ignored.
        if(rs.next()){
            aPrpPheadCovernoteDto = new PrpPheadCovernoteDto();		            
            // Positions 1 to 30 follow the select list exactly; reordering the select without the
            // getters would put values into the wrong Dto fields.
            aPrpPheadCovernoteDto.setEndorseNo(dbManager.getString(rs,1));
            aPrpPheadCovernoteDto.setPolicyNo(dbManager.getString(rs,2));
            aPrpPheadCovernoteDto.setPrintNo(dbManager.getString(rs,3));
            aPrpPheadCovernoteDto.setClassCode(dbManager.getString(rs,4));
            aPrpPheadCovernoteDto.setRiskCode(dbManager.getString(rs,5));
            aPrpPheadCovernoteDto.setEndorseTimes(dbManager.getDouble(rs,6));
            aPrpPheadCovernoteDto.setMakeCom(dbManager.getString(rs,7));
            aPrpPheadCovernoteDto.setCompensateNo(dbManager.getString(rs,8));
            aPrpPheadCovernoteDto.setInsuredCode(dbManager.getString(rs,9));
            aPrpPheadCovernoteDto.setInsuredName(dbManager.getString(rs,10));
            aPrpPheadCovernoteDto.setLanguage(dbManager.getString(rs,11));
            aPrpPheadCovernoteDto.setPolicyType(dbManager.getString(rs,12));
            aPrpPheadCovernoteDto.setEndorType(dbManager.getString(rs,13));
            // Date columns are read through getDateTime with the same leading argument each time
            // and their own column position last; doubles are read at 6, 16 and 24, mirroring the
            // setters in insert.
            aPrpPheadCovernoteDto.setEndorDate(dbManager.getDateTime(rs,13,14));
            aPrpPheadCovernoteDto.setValidDate(dbManager.getDateTime(rs,13,15));
            aPrpPheadCovernoteDto.setValidHour(dbManager.getDouble(rs,16));
            aPrpPheadCovernoteDto.setHandlerCode(dbManager.getString(rs,17));
            aPrpPheadCovernoteDto.setHandler1Code(dbManager.getString(rs,18));
            aPrpPheadCovernoteDto.setApproverCode(dbManager.getString(rs,19));
            aPrpPheadCovernoteDto.setUnderWriteCode(dbManager.getString(rs,20));
            aPrpPheadCovernoteDto.setUnderWriteName(dbManager.getString(rs,21));
            aPrpPheadCovernoteDto.setOperatorCode(dbManager.getString(rs,22));
            aPrpPheadCovernoteDto.setInputDate(dbManager.getDateTime(rs,13,23));
            aPrpPheadCovernoteDto.setInputHour(dbManager.getDouble(rs,24));
            aPrpPheadCovernoteDto.setComCode(dbManager.getString(rs,25));
            aPrpPheadCovernoteDto.setAgentCode(dbManager.getString(rs,26));
            aPrpPheadCovernoteDto.setStatisticsYM(dbManager.getDateTime(rs,13,27));
            aPrpPheadCovernoteDto.setUnderWriteEndDate(dbManager.getDateTime(rs,13,28));
            aPrpPheadCovernoteDto.setUnderWriteFlag(dbManager.getString(rs,29));
            aPrpPheadCovernoteDto.setFlag(dbManager.getString(rs,30));
        }
        
        // The result set is closed before returning, whether or not a row was found.
        rs.close();
        
        logger.info("DBPrpPheadBase.findByPrimaryKey() success!");
        
        return aPrpPheadCovernoteDto;
    }
    /**
     * Find the PrpPheadCovernote by conditions
     * 
     * @param aCondition
     * @param aPage
     * @param aCount
     * @return Collection
     * @throws Exception
     */
    public Collection findByConditions(String aCondition, int aPage, int aCount) throws Exception {
        // aCondition is appended verbatim after Where, so it must be a complete predicate, for
        // example 1=1 to select every row. Anything it adds after the predicate, such as an Order
        // By, decides the order in which pages are cut.
        String sql = "Select EndorseNo, PolicyNo, PrintNo, ClassCode, RiskCode, ";
        sql += " EndorseTimes, MakeCom, CompensateNo, InsuredCode, InsuredName, ";
        sql += " Language, PolicyType, EndorType, EndorDate, ValidDate, ";
        sql += " ValidHour, HandlerCode, Handler1Code, ApproverCode, UnderWriteCode, ";
        sql += " UnderWriteName, OperatorCode, InputDate, InputHour, ComCode, ";
        sql += " AgentCode, StatisticsYM, UnderWriteEndDate, UnderWriteFlag, Flag ";
        sql += " From PrpPheadCovernote Where ";
        sql += aCondition;
        
        // Logged without an isDebugEnabled check because the full text already exists and no extra
        // string is built here.
        logger.debug(sql);
        
        Collection coll = new ArrayList();
        PrpPheadCovernoteDto aPrpPheadCovernoteDto = null;
        
		// Executed as a plain query rather than a prepared one, since the condition is already
		// part of the text and nothing is bound.
		ResultSet rs = dbManager.executeQuery(sql);
		int count = 0;
		
		// For page p above 1, dbManager.locate is asked to move past aCount*(p-1) rows; page 3
		// with 10 per page gives 10*2 = 20. Page 1, page 0 and negative pages skip nothing.
		if(aPage > 1) dbManager.locate(rs, aCount*(aPage-1));
		
		while(rs.next()){ 
		    // count numbers the rows read on this page. With aPage above 0 the loop stops on row
		    // aCount+1: for aCount 10, rows 1 to 10 are added and the 11th is read but dropped.
		    // With aPage 0 or below every remaining row is added, and a positive aPage with aCount
		    // 0 yields an empty collection.
		    count++;
			if(aPage > 0 && count > aCount){
				break;					
			}
			
			aPrpPheadCovernoteDto = new PrpPheadCovernoteDto();		            
            // Same column-to-field mapping as in findByPrimaryKey; a change to one list has to be
            // repeated there and in insert and update.
            aPrpPheadCovernoteDto.setEndorseNo(dbManager.getString(rs,1));
            aPrpPheadCovernoteDto.setPolicyNo(dbManager.getString(rs,2));
            aPrpPheadCovernoteDto.setPrintNo(dbManager.getString(rs,3));
            aPrpPheadCovernoteDto.setClassCode(dbManager.getString(rs,4));
            aPrpPheadCovernoteDto.setRiskCode(dbManager.getString(rs,5));
            aPrpPheadCovernoteDto.setEndorseTimes(dbManager.getDouble(rs,6));
            aPrpPheadCovernoteDto.setMakeCom(dbManager.getString(rs,7));
            aPrpPheadCovernoteDto.setCompensateNo(dbManager.getString(rs,8));
            aPrpPheadCovernoteDto.setInsuredCode(dbManager.getString(rs,9));
            aPrpPheadCovernoteDto.setInsuredName(dbManager.getString(rs,10));
            aPrpPheadCovernoteDto.setLanguage(dbManager.getString(rs,11));
            aPrpPheadCovernoteDto.setPolicyType(dbManager.getString(rs,12));
            aPrpPheadCovernoteDto.setEndorType(dbManager.getString(rs,13));
            aPrpPheadCovernoteDto.setEndorDate(dbManager.getDateTime(rs,13,14));
            aPrpPheadCovernoteDto.setValidDate(dbManager.getDateTime(rs,13,15));
            aPrpPheadCovernoteDto.setValidHour(dbManager.getDouble(rs,16));
            aPrpPheadCovernoteDto.setHandlerCode(dbManager.getString(rs,17));
            aPrpPheadCovernoteDto.setHandler1Code(dbManager.getString(rs,18));
            aPrpPheadCovernoteDto.setApproverCode(dbManager.getString(rs,19));
            aPrpPheadCovernoteDto.setUnderWriteCode(dbManager.getString(rs,20));
            aPrpPheadCovernoteDto.setUnderWriteName(dbManager.getString(rs,21));
            aPrpPheadCovernoteDto.setOperatorCode(dbManager.getString(rs,22));
            aPrpPheadCovernoteDto.setInputDate(dbManager.getDateTime(rs,13,23));
            aPrpPheadCovernoteDto.setInputHour(dbManager.getDouble(rs,24));
            aPrpPheadCovernoteDto.setComCode(dbManager.getString(rs,25));
            aPrpPheadCovernoteDto.setAgentCode(dbManager.getString(rs,26));
            aPrpPheadCovernoteDto.setStatisticsYM(dbManager.getDateTime(rs,13,27));
            aPrpPheadCovernoteDto.setUnderWriteEndDate(dbManager.getDateTime(rs,13,28));
            aPrpPheadCovernoteDto.setUnderWriteFlag(dbManager.getString(rs,29));
            aPrpPheadCovernoteDto.setFlag(dbManager.getString(rs,30));
			
			// Each row gets its own new Dto, so the returned elements share no objects with one
			// another.
			coll.add(aPrpPheadCovernoteDto);
		}
		
		// Closed only after the loop ends, by either the page limit or the end of the result set.
		rs.close();
        
        logger.info("DBPrpPheadBase.findByConditions() success!");
		// Never null; an empty collection means no row was added for this condition and page.
		return coll;
    }
    /**
     * Find the PrpPheadCovernote by conditions
     * 
     * @param aCondition
     * @return Collection
     * @throws Exception
     */
    public Collection findByConditions(String aCondition) throws Exception {
        // Passing page 0 turns off both the skip and the limit, so the count argument is ignored
        // and every matching row is returned.
        return this.findByConditions(aCondition,0,0);
    }
    /**
     * Delete the PrpPheadCovernote by conditions
     * 
     * @param aCondition
     * @return int
     * @throws Exception
     */
    public int deleteByConditions(String aCondition) throws Exception {
        // Deletes every row matching the caller's predicate in one statement, with the same
        // verbatim append after Where as findByConditions.
        String sql = " Delete From PrpPheadCovernote Where ";
        sql += aCondition;
        logger.debug(sql);
        // The value returned is the affected-row count that executeUpdate reports, which the
        // caller can check against getCount for the same condition.
        int count = dbManager.executeUpdate(sql);
        logger.info("DBPrpPheadBase.deleteByConditions() success!");
        return count;
    }
    /**
     * Get the count of PrpPheadCovernoteDto
     * 
     * @param aCondition
     * @return int
     * @throws Exception 
     */
    public int getCount(String aCondition) throws Exception {
        // The starting value of -1 is always replaced by the value read from the first result row
        // below.
        int count = -1;
        // A count(*) query with only a Where clause returns one row even when nothing matches,
        // giving 0 in that case.
        String sql = "Select count(*) from PrpPheadCovernote Where ";
        sql += aCondition;
        logger.debug(sql);
        
		ResultSet rs = dbManager.executeQuery(sql);
		// The result of next is not checked because this aggregate query yields one row, so the
		// cursor is on it before the read.
		rs.next();
		// Reads column 1 of that row, the number of rows that satisfy aCondition.
		count = dbManager.getInt(rs,1);
		rs.close();
		
		logger.info("DBPrpPheadBase.getCount() success!");
		return count;
    }
}
