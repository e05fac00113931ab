/*
 * Stores and loads insurance-demand coverage records in the table
 * daaplatform.CIJQInsureDemandRes_Coverage, converting between CIJQInsureDemandRes_CoverageDto
 * objects and table rows. Every statement runs through the DBManager handed to the constructor.
 * Single-row insert, update, delete and lookup use prepared statements with placeholders, while
 * findByConditions, deleteByConditions and getCount splice a caller-supplied WHERE clause into
 * plain SQL text. The same twenty columns appear in one fixed order in the insert and select
 * statements, so binding and reading go purely by position. The DTO keeps its three dates as
 * strings: they are converted to DateTime when written and turned back into strings when read.
 */
package com.sylarix.prpalljq.proposalQuery.resource.dtofactory.domain;

import com.sylarix.daaplatform.util.StringUtil;
import com.sylarix.prpalljq.proposalQuery.dto.domain.CIJQInsureDemandRes_CoverageDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Holds no state of its own beyond the shared DBManager, so every method builds its SQL from
 * scratch on each call. The uuid/serialNo pair is what delete, update and findByPrimaryKey all
 * match on.
 */
public class DBCIJQInsureDemandRes_CoverageBase
{
    /**
     * Every method sends its statements through this manager. The setters take only an index and
     * no statement handle, so they bind into whatever statement the manager prepared last. A
     * method must therefore call prepareStatement before binding, and other work on the same
     * manager must not run between one method's prepare and its execute.
     */
    protected DBManager dbManager = null;
    /**
     * Shared by all instances. It only matters when debug is enabled, and then each method also
     * writes out the SQL it builds.
     */
    private static Logger logger = Logger.getLogger(DBCIJQInsureDemandRes_CoverageBase.class);
    
    /**
     * Stores the manager as given, with no null check, so a null manager fails only when the first
     * statement is prepared.
     */
    public DBCIJQInsureDemandRes_CoverageBase(DBManager dbManager)
    {
        this.dbManager = dbManager;
    }

    /**
     * Writes one DTO as one row. The column list is built first, then optionally logged with the
     * values inlined, and only after that are the placeholders added, prepared, bound and
     * executed.
     */
    public void insert(CIJQInsureDemandRes_CoverageDto cIJQInsureDemandRes_CoverageDto) throws Exception
    {
        // The 200 is only an initial capacity; StringBuffer grows as the column list is appended.
        StringBuffer insertBuffer = new StringBuffer(200);
        
        
        // The column order here sets parameter indexes 1 to 20 below. Adding, removing or
        // reordering a column means changing the placeholder count and every index after it.
        insertBuffer.append("INSERT INTO daaplatform.CIJQInsureDemandRes_Coverage (");
        insertBuffer.append("uuid,");
        insertBuffer.append("serialNo,");
        insertBuffer.append("coverage_Type,");
        insertBuffer.append("coverage_Code,");
        insertBuffer.append("standard_Premium,");
        insertBuffer.append("peccancy_Adjust_Value,");
        insertBuffer.append("claim_Adjust_Value,");
        insertBuffer.append("driver_Rate,");
        insertBuffer.append("district_Rate,");
        insertBuffer.append("addition_Rate,");
        insertBuffer.append("based_Premium,");
        insertBuffer.append("peccancy_Adjust_Reason,");
        insertBuffer.append("claim_Adjust_Reason,");
        insertBuffer.append("driver_Rate_Reason,");
        insertBuffer.append("district_Rate_Reason,");
        insertBuffer.append("rate_Float_Flag,");
        insertBuffer.append("reinsure_Flag,");
        insertBuffer.append("last_Bill_Date,");
        insertBuffer.append("last_Start_Date,");
        insertBuffer.append("last_End_Date ");

        insertBuffer.append(") ");
        
        // The logged text is built only when debug is on, so normal runs do no string work for it.
        // It is never executed, and the real statement still uses placeholders.
        if( logger.isDebugEnabled() ){
        	
        	 // Four times the column-list length is just a starting size for the buffer, which
        	 // grows if the inlined values run longer.
        	 StringBuffer paramBuffer = new StringBuffer( insertBuffer.length() * 4 );
        	 // The log copy is taken before the VALUES placeholders are appended to insertBuffer,
        	 // so the logged statement shows literal values instead of question marks.
        	 paramBuffer.append( insertBuffer.toString() );
        	 paramBuffer.append( "VALUES(" );

        	 // String columns are wrapped in single quotes and numeric ones are left bare, so the
        	 // logged line reads like runnable SQL. A null getter result appears as the text null
        	 // inside quotes.
        	 paramBuffer.append("'").append(cIJQInsureDemandRes_CoverageDto.getUuid()).append("',");
        	 paramBuffer.append("").append(cIJQInsureDemandRes_CoverageDto.getSerialNo()).append(",");
        	 paramBuffer.append("'").append(cIJQInsureDemandRes_CoverageDto.getCoverage_Type()).append("',");
        	 paramBuffer.append("'").append(cIJQInsureDemandRes_CoverageDto.getCoverage_Code()).append("',");
        	 paramBuffer.append("").append(cIJQInsureDemandRes_CoverageDto.getStandard_Premium()).append(",");
        	 paramBuffer.append("").append(cIJQInsureDemandRes_CoverageDto.getPeccancy_Adjust_Value()).append(",");
        	 paramBuffer.append("").append(cIJQInsureDemandRes_CoverageDto.getClaim_Adjust_Value()).append(",");
        	 paramBuffer.append("").append(cIJQInsureDemandRes_CoverageDto.getDriver_Rate()).append(",");
        	 paramBuffer.append("").append(cIJQInsureDemandRes_CoverageDto.getDistrict_Rate()).append(",");
        	 paramBuffer.append("").append(cIJQInsureDemandRes_CoverageDto.getAddition_Rate()).append(",");
        	 paramBuffer.append("").append(cIJQInsureDemandRes_CoverageDto.getBased_Premium()).append(",");
        	 paramBuffer.append("'").append(cIJQInsureDemandRes_CoverageDto.getPeccancy_Adjust_Reason()).append("',");
        	 paramBuffer.append("'").append(cIJQInsureDemandRes_CoverageDto.getClaim_Adjust_Reason()).append("',");
        	 paramBuffer.append("'").append(cIJQInsureDemandRes_CoverageDto.getDriver_Rate_Reason()).append("',");
        	 paramBuffer.append("'").append(cIJQInsureDemandRes_CoverageDto.getDistrict_Rate_Reason()).append("',");
        	 paramBuffer.append("'").append(cIJQInsureDemandRes_CoverageDto.getRate_Float_Flag()).append("',");
        	 paramBuffer.append("'").append(cIJQInsureDemandRes_CoverageDto.getReinsure_Flag()).append("',");
        	 paramBuffer.append("'").append(cIJQInsureDemandRes_CoverageDto.getLast_Bill_Date()).append("',");
        	 paramBuffer.append("'").append(cIJQInsureDemandRes_CoverageDto.getLast_Start_Date()).append("',");
        	 paramBuffer.append("'").append(cIJQInsureDemandRes_CoverageDto.getLast_End_Date()).append("')");
        
        	 //增加sql输出日志           
        	 logger.debug( paramBuffer.toString() );
        }
        
        
        
        
        // Twenty placeholders, one per column listed above. The count must match, or preparing or
        // executing the statement will fail.
        insertBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        
        // Preparing must come before the setString and related calls, because they bind into this
        // prepared statement.
        dbManager.prepareStatement(insertBuffer.toString());
        
        // Index 1 is uuid, matching the first entry in the column list. Each following index
        // matches the next column in the same order.
        dbManager.setString(1, cIJQInsureDemandRes_CoverageDto.getUuid());
        
        // serialNo is bound as a long, so the DTO getter's value is passed without any string
        // conversion.
        dbManager.setLong(2, cIJQInsureDemandRes_CoverageDto.getSerialNo());
        
        dbManager.setString(3, cIJQInsureDemandRes_CoverageDto.getCoverage_Type());
        
        dbManager.setString(4, cIJQInsureDemandRes_CoverageDto.getCoverage_Code());
        
        // Indexes 5 to 11 are the premium, adjustment and rate columns, all bound as doubles.
        dbManager.setDouble(5, cIJQInsureDemandRes_CoverageDto.getStandard_Premium());
        
        dbManager.setDouble(6, cIJQInsureDemandRes_CoverageDto.getPeccancy_Adjust_Value());
        
        dbManager.setDouble(7, cIJQInsureDemandRes_CoverageDto.getClaim_Adjust_Value());
        
        dbManager.setDouble(8, cIJQInsureDemandRes_CoverageDto.getDriver_Rate());
        
        dbManager.setDouble(9, cIJQInsureDemandRes_CoverageDto.getDistrict_Rate());
        
        dbManager.setDouble(10, cIJQInsureDemandRes_CoverageDto.getAddition_Rate());
        
        dbManager.setDouble(11, cIJQInsureDemandRes_CoverageDto.getBased_Premium());
        
        // Indexes 12 to 17 are the reason and flag columns, bound as strings exactly as the DTO
        // holds them.
        dbManager.setString(12, cIJQInsureDemandRes_CoverageDto.getPeccancy_Adjust_Reason());
        
        dbManager.setString(13, cIJQInsureDemandRes_CoverageDto.getClaim_Adjust_Reason());
        
        dbManager.setString(14, cIJQInsureDemandRes_CoverageDto.getDriver_Rate_Reason());
        
        dbManager.setString(15, cIJQInsureDemandRes_CoverageDto.getDistrict_Rate_Reason());
        
        dbManager.setString(16, cIJQInsureDemandRes_CoverageDto.getRate_Float_Flag());
        
        dbManager.setString(17, cIJQInsureDemandRes_CoverageDto.getReinsure_Flag());
        
        // The DTO's date strings go through StringUtil.correctDate and are wrapped in a DateTime
        // with the argument 13 before binding. The same 13 is passed to dbManager.getDateTime when
        // reading, so writes and reads use a matching setting.
        dbManager.setDateTime(18, new DateTime(StringUtil.correctDate(cIJQInsureDemandRes_CoverageDto.getLast_Bill_Date() ), 13));
        dbManager.setDateTime(19, new DateTime(StringUtil.correctDate(cIJQInsureDemandRes_CoverageDto.getLast_Start_Date() ), 13));
        dbManager.setDateTime(20, new DateTime(StringUtil.correctDate(cIJQInsureDemandRes_CoverageDto.getLast_End_Date() ), 13));
        
        // Only here is the row actually written. Any exception from the binding steps above
        // propagates before this call, so nothing is executed for that DTO.
        dbManager.executePreparedUpdate();
    }

    /**
     * Inserts every DTO in the collection with one prepared statement executed as a single batch.
     * Each element is cast to CIJQInsureDemandRes_CoverageDto, so any other element type throws
     * ClassCastException.
     */
    public void insertAll(Collection collection) throws Exception
    {
        StringBuffer insertAllBuffer = new StringBuffer(200);
        
        
        insertAllBuffer.append("INSERT INTO daaplatform.CIJQInsureDemandRes_Coverage (");
        insertAllBuffer.append("uuid,");
        insertAllBuffer.append("serialNo,");
        insertAllBuffer.append("coverage_Type,");
        insertAllBuffer.append("coverage_Code,");
        insertAllBuffer.append("standard_Premium,");
        insertAllBuffer.append("peccancy_Adjust_Value,");
        insertAllBuffer.append("claim_Adjust_Value,");
        insertAllBuffer.append("driver_Rate,");
        insertAllBuffer.append("district_Rate,");
        insertAllBuffer.append("addition_Rate,");
        insertAllBuffer.append("based_Premium,");
        insertAllBuffer.append("peccancy_Adjust_Reason,");
        insertAllBuffer.append("claim_Adjust_Reason,");
        insertAllBuffer.append("driver_Rate_Reason,");
        insertAllBuffer.append("district_Rate_Reason,");
        insertAllBuffer.append("rate_Float_Flag,");
        insertAllBuffer.append("reinsure_Flag,");
        insertAllBuffer.append("last_Bill_Date,");
        insertAllBuffer.append("last_Start_Date,");
        insertAllBuffer.append("last_End_Date ");

        insertAllBuffer.append(") ");
        // In the batch form the placeholders are appended straight away, because no per-row
        // literal log is produced.
        insertAllBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        
        // Only the statement template is logged, once, no matter how many rows are batched.
        if( logger.isDebugEnabled() ){
            logger.debug( insertAllBuffer.toString() );
        }
        
        // Prepared once outside the loop. Each iteration rebinds all twenty parameters and queues
        // them, so the rows share one statement.
        dbManager.prepareStatement(insertAllBuffer.toString());
        
        CIJQInsureDemandRes_CoverageDto cIJQInsureDemandRes_CoverageDto = null;
        Iterator iter = collection.iterator();
        
        // An empty collection skips the loop, so no rows are added before the batch is executed.
        while(iter.hasNext()){
            // A failing cast or getter throws here, before executePreparedUpdateBatch, so rows
            // queued earlier in the loop are not executed by this method.
            cIJQInsureDemandRes_CoverageDto = (CIJQInsureDemandRes_CoverageDto)iter.next();
            // Every index from 1 to 20 is set on every iteration, so no value from the previous
            // row carries over into the next batch entry.
            dbManager.setString(1, cIJQInsureDemandRes_CoverageDto.getUuid());
            dbManager.setLong(2, cIJQInsureDemandRes_CoverageDto.getSerialNo());
            dbManager.setString(3, cIJQInsureDemandRes_CoverageDto.getCoverage_Type());
            dbManager.setString(4, cIJQInsureDemandRes_CoverageDto.getCoverage_Code());
            dbManager.setDouble(5, cIJQInsureDemandRes_CoverageDto.getStandard_Premium());
            dbManager.setDouble(6, cIJQInsureDemandRes_CoverageDto.getPeccancy_Adjust_Value());
            dbManager.setDouble(7, cIJQInsureDemandRes_CoverageDto.getClaim_Adjust_Value());
            dbManager.setDouble(8, cIJQInsureDemandRes_CoverageDto.getDriver_Rate());
            dbManager.setDouble(9, cIJQInsureDemandRes_CoverageDto.getDistrict_Rate());
            dbManager.setDouble(10, cIJQInsureDemandRes_CoverageDto.getAddition_Rate());
            dbManager.setDouble(11, cIJQInsureDemandRes_CoverageDto.getBased_Premium());
            dbManager.setString(12, cIJQInsureDemandRes_CoverageDto.getPeccancy_Adjust_Reason());
            dbManager.setString(13, cIJQInsureDemandRes_CoverageDto.getClaim_Adjust_Reason());
            dbManager.setString(14, cIJQInsureDemandRes_CoverageDto.getDriver_Rate_Reason());
            dbManager.setString(15, cIJQInsureDemandRes_CoverageDto.getDistrict_Rate_Reason());
            dbManager.setString(16, cIJQInsureDemandRes_CoverageDto.getRate_Float_Flag());
            dbManager.setString(17, cIJQInsureDemandRes_CoverageDto.getReinsure_Flag());
            dbManager.setDateTime(18, new DateTime(StringUtil.correctDate(cIJQInsureDemandRes_CoverageDto.getLast_Bill_Date() ), 13));
            dbManager.setDateTime(19, new DateTime(StringUtil.correctDate(cIJQInsureDemandRes_CoverageDto.getLast_Start_Date() ), 13));
            dbManager.setDateTime(20, new DateTime(StringUtil.correctDate(cIJQInsureDemandRes_CoverageDto.getLast_End_Date() ), 13));
            
            // Queues the current bindings as one batch entry. The next iteration then overwrites
            // the parameters for the following row.
            dbManager.addBatch();
        }
       
        // Runs all queued rows in one call, after the whole collection has been bound.
        dbManager.executePreparedUpdateBatch();
    }
    /**
     * Same batch insert, except that the uuid argument replaces each DTO's own uuid. All inserted
     * rows share that uuid and differ only in the values the DTOs carry, such as serialNo.
     */
    public void insertAll(Collection collection,String uuid) throws Exception
    {
        StringBuffer insertAllBuffer = new StringBuffer(200);
        
        
        insertAllBuffer.append("INSERT INTO daaplatform.CIJQInsureDemandRes_Coverage (");
        insertAllBuffer.append("uuid,");
        insertAllBuffer.append("serialNo,");
        insertAllBuffer.append("coverage_Type,");
        insertAllBuffer.append("coverage_Code,");
        insertAllBuffer.append("standard_Premium,");
        insertAllBuffer.append("peccancy_Adjust_Value,");
        insertAllBuffer.append("claim_Adjust_Value,");
        insertAllBuffer.append("driver_Rate,");
        insertAllBuffer.append("district_Rate,");
        insertAllBuffer.append("addition_Rate,");
        insertAllBuffer.append("based_Premium,");
        insertAllBuffer.append("peccancy_Adjust_Reason,");
        insertAllBuffer.append("claim_Adjust_Reason,");
        insertAllBuffer.append("driver_Rate_Reason,");
        insertAllBuffer.append("district_Rate_Reason,");
        insertAllBuffer.append("rate_Float_Flag,");
        insertAllBuffer.append("reinsure_Flag,");
        insertAllBuffer.append("last_Bill_Date,");
        insertAllBuffer.append("last_Start_Date,");
        insertAllBuffer.append("last_End_Date ");

        insertAllBuffer.append(") ");
        insertAllBuffer.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        
        if( logger.isDebugEnabled() ){
            logger.debug( insertAllBuffer.toString() );
        }
        
        dbManager.prepareStatement(insertAllBuffer.toString());
        
        CIJQInsureDemandRes_CoverageDto cIJQInsureDemandRes_CoverageDto = null;
        Iterator iter = collection.iterator();
        
        while(iter.hasNext()){
            cIJQInsureDemandRes_CoverageDto = (CIJQInsureDemandRes_CoverageDto)iter.next();
            // The uuid parameter is used instead of the DTO's getUuid(), which this overload never
            // reads.
            dbManager.setString(1, uuid);
            // From serialNo onward the binding matches the other insertAll exactly, index for
            // index.
            dbManager.setLong(2, cIJQInsureDemandRes_CoverageDto.getSerialNo());
            dbManager.setString(3, cIJQInsureDemandRes_CoverageDto.getCoverage_Type());
            dbManager.setString(4, cIJQInsureDemandRes_CoverageDto.getCoverage_Code());
            dbManager.setDouble(5, cIJQInsureDemandRes_CoverageDto.getStandard_Premium());
            dbManager.setDouble(6, cIJQInsureDemandRes_CoverageDto.getPeccancy_Adjust_Value());
            dbManager.setDouble(7, cIJQInsureDemandRes_CoverageDto.getClaim_Adjust_Value());
            dbManager.setDouble(8, cIJQInsureDemandRes_CoverageDto.getDriver_Rate());
            dbManager.setDouble(9, cIJQInsureDemandRes_CoverageDto.getDistrict_Rate());
            dbManager.setDouble(10, cIJQInsureDemandRes_CoverageDto.getAddition_Rate());
            dbManager.setDouble(11, cIJQInsureDemandRes_CoverageDto.getBased_Premium());
            dbManager.setString(12, cIJQInsureDemandRes_CoverageDto.getPeccancy_Adjust_Reason());
            dbManager.setString(13, cIJQInsureDemandRes_CoverageDto.getClaim_Adjust_Reason());
            dbManager.setString(14, cIJQInsureDemandRes_CoverageDto.getDriver_Rate_Reason());
            dbManager.setString(15, cIJQInsureDemandRes_CoverageDto.getDistrict_Rate_Reason());
            dbManager.setString(16, cIJQInsureDemandRes_CoverageDto.getRate_Float_Flag());
            dbManager.setString(17, cIJQInsureDemandRes_CoverageDto.getReinsure_Flag());
            dbManager.setDateTime(18, new DateTime(StringUtil.correctDate(cIJQInsureDemandRes_CoverageDto.getLast_Bill_Date() ), 13));
            dbManager.setDateTime(19, new DateTime(StringUtil.correctDate(cIJQInsureDemandRes_CoverageDto.getLast_Start_Date() ), 13));
            dbManager.setDateTime(20, new DateTime(StringUtil.correctDate(cIJQInsureDemandRes_CoverageDto.getLast_End_Date() ), 13));
            
            dbManager.addBatch(); 
        }
       
        // As in the other overload, nothing reaches the database until this single batch
        // execution.
        dbManager.executePreparedUpdateBatch();
    }

    /**
     * Removes the row matching both uuid and serialNo. Both conditions are joined with AND, so a
     * matching uuid with a different serialNo is left untouched.
     */
    public void delete(String uuid, long serialNo) throws Exception
    {
        StringBuffer deleteBuffer = new StringBuffer(100);
        
        
        deleteBuffer.append("DELETE FROM daaplatform.CIJQInsureDemandRes_Coverage ");
        
        // Logs a literal version of the WHERE clause with the arguments inlined. It is built
        // before deleteBuffer gets its placeholder clause, so the log shows the actual values.
        if( logger.isDebugEnabled() ){
        	
        	 StringBuffer paramBuffer = new StringBuffer( deleteBuffer.length() * 4 );
        	 paramBuffer.append( deleteBuffer.toString() );
        	 paramBuffer.append( "WHERE " );
        	 paramBuffer.append("uuid=").append("'").append(uuid).append("' AND ");
            // serialNo is a long, so it is appended unquoted, unlike the quoted uuid above.
            paramBuffer.append("serialNo=").append("").append(serialNo).append("");
            
            //增加sql输出日志           
       	 	logger.debug( paramBuffer.toString() );
            
        }
        
        
        
        // The executed clause uses placeholders, so the uuid string is passed as a bound value and
        // never spliced into the SQL.
        deleteBuffer.append("WHERE ");
        deleteBuffer.append("uuid = ? And ");
        deleteBuffer.append("serialNo = ?");
        
        // Index 1 binds uuid and index 2 binds serialNo, in the order the placeholders appear in
        // the clause.
        dbManager.prepareStatement( deleteBuffer.toString() );
        dbManager.setString(1, uuid);
        dbManager.setLong(2, serialNo);
        dbManager.executePreparedUpdate();
    }

    /**
     * Overwrites the eighteen non-key columns of the row identified by the DTO's uuid and
     * serialNo. The key columns are only matched and never changed, so changing a row's key
     * through this method is not possible.
     */
    public void update(CIJQInsureDemandRes_CoverageDto cIJQInsureDemandRes_CoverageDto) throws Exception
    {
        StringBuffer updateBuffer = new StringBuffer(200);
        
        
        // The SET list deliberately leaves out uuid and serialNo. That shifts every parameter
        // index down by two compared with insert: coverage_Type is index 1 here but index 3 in
        // insert.
        updateBuffer.append("UPDATE daaplatform.CIJQInsureDemandRes_Coverage SET ");
        updateBuffer.append("coverage_Type = ?, ");
        updateBuffer.append("coverage_Code = ?, ");
        updateBuffer.append("standard_Premium = ?, ");
        updateBuffer.append("peccancy_Adjust_Value = ?, ");
        updateBuffer.append("claim_Adjust_Value = ?, ");
        updateBuffer.append("driver_Rate = ?, ");
        updateBuffer.append("district_Rate = ?, ");
        updateBuffer.append("addition_Rate = ?, ");
        updateBuffer.append("based_Premium = ?, ");
        updateBuffer.append("peccancy_Adjust_Reason = ?, ");
        updateBuffer.append("claim_Adjust_Reason = ?, ");
        updateBuffer.append("driver_Rate_Reason = ?, ");
        updateBuffer.append("district_Rate_Reason = ?, ");
        updateBuffer.append("rate_Float_Flag = ?, ");
        updateBuffer.append("reinsure_Flag = ?, ");
        updateBuffer.append("last_Bill_Date = ?, ");
        updateBuffer.append("last_Start_Date = ?, ");
        updateBuffer.append("last_End_Date = ? ");
        
     
        // The SET clause is rebuilt with literal values instead of copying updateBuffer, because
        // updateBuffer already holds the placeholders.
        if( logger.isDebugEnabled() ){
        	
        	 StringBuffer paramBuffer = new StringBuffer( updateBuffer.length() * 4 );
        	 // String and date fields are wrapped in quotes; numeric fields are concatenated bare,
        	 // the same convention as the insert log.
        	 paramBuffer.append( "UPDATE daaplatform.CIJQInsureDemandRes_Coverage SET " );
        	 paramBuffer.append( "coverage_Type = '"+cIJQInsureDemandRes_CoverageDto.getCoverage_Type()+"', ");
			 paramBuffer.append( "coverage_Code = '"+cIJQInsureDemandRes_CoverageDto.getCoverage_Code()+"', ");
			 paramBuffer.append( "standard_Premium = "+cIJQInsureDemandRes_CoverageDto.getStandard_Premium()+", ");
			 paramBuffer.append( "peccancy_Adjust_Value = "+cIJQInsureDemandRes_CoverageDto.getPeccancy_Adjust_Value()+", ");
			 paramBuffer.append( "claim_Adjust_Value = "+cIJQInsureDemandRes_CoverageDto.getClaim_Adjust_Value()+", ");
			 paramBuffer.append( "driver_Rate = "+cIJQInsureDemandRes_CoverageDto.getDriver_Rate()+", ");
			 paramBuffer.append( "district_Rate = "+cIJQInsureDemandRes_CoverageDto.getDistrict_Rate()+", ");
			 paramBuffer.append( "addition_Rate = "+cIJQInsureDemandRes_CoverageDto.getAddition_Rate()+", ");
			 paramBuffer.append( "based_Premium = "+cIJQInsureDemandRes_CoverageDto.getBased_Premium()+", ");
			 paramBuffer.append( "peccancy_Adjust_Reason = '"+cIJQInsureDemandRes_CoverageDto.getPeccancy_Adjust_Reason()+"', ");
			 paramBuffer.append( "claim_Adjust_Reason = '"+cIJQInsureDemandRes_CoverageDto.getClaim_Adjust_Reason()+"', ");
			 paramBuffer.append( "driver_Rate_Reason = '"+cIJQInsureDemandRes_CoverageDto.getDriver_Rate_Reason()+"', ");
			 paramBuffer.append( "district_Rate_Reason = '"+cIJQInsureDemandRes_CoverageDto.getDistrict_Rate_Reason()+"', ");
			 paramBuffer.append( "rate_Float_Flag = '"+cIJQInsureDemandRes_CoverageDto.getRate_Float_Flag()+"', ");
			 paramBuffer.append( "reinsure_Flag = '"+cIJQInsureDemandRes_CoverageDto.getReinsure_Flag()+"', ");
			 paramBuffer.append( "last_Bill_Date = '"+cIJQInsureDemandRes_CoverageDto.getLast_Bill_Date()+"', ");
			 paramBuffer.append( "last_Start_Date = '"+cIJQInsureDemandRes_CoverageDto.getLast_Start_Date()+"', ");
			 paramBuffer.append( "last_End_Date = '"+cIJQInsureDemandRes_CoverageDto.getLast_End_Date()+"' ");
        	 // The WHERE part of the log repeats the key from the DTO so the logged line names the
        	 // row being updated.
        	 paramBuffer.append( "WHERE " );
        	 paramBuffer.append("uuid=").append("'").append(cIJQInsureDemandRes_CoverageDto.getUuid()).append("' AND ");
             paramBuffer.append("serialNo=").append("").append(cIJQInsureDemandRes_CoverageDto.getSerialNo()).append("");
        	 
        	 //增加sql输出日志           
        	 logger.debug( paramBuffer.toString() );

        	 
        }
        
        
        // The WHERE placeholders come after the eighteen SET placeholders, so the key takes
        // indexes 19 and 20.
        updateBuffer.append("WHERE ");
        updateBuffer.append("uuid = ? And ");
        updateBuffer.append("serialNo = ?");
        
        dbManager.prepareStatement( updateBuffer.toString() );
        
        // Indexes 1 to 18 follow the SET list order exactly. Inserting a column into SET means
        // renumbering everything after it, including the two key indexes.
        dbManager.setString(1, cIJQInsureDemandRes_CoverageDto.getCoverage_Type());
        
        dbManager.setString(2, cIJQInsureDemandRes_CoverageDto.getCoverage_Code());
        
        dbManager.setDouble(3, cIJQInsureDemandRes_CoverageDto.getStandard_Premium());
        
        dbManager.setDouble(4, cIJQInsureDemandRes_CoverageDto.getPeccancy_Adjust_Value());
        
        dbManager.setDouble(5, cIJQInsureDemandRes_CoverageDto.getClaim_Adjust_Value());
        
        dbManager.setDouble(6, cIJQInsureDemandRes_CoverageDto.getDriver_Rate());
        
        dbManager.setDouble(7, cIJQInsureDemandRes_CoverageDto.getDistrict_Rate());
        
        dbManager.setDouble(8, cIJQInsureDemandRes_CoverageDto.getAddition_Rate());
        
        dbManager.setDouble(9, cIJQInsureDemandRes_CoverageDto.getBased_Premium());
        
        dbManager.setString(10, cIJQInsureDemandRes_CoverageDto.getPeccancy_Adjust_Reason());
        
        dbManager.setString(11, cIJQInsureDemandRes_CoverageDto.getClaim_Adjust_Reason());
        
        dbManager.setString(12, cIJQInsureDemandRes_CoverageDto.getDriver_Rate_Reason());
        
        dbManager.setString(13, cIJQInsureDemandRes_CoverageDto.getDistrict_Rate_Reason());
        
        dbManager.setString(14, cIJQInsureDemandRes_CoverageDto.getRate_Float_Flag());
        
        dbManager.setString(15, cIJQInsureDemandRes_CoverageDto.getReinsure_Flag());
        // 将字符串转换成Datetime类型
        dbManager.setDateTime(16, new DateTime(StringUtil.correctDate(cIJQInsureDemandRes_CoverageDto.getLast_Bill_Date() ), 13));
       
        // Start and end dates use the same correctDate and DateTime conversion with the argument
        // 13 as the bill date above.
        dbManager.setDateTime(17, new DateTime(StringUtil.correctDate(cIJQInsureDemandRes_CoverageDto.getLast_Start_Date() ), 13));
        dbManager.setDateTime(18, new DateTime(StringUtil.correctDate(cIJQInsureDemandRes_CoverageDto.getLast_End_Date() ), 13));
        
        
        // The key is bound last, matching the WHERE clause: uuid at 19 and serialNo at 20.
        dbManager.setString(19, cIJQInsureDemandRes_CoverageDto.getUuid());
        
        dbManager.setLong(20, cIJQInsureDemandRes_CoverageDto.getSerialNo());
        
        // Runs the single UPDATE. Its result is not returned, so a caller cannot tell from this
        // method whether any row matched.
        dbManager.executePreparedUpdate();
    }

    /**
     * Looks up at most one row by uuid and serialNo. It returns a filled DTO, or null when no row
     * matches.
     */
    public CIJQInsureDemandRes_CoverageDto findByPrimaryKey(String uuid, long serialNo) throws Exception
    {
        StringBuffer findByPrimaryKeyBuffer = new StringBuffer(200);
        
        
        findByPrimaryKeyBuffer.append("SELECT ");
        findByPrimaryKeyBuffer.append("uuid,");
        findByPrimaryKeyBuffer.append("serialNo,");
        findByPrimaryKeyBuffer.append("coverage_Type,");
        findByPrimaryKeyBuffer.append("coverage_Code,");
        findByPrimaryKeyBuffer.append("standard_Premium,");
        findByPrimaryKeyBuffer.append("peccancy_Adjust_Value,");
        findByPrimaryKeyBuffer.append("claim_Adjust_Value,");
        findByPrimaryKeyBuffer.append("driver_Rate,");
        findByPrimaryKeyBuffer.append("district_Rate,");
        findByPrimaryKeyBuffer.append("addition_Rate,");
        findByPrimaryKeyBuffer.append("based_Premium,");
        findByPrimaryKeyBuffer.append("peccancy_Adjust_Reason,");
        findByPrimaryKeyBuffer.append("claim_Adjust_Reason,");
        findByPrimaryKeyBuffer.append("driver_Rate_Reason,");
        findByPrimaryKeyBuffer.append("district_Rate_Reason,");
        findByPrimaryKeyBuffer.append("rate_Float_Flag,");
        findByPrimaryKeyBuffer.append("reinsure_Flag,");
        findByPrimaryKeyBuffer.append("last_Bill_Date,");
        findByPrimaryKeyBuffer.append("last_Start_Date,");
        findByPrimaryKeyBuffer.append("last_End_Date ");

        findByPrimaryKeyBuffer.append("FROM daaplatform.CIJQInsureDemandRes_Coverage ");
        
        // As in delete, the log copy is taken before the placeholder WHERE clause is appended, so
        // it shows the literal key values.
        if( logger.isDebugEnabled() ){
        	
        	 StringBuffer paramBuffer = new StringBuffer( findByPrimaryKeyBuffer.length() * 4 );
        	 paramBuffer.append( findByPrimaryKeyBuffer.toString() );
        	 paramBuffer.append( "WHERE " );
        	 paramBuffer.append("uuid=").append("'").append(uuid).append("' AND ");
             paramBuffer.append("serialNo=").append("").append(serialNo).append("");
        	 
        	 //增加sql输出日志           
        	 logger.debug( paramBuffer.toString() );
        }
        
        
        
        findByPrimaryKeyBuffer.append("WHERE ");
        findByPrimaryKeyBuffer.append("uuid = ? And ");
        findByPrimaryKeyBuffer.append("serialNo = ?");
        
        // Prepared with placeholders for the two key values, then bound at indexes 1 and 2 before
        // the query runs.
        dbManager.prepareStatement(findByPrimaryKeyBuffer.toString());
        
        dbManager.setString(1, uuid);
        dbManager.setLong(2, serialNo);
        
        // The result set comes back from the manager. This method closes it after reading, not the
        // caller.
        ResultSet rs = dbManager.executePreparedQuery();   
        
        // Stays null unless a row is found, which makes null the signal for a missing row.
        CIJQInsureDemandRes_CoverageDto cIJQInsureDemandRes_CoverageDto = null;
        
        // Only the first row is read. If more than one row matched, the rest are ignored.
        if( rs.next() ){
            cIJQInsureDemandRes_CoverageDto = new CIJQInsureDemandRes_CoverageDto();
            // Column indexes 1 to 20 follow the SELECT list order, which mirrors the insert column
            // order.
            cIJQInsureDemandRes_CoverageDto.setUuid(dbManager.getString(rs, 1));
            cIJQInsureDemandRes_CoverageDto.setSerialNo(dbManager.getLong(rs, 2));
            cIJQInsureDemandRes_CoverageDto.setCoverage_Type(dbManager.getString(rs, 3));
            cIJQInsureDemandRes_CoverageDto.setCoverage_Code(dbManager.getString(rs, 4));
            cIJQInsureDemandRes_CoverageDto.setStandard_Premium(dbManager.getDouble(rs, 5));
            cIJQInsureDemandRes_CoverageDto.setPeccancy_Adjust_Value(dbManager.getDouble(rs, 6));
            cIJQInsureDemandRes_CoverageDto.setClaim_Adjust_Value(dbManager.getDouble(rs, 7));
            cIJQInsureDemandRes_CoverageDto.setDriver_Rate(dbManager.getDouble(rs, 8));
            cIJQInsureDemandRes_CoverageDto.setDistrict_Rate(dbManager.getDouble(rs, 9));
            cIJQInsureDemandRes_CoverageDto.setAddition_Rate(dbManager.getDouble(rs, 10));
            cIJQInsureDemandRes_CoverageDto.setBased_Premium(dbManager.getDouble(rs, 11));
            cIJQInsureDemandRes_CoverageDto.setPeccancy_Adjust_Reason(dbManager.getString(rs, 12));
            cIJQInsureDemandRes_CoverageDto.setClaim_Adjust_Reason(dbManager.getString(rs, 13));
            cIJQInsureDemandRes_CoverageDto.setDriver_Rate_Reason(dbManager.getString(rs, 14));
            cIJQInsureDemandRes_CoverageDto.setDistrict_Rate_Reason(dbManager.getString(rs, 15));
            cIJQInsureDemandRes_CoverageDto.setRate_Float_Flag(dbManager.getString(rs, 16));
            cIJQInsureDemandRes_CoverageDto.setReinsure_Flag(dbManager.getString(rs, 17));
            // Each date is read with the same argument 13 used when writing and turned into a
            // string by concatenating with the empty string. If getDateTime returns null, the DTO
            // receives the text "null".
            cIJQInsureDemandRes_CoverageDto.setLast_Bill_Date("" + dbManager.getDateTime(rs, 13, 18));
            cIJQInsureDemandRes_CoverageDto.setLast_Start_Date("" + dbManager.getDateTime(rs, 13, 19));
            cIJQInsureDemandRes_CoverageDto.setLast_End_Date("" + dbManager.getDateTime(rs, 13, 20));
        }
        
        // Closed before returning, so the DTO has already been fully copied out of the result set.
        rs.close();
        
        return cIJQInsureDemandRes_CoverageDto;
    }

    /**
     * Runs a SELECT whose WHERE clause is the conditions text appended verbatim, then returns one
     * page of DTOs. The text must be a complete SQL condition, and it may carry ORDER BY to make
     * paging stable. A pageNo of zero or less disables paging, and all rows are returned.
     */
    public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception
    {
        StringBuffer findByConditionsBuffer = new StringBuffer(200);
        
        
        findByConditionsBuffer.append("SELECT ");
        findByConditionsBuffer.append("uuid,");
        findByConditionsBuffer.append("serialNo,");
        findByConditionsBuffer.append("coverage_Type,");
        findByConditionsBuffer.append("coverage_Code,");
        findByConditionsBuffer.append("standard_Premium,");
        findByConditionsBuffer.append("peccancy_Adjust_Value,");
        findByConditionsBuffer.append("claim_Adjust_Value,");
        findByConditionsBuffer.append("driver_Rate,");
        findByConditionsBuffer.append("district_Rate,");
        findByConditionsBuffer.append("addition_Rate,");
        findByConditionsBuffer.append("based_Premium,");
        findByConditionsBuffer.append("peccancy_Adjust_Reason,");
        findByConditionsBuffer.append("claim_Adjust_Reason,");
        findByConditionsBuffer.append("driver_Rate_Reason,");
        findByConditionsBuffer.append("district_Rate_Reason,");
        findByConditionsBuffer.append("rate_Float_Flag,");
        findByConditionsBuffer.append("reinsure_Flag,");
        findByConditionsBuffer.append("last_Bill_Date,");
        findByConditionsBuffer.append("last_Start_Date,");
        findByConditionsBuffer.append("last_End_Date ");

        // The WHERE keyword is already in the text, so conditions must not start with its own
        // WHERE.
        findByConditionsBuffer.append("FROM daaplatform.CIJQInsureDemandRes_Coverage WHERE ");
        findByConditionsBuffer.append(conditions);
        
        if( logger.isDebugEnabled() ){
            logger.debug( findByConditionsBuffer.toString() );
        }
        
        // Unlike the keyed methods, this runs plain SQL text through executeQuery, with no
        // prepared statement or bound parameters.
        ResultSet rs = dbManager.executeQuery(findByConditionsBuffer.toString());
        
        // Counts rows read on the current page, not rows in the whole result.
        int count = 0;
        // For example, pageNo 3 with rowsPerPage 10 passes 20 to dbManager.locate, the number of
        // rows on pages 1 and 2. Page 1 needs no locate call, so pageNo 1 starts reading from the
        // first row.
        if( pageNo>1 ){
            dbManager.locate(rs, rowsPerPage*(pageNo-1));
        }
        
        // rowsPerPage is only the starting capacity; a negative value makes the ArrayList
        // constructor throw IllegalArgumentException.
        Collection CIJQInsureDemandRes_CoverageDtoCol = new ArrayList(rowsPerPage);
        
        CIJQInsureDemandRes_CoverageDto cIJQInsureDemandRes_CoverageDto= null;
        
        while( rs.next() ){
            count++;
            // With pageNo 3 and rowsPerPage 10, the eleventh row read sets count to 11 and stops
            // the loop, so that row is not added. When pageNo is 0 this test never fires and every
            // remaining row is read.
            if( pageNo>0 && count>rowsPerPage ){
                break;
            }
            
            // A new DTO is created for every row, so the objects in the returned collection never
            // share state.
            cIJQInsureDemandRes_CoverageDto = new CIJQInsureDemandRes_CoverageDto();
            
            cIJQInsureDemandRes_CoverageDto.setUuid(dbManager.getString(rs, 1));
            cIJQInsureDemandRes_CoverageDto.setSerialNo(dbManager.getLong(rs, 2));
            cIJQInsureDemandRes_CoverageDto.setCoverage_Type(dbManager.getString(rs, 3));
            cIJQInsureDemandRes_CoverageDto.setCoverage_Code(dbManager.getString(rs, 4));
            cIJQInsureDemandRes_CoverageDto.setStandard_Premium(dbManager.getDouble(rs, 5));
            cIJQInsureDemandRes_CoverageDto.setPeccancy_Adjust_Value(dbManager.getDouble(rs, 6));
            cIJQInsureDemandRes_CoverageDto.setClaim_Adjust_Value(dbManager.getDouble(rs, 7));
            cIJQInsureDemandRes_CoverageDto.setDriver_Rate(dbManager.getDouble(rs, 8));
            cIJQInsureDemandRes_CoverageDto.setDistrict_Rate(dbManager.getDouble(rs, 9));
            cIJQInsureDemandRes_CoverageDto.setAddition_Rate(dbManager.getDouble(rs, 10));
            cIJQInsureDemandRes_CoverageDto.setBased_Premium(dbManager.getDouble(rs, 11));
            cIJQInsureDemandRes_CoverageDto.setPeccancy_Adjust_Reason(dbManager.getString(rs, 12));
            cIJQInsureDemandRes_CoverageDto.setClaim_Adjust_Reason(dbManager.getString(rs, 13));
            cIJQInsureDemandRes_CoverageDto.setDriver_Rate_Reason(dbManager.getString(rs, 14));
            cIJQInsureDemandRes_CoverageDto.setDistrict_Rate_Reason(dbManager.getString(rs, 15));
            cIJQInsureDemandRes_CoverageDto.setRate_Float_Flag(dbManager.getString(rs, 16));
            cIJQInsureDemandRes_CoverageDto.setReinsure_Flag(dbManager.getString(rs, 17));
            // Dates are read back into strings the same way as in findByPrimaryKey, with the
            // argument 13 and concatenation with the empty string.
            cIJQInsureDemandRes_CoverageDto.setLast_Bill_Date("" + dbManager.getDateTime(rs, 13, 18));
            cIJQInsureDemandRes_CoverageDto.setLast_Start_Date("" + dbManager.getDateTime(rs, 13, 19));
            cIJQInsureDemandRes_CoverageDto.setLast_End_Date("" + dbManager.getDateTime(rs, 13, 20));
            
            // Rows are added in the order the result set delivers them, so the order in the
            // collection follows any ORDER BY in conditions.
            CIJQInsureDemandRes_CoverageDtoCol.add(cIJQInsureDemandRes_CoverageDto);
            
        }
        
        // The result set is closed here even when the loop stopped early because the page was
        // full.
        rs.close();
        
        return CIJQInsureDemandRes_CoverageDtoCol;
    }
    /**
     * Returns every matching row with no paging.
     */
    public Collection findByConditions(String conditions) throws Exception
    {
   
        // Passing pageNo 0 skips the locate call and turns off the count limit in the paged
        // version, so both 0 arguments lead to an unpaged read.
        return findByConditions( conditions,0,0);
    }

    /**
     * Deletes every row matching the conditions text, which is appended verbatim after WHERE like
     * in findByConditions. It returns the int reported by dbManager.executeUpdate.
     */
    public int deleteByConditions(String conditions) throws Exception
    {
        StringBuffer deleteBuffer = new StringBuffer(100);
        
        
        deleteBuffer.append("DELETE FROM daaplatform.CIJQInsureDemandRes_Coverage WHERE ");
        deleteBuffer.append(conditions);
        
        if( logger.isDebugEnabled() ){
            logger.debug( deleteBuffer.toString() );
        }
        
        // Plain SQL text is executed directly, without a prepared statement, and the update result
        // is passed straight back to the caller.
        return dbManager.executeUpdate(deleteBuffer.toString());
    }

    /**
     * Counts the rows matching the conditions text, with the same WHERE convention as
     * findByConditions. Callers can use the count to work out page totals for the paged find.
     */
    public int getCount(String conditions) throws Exception
    {
        // Starts at -1 and is replaced by the value read from the count query below.
        int TotalRecords = -1;
        StringBuffer getCountBuffer = new StringBuffer(100);
        
        
        getCountBuffer.append("SELECT count(*) FROM daaplatform.CIJQInsureDemandRes_Coverage WHERE ");
        getCountBuffer.append(conditions);
        
        if( logger.isDebugEnabled() ){
            logger.debug( getCountBuffer.toString() );
        }
        
        ResultSet countRs = dbManager.executeQuery(getCountBuffer.toString());   
        
        // A count(*) query without GROUP BY yields exactly one row, so the cursor is moved onto it
        // without checking the return value.
        countRs.next();
        
        // The count is the first and only column of that row, read as an int.
        TotalRecords = dbManager.getInt(countRs,1);
        
        // The result set is closed before returning, leaving only the plain int for the caller.
        countRs.close();
            
        return TotalRecords;
    }
}
