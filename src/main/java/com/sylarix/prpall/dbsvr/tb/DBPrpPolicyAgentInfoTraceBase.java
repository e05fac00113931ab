/*
 * Reads and writes rows of the PrpPolicyAgentInfoTrace table, turning each row into a
 * fifteen-field PrpPolicyAgentInfoTraceDto and back, with businessType as the key for single-row
 * lookup, update and delete. Each instance is tied to one database access object chosen by its
 * constructor, either a DBManager or a DbPool, and each method talks to only one of them, so the
 * caller must build the instance with the matching constructor. Inserts, updates and key lookups
 * bind values through prepared statements. The condition-based methods instead splice a
 * caller-written WHERE predicate into the SQL text. When debug logging is on, most methods first
 * log a readable copy of the statement with the values written inline.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpPolicyAgentInfoTraceDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Every statement here lists the fifteen columns in the same order, and the parameter and
 * result-set indexes in each method depend on that order, so adding or moving a column means
 * changing the SQL text, the debug text and every index of that method together.
 */
public class DBPrpPolicyAgentInfoTraceBase 
{
	/**
	 * Set only by the DBManager constructor and null otherwise; insert, insertAll, delete, update,
	 * findByPrimaryKey, both findByConditions overloads, deleteByConditions and getCount use it,
	 * so on a DbPool-built instance they fail with a NullPointerException.
	 */
	protected DBManager dbManager = null;
	/**
	 * Set only by the DbPool constructor and null otherwise; only insert1, findByConditions1 and
	 * getCount1 use it.
	 */
	protected DbPool dbpool = null;
	/**
	 * Shared by all instances; its debug level decides whether methods spend time building the
	 * inlined-value copies of their SQL.
	 */
	private static Logger logger = Logger.getLogger(DBPrpPolicyAgentInfoTraceBase.class);
    
    /**
     * Prepares an instance for the DBManager-based methods; dbpool stays null.
     */
    public DBPrpPolicyAgentInfoTraceBase(DBManager dbManager)
    {
        this.dbManager = dbManager;
    }
    
    /**
     * Prepares an instance for insert1, findByConditions1 and getCount1; dbManager stays null.
     */
    public DBPrpPolicyAgentInfoTraceBase(DbPool dbpool)
    {
    	this.dbpool = dbpool;
    
    }

    /**
     * Inserts one DTO as a new row through dbManager. The column list is built once, and the debug
     * copy and the executed statement each add their own VALUES clause to it, which is why the
     * placeholder VALUES is appended only after the log block. Nothing here catches exceptions, so
     * any database error from prepare, bind or execute propagates to the caller.
     */
    public void insert(PrpPolicyAgentInfoTraceDto prpPolicyAgentInfoTraceDto) throws Exception 
    {
        StringBuffer insertSql = new StringBuffer(200);
        insertSql.append("INSERT INTO PrpPolicyAgentInfoTrace (");
        insertSql.append("businessType,");
        insertSql.append("trailsingleNo,");
        insertSql.append("tempsingleNo,");
        insertSql.append("proposalNo,");
        insertSql.append("policyNo,");
        insertSql.append("endorseNo,");
        insertSql.append("serialNo,");
        insertSql.append("agentType,");
        insertSql.append("agentName,");
        insertSql.append("agentIdType,");
        insertSql.append("agentIdNo,");
        insertSql.append("agentMobile,");
        insertSql.append("IdStartDate,");
        insertSql.append("IdEndDate,");
        insertSql.append("flag ");
        insertSql.append(") ");

        // The logged text is only read, never executed. Values are wrapped in single quotes
        // without escaping, serialNo is left unquoted like a number, and a null field shows as
        // 'null'; for example, businessType "01" and serialNo 3 log as VALUES('01',...,3,...).
        if (logger.isDebugEnabled())
        {
            // Four times the column-list length is only a starting capacity for the inlined
            // values; the StringBuffer grows if the values need more room.
            StringBuffer bufferLog = new StringBuffer(insertSql.length() * 4);
            bufferLog.append(insertSql.toString());
            bufferLog.append("VALUES(");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getBusinessType()).append("',");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getTrailsingleNo()).append("',");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getTempsingleNo()).append("',");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getProposalNo()).append("',");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getPolicyNo()).append("',");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getEndorseNo()).append("',");
            bufferLog.append("").append(prpPolicyAgentInfoTraceDto.getSerialNo()).append(",");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getAgentType()).append("',");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getAgentName()).append("',");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getAgentIdType()).append("',");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getAgentIdNo()).append("',");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getAgentMobile()).append("',");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getIdStartDate()).append("',");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getIdEndDate()).append("',");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getFlag()).append("')");
            logger.debug(bufferLog.toString());
        }

        // One placeholder per listed column; the fifteen here must match the fifteen column names
        // and the fifteen set calls below.
        insertSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        // prepareStatement must run before the set calls, because they bind to the statement it
        // has just prepared.
        dbManager.prepareStatement(insertSql.toString());

        dbManager.setString(1, prpPolicyAgentInfoTraceDto.getBusinessType());
        dbManager.setString(2, prpPolicyAgentInfoTraceDto.getTrailsingleNo());
        dbManager.setString(3, prpPolicyAgentInfoTraceDto.getTempsingleNo());
        dbManager.setString(4, prpPolicyAgentInfoTraceDto.getProposalNo());
        dbManager.setString(5, prpPolicyAgentInfoTraceDto.getPolicyNo());
        dbManager.setString(6, prpPolicyAgentInfoTraceDto.getEndorseNo());
        // Position 7 is serialNo, the only column bound as a long; every other position is bound
        // as a string.
        dbManager.setLong(7, prpPolicyAgentInfoTraceDto.getSerialNo());
        dbManager.setString(8, prpPolicyAgentInfoTraceDto.getAgentType());
        dbManager.setString(9, prpPolicyAgentInfoTraceDto.getAgentName());
        dbManager.setString(10, prpPolicyAgentInfoTraceDto.getAgentIdType());
        dbManager.setString(11, prpPolicyAgentInfoTraceDto.getAgentIdNo());
        dbManager.setString(12, prpPolicyAgentInfoTraceDto.getAgentMobile());
        dbManager.setString(13, prpPolicyAgentInfoTraceDto.getIdStartDate());
        dbManager.setString(14, prpPolicyAgentInfoTraceDto.getIdEndDate());
        dbManager.setString(15, prpPolicyAgentInfoTraceDto.getFlag());
        dbManager.executePreparedUpdate();
  
    }
    
    /**
     * Performs the same insert as insert, with the same logged text and parameter positions, but
     * prepares and executes on dbpool, so it needs an instance built with the DbPool constructor.
     */
    public void insert1(PrpPolicyAgentInfoTraceDto prpPolicyAgentInfoTraceDto) throws Exception 
    {
        StringBuffer insertSql = new StringBuffer(200);
        insertSql.append("INSERT INTO PrpPolicyAgentInfoTrace (");
        insertSql.append("businessType,");
        insertSql.append("trailsingleNo,");
        insertSql.append("tempsingleNo,");
        insertSql.append("proposalNo,");
        insertSql.append("policyNo,");
        insertSql.append("endorseNo,");
        insertSql.append("serialNo,");
        insertSql.append("agentType,");
        insertSql.append("agentName,");
        insertSql.append("agentIdType,");
        insertSql.append("agentIdNo,");
        insertSql.append("agentMobile,");
        insertSql.append("IdStartDate,");
        insertSql.append("IdEndDate,");
        insertSql.append("flag ");
        insertSql.append(") ");

        if (logger.isDebugEnabled())
        {
            StringBuffer bufferLog = new StringBuffer(insertSql.length() * 4);
            bufferLog.append(insertSql.toString());
            bufferLog.append("VALUES(");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getBusinessType()).append("',");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getTrailsingleNo()).append("',");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getTempsingleNo()).append("',");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getProposalNo()).append("',");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getPolicyNo()).append("',");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getEndorseNo()).append("',");
            bufferLog.append("").append(prpPolicyAgentInfoTraceDto.getSerialNo()).append(",");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getAgentType()).append("',");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getAgentName()).append("',");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getAgentIdType()).append("',");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getAgentIdNo()).append("',");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getAgentMobile()).append("',");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getIdStartDate()).append("',");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getIdEndDate()).append("',");
            bufferLog.append("'").append(prpPolicyAgentInfoTraceDto.getFlag()).append("')");
            logger.debug(bufferLog.toString());
        }

        insertSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        dbpool.prepareStatement(insertSql.toString());

        dbpool.setString(1, prpPolicyAgentInfoTraceDto.getBusinessType());
        dbpool.setString(2, prpPolicyAgentInfoTraceDto.getTrailsingleNo());
        dbpool.setString(3, prpPolicyAgentInfoTraceDto.getTempsingleNo());
        dbpool.setString(4, prpPolicyAgentInfoTraceDto.getProposalNo());
        dbpool.setString(5, prpPolicyAgentInfoTraceDto.getPolicyNo());
        dbpool.setString(6, prpPolicyAgentInfoTraceDto.getEndorseNo());
        dbpool.setLong(7, prpPolicyAgentInfoTraceDto.getSerialNo());
        dbpool.setString(8, prpPolicyAgentInfoTraceDto.getAgentType());
        dbpool.setString(9, prpPolicyAgentInfoTraceDto.getAgentName());
        dbpool.setString(10, prpPolicyAgentInfoTraceDto.getAgentIdType());
        dbpool.setString(11, prpPolicyAgentInfoTraceDto.getAgentIdNo());
        dbpool.setString(12, prpPolicyAgentInfoTraceDto.getAgentMobile());
        dbpool.setString(13, prpPolicyAgentInfoTraceDto.getIdStartDate());
        dbpool.setString(14, prpPolicyAgentInfoTraceDto.getIdEndDate());
        dbpool.setString(15, prpPolicyAgentInfoTraceDto.getFlag());
        dbpool.executePreparedUpdate();
  
    }

    /**
     * Inserts every DTO in the collection as one batch through dbManager: the statement is
     * prepared once, each element rebinds all fifteen parameters and is queued with addBatch, and
     * executePreparedUpdateBatch sends the queue after the loop. Because execution happens only
     * after the loop, an exception thrown while reading an element means none of the queued rows
     * are sent by this call.
     */
    public void insertAll(Collection prpPolicyAgentInfoTraceDtoList) throws Exception 
    {
        StringBuffer insertSql = new StringBuffer(200);
        insertSql.append("INSERT INTO PrpPolicyAgentInfoTrace (");
        insertSql.append("businessType,");
        insertSql.append("trailsingleNo,");
        insertSql.append("tempsingleNo,");
        insertSql.append("proposalNo,");
        insertSql.append("policyNo,");
        insertSql.append("endorseNo,");
        insertSql.append("serialNo,");
        insertSql.append("agentType,");
        insertSql.append("agentName,");
        insertSql.append("agentIdType,");
        insertSql.append("agentIdNo,");
        insertSql.append("agentMobile,");
        insertSql.append("IdStartDate,");
        insertSql.append("IdEndDate,");
        insertSql.append("flag ");
        insertSql.append(") ");
        
        // Only the placeholder form is logged, because one statement serves many rows with
        // different values.
        insertSql.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");

        if (logger.isDebugEnabled())
        {
            logger.debug(insertSql.toString());
        }

        
        dbManager.prepareStatement(insertSql.toString());

        Iterator it = prpPolicyAgentInfoTraceDtoList.iterator();
        while (it.hasNext())
        {
        // The collection is raw, so each element is cast; a non-DTO element throws
        // ClassCastException here and a null element throws NullPointerException at the first
        // getter.
        PrpPolicyAgentInfoTraceDto prpPolicyAgentInfoTraceDto = (PrpPolicyAgentInfoTraceDto)it.next();
            dbManager.setString(1, prpPolicyAgentInfoTraceDto.getBusinessType());
            dbManager.setString(2, prpPolicyAgentInfoTraceDto.getTrailsingleNo());
            dbManager.setString(3, prpPolicyAgentInfoTraceDto.getTempsingleNo());
            dbManager.setString(4, prpPolicyAgentInfoTraceDto.getProposalNo());
            dbManager.setString(5, prpPolicyAgentInfoTraceDto.getPolicyNo());
            dbManager.setString(6, prpPolicyAgentInfoTraceDto.getEndorseNo());
            dbManager.setLong(7, prpPolicyAgentInfoTraceDto.getSerialNo());
            dbManager.setString(8, prpPolicyAgentInfoTraceDto.getAgentType());
            dbManager.setString(9, prpPolicyAgentInfoTraceDto.getAgentName());
            dbManager.setString(10, prpPolicyAgentInfoTraceDto.getAgentIdType());
            dbManager.setString(11, prpPolicyAgentInfoTraceDto.getAgentIdNo());
            dbManager.setString(12, prpPolicyAgentInfoTraceDto.getAgentMobile());
            dbManager.setString(13, prpPolicyAgentInfoTraceDto.getIdStartDate());
            dbManager.setString(14, prpPolicyAgentInfoTraceDto.getIdEndDate());
            dbManager.setString(15, prpPolicyAgentInfoTraceDto.getFlag());
            // addBatch records the current bindings. The next pass overwrites all fifteen
            // parameters, so no value from an earlier element carries over.
            dbManager.addBatch();
        }
        dbManager.executePreparedUpdateBatch();
      
    }

    /**
     * Deletes every row whose businessType equals the argument, not only the first one. The value
     * is bound as parameter 1 rather than written into the SQL text.
     */
    public void delete(String businessType) throws Exception 
    {
        StringBuffer deleteSql = new StringBuffer(100);

        deleteSql.append("DELETE FROM PrpPolicyAgentInfoTrace ");
        
        // The log shows the WHERE clause with the value quoted inline; the executed statement gets
        // its placeholder WHERE clause after this block.
        if (logger.isDebugEnabled())
        {
            StringBuffer bufferLog = new StringBuffer(deleteSql.length() * 4);
            bufferLog.append(deleteSql.toString());
            bufferLog.append("WHERE ");
            bufferLog.append("businessType=").append("'").append(businessType).append("'");
            logger.debug(bufferLog.toString());
        }

        deleteSql.append("WHERE ");
        deleteSql.append("businessType = ?");

        dbManager.prepareStatement(deleteSql.toString());

        dbManager.setString(1, businessType);
        dbManager.executePreparedUpdate();
          
    }

    /**
     * Writes all fourteen non-key columns from the DTO into every row whose businessType equals
     * the DTO's businessType. Each field is written, so the caller must fill the whole DTO, not
     * just the fields being changed. businessType itself is never changed. The method returns
     * nothing, so a caller cannot learn from it how many rows changed.
     */
    public void update(PrpPolicyAgentInfoTraceDto prpPolicyAgentInfoTraceDto) throws Exception 
    {
        StringBuffer updateSql = new StringBuffer(200);

        updateSql.append("UPDATE PrpPolicyAgentInfoTrace SET ");
        updateSql.append("trailsingleNo = ?, ");
        updateSql.append("tempsingleNo = ?, ");
        updateSql.append("proposalNo = ?, ");
        updateSql.append("policyNo = ?, ");
        updateSql.append("endorseNo = ?, ");
        updateSql.append("serialNo = ?, ");
        updateSql.append("agentType = ?, ");
        updateSql.append("agentName = ?, ");
        updateSql.append("agentIdType = ?, ");
        updateSql.append("agentIdNo = ?, ");
        updateSql.append("agentMobile = ?, ");
        updateSql.append("IdStartDate = ?, ");
        updateSql.append("IdEndDate = ?, ");
        updateSql.append("flag = ? ");

        // The logged copy repeats the SET list with the values inlined, quoting every value except
        // serialNo.
        if (logger.isDebugEnabled())
        {
            StringBuffer bufferLog = new StringBuffer(updateSql.length() * 4);
            bufferLog.append("UPDATE PrpPolicyAgentInfoTrace SET ");
            bufferLog.append("trailsingleNo = '" + prpPolicyAgentInfoTraceDto.getTrailsingleNo() + "', ");
            bufferLog.append("tempsingleNo = '" + prpPolicyAgentInfoTraceDto.getTempsingleNo() + "', ");
            bufferLog.append("proposalNo = '" + prpPolicyAgentInfoTraceDto.getProposalNo() + "', ");
            bufferLog.append("policyNo = '" + prpPolicyAgentInfoTraceDto.getPolicyNo() + "', ");
            bufferLog.append("endorseNo = '" + prpPolicyAgentInfoTraceDto.getEndorseNo() + "', ");
            bufferLog.append("serialNo = " + prpPolicyAgentInfoTraceDto.getSerialNo() + ", ");
            bufferLog.append("agentType = '" + prpPolicyAgentInfoTraceDto.getAgentType() + "', ");
            bufferLog.append("agentName = '" + prpPolicyAgentInfoTraceDto.getAgentName() + "', ");
            bufferLog.append("agentIdType = '" + prpPolicyAgentInfoTraceDto.getAgentIdType() + "', ");
            bufferLog.append("agentIdNo = '" + prpPolicyAgentInfoTraceDto.getAgentIdNo() + "', ");
            bufferLog.append("agentMobile = '" + prpPolicyAgentInfoTraceDto.getAgentMobile() + "', ");
            bufferLog.append("IdStartDate = '" + prpPolicyAgentInfoTraceDto.getIdStartDate() + "', ");
            bufferLog.append("IdEndDate = '" + prpPolicyAgentInfoTraceDto.getIdEndDate() + "', ");
            bufferLog.append("flag = '" + prpPolicyAgentInfoTraceDto.getFlag() + "' ");

            bufferLog.append("WHERE ");

            bufferLog.append("businessType=").append("'").append(prpPolicyAgentInfoTraceDto.getBusinessType()).append("'");
            logger.debug(bufferLog.toString());
        }

        // WHERE comes after the SET list, so the key placeholder is the fifteenth and businessType
        // is bound last. The SET values take positions 1 to 14, one lower than in insert because
        // businessType is not in the SET list; for example, serialNo is position 7 in insert but 6
        // here.
        updateSql.append("WHERE ");
        updateSql.append("businessType = ?");

        dbManager.prepareStatement(updateSql.toString());

        dbManager.setString(1, prpPolicyAgentInfoTraceDto.getTrailsingleNo());
        dbManager.setString(2, prpPolicyAgentInfoTraceDto.getTempsingleNo());
        dbManager.setString(3, prpPolicyAgentInfoTraceDto.getProposalNo());
        dbManager.setString(4, prpPolicyAgentInfoTraceDto.getPolicyNo());
        dbManager.setString(5, prpPolicyAgentInfoTraceDto.getEndorseNo());
        dbManager.setLong(6, prpPolicyAgentInfoTraceDto.getSerialNo());
        dbManager.setString(7, prpPolicyAgentInfoTraceDto.getAgentType());
        dbManager.setString(8, prpPolicyAgentInfoTraceDto.getAgentName());
        dbManager.setString(9, prpPolicyAgentInfoTraceDto.getAgentIdType());
        dbManager.setString(10, prpPolicyAgentInfoTraceDto.getAgentIdNo());
        dbManager.setString(11, prpPolicyAgentInfoTraceDto.getAgentMobile());
        dbManager.setString(12, prpPolicyAgentInfoTraceDto.getIdStartDate());
        dbManager.setString(13, prpPolicyAgentInfoTraceDto.getIdEndDate());
        dbManager.setString(14, prpPolicyAgentInfoTraceDto.getFlag());
        dbManager.setString(15, prpPolicyAgentInfoTraceDto.getBusinessType());
        dbManager.executePreparedUpdate();
          
    }

    /**
     * Returns the row whose businessType equals the argument as a new DTO, or null when no row
     * matches. Only the first row is read. If several rows share the businessType, which one is
     * returned depends on the database's row order, since the query has no ORDER BY.
     */
    public PrpPolicyAgentInfoTraceDto findByPrimaryKey(String businessType) throws Exception 
    {
        StringBuffer selectSql = new StringBuffer(200);

        selectSql.append("SELECT ");
        selectSql.append("businessType,");
        selectSql.append("trailsingleNo,");
        selectSql.append("tempsingleNo,");
        selectSql.append("proposalNo,");
        selectSql.append("policyNo,");
        selectSql.append("endorseNo,");
        selectSql.append("serialNo,");
        selectSql.append("agentType,");
        selectSql.append("agentName,");
        selectSql.append("agentIdType,");
        selectSql.append("agentIdNo,");
        selectSql.append("agentMobile,");
        selectSql.append("IdStartDate,");
        selectSql.append("IdEndDate,");
        selectSql.append("flag ");
        selectSql.append("FROM PrpPolicyAgentInfoTrace ");

        if (logger.isDebugEnabled())
        {
            StringBuffer bufferLog = new StringBuffer(selectSql.length() * 4);
            bufferLog.append(selectSql.toString());
            bufferLog.append("WHERE ");
            bufferLog.append("businessType=").append("'").append(businessType).append("'");
            logger.debug(bufferLog.toString());
        }

        selectSql.append("WHERE ");
        selectSql.append("businessType = ?");

  
        dbManager.prepareStatement(selectSql.toString());

        dbManager.setString(1, businessType);
        ResultSet rs = dbManager.executePreparedQuery();

        PrpPolicyAgentInfoTraceDto prpPolicyAgentInfoTraceDto = null;

        // Result-set columns 1 to 15 follow the SELECT list order; serialNo at column 7 is read
        // through getLong.
        if (rs.next())
        {
            prpPolicyAgentInfoTraceDto = new PrpPolicyAgentInfoTraceDto();
            prpPolicyAgentInfoTraceDto.setBusinessType(dbManager.getString(rs, 1));
            prpPolicyAgentInfoTraceDto.setTrailsingleNo(dbManager.getString(rs, 2));
            prpPolicyAgentInfoTraceDto.setTempsingleNo(dbManager.getString(rs, 3));
            prpPolicyAgentInfoTraceDto.setProposalNo(dbManager.getString(rs, 4));
            prpPolicyAgentInfoTraceDto.setPolicyNo(dbManager.getString(rs, 5));
            prpPolicyAgentInfoTraceDto.setEndorseNo(dbManager.getString(rs, 6));
            prpPolicyAgentInfoTraceDto.setSerialNo(dbManager.getLong(rs, 7));
            prpPolicyAgentInfoTraceDto.setAgentType(dbManager.getString(rs, 8));
            prpPolicyAgentInfoTraceDto.setAgentName(dbManager.getString(rs, 9));
            prpPolicyAgentInfoTraceDto.setAgentIdType(dbManager.getString(rs, 10));
            prpPolicyAgentInfoTraceDto.setAgentIdNo(dbManager.getString(rs, 11));
            prpPolicyAgentInfoTraceDto.setAgentMobile(dbManager.getString(rs, 12));
            prpPolicyAgentInfoTraceDto.setIdStartDate(dbManager.getString(rs, 13));
            prpPolicyAgentInfoTraceDto.setIdEndDate(dbManager.getString(rs, 14));
            prpPolicyAgentInfoTraceDto.setFlag(dbManager.getString(rs, 15));
        }
        // The result set is closed before the DTO, or null, is returned.
        rs.close();

        return prpPolicyAgentInfoTraceDto;
     }

    /**
     * Runs a SELECT with the caller's conditions appended verbatim after WHERE. conditions must
     * therefore be a complete SQL predicate and cannot be empty, since a bare "WHERE " is not
     * valid SQL; any ORDER BY needed for a stable page order must be part of it too. A pageNo of 0
     * or less returns every matching row, and a positive pageNo returns one page of at most
     * rowsPerPage rows.
     */
    public Collection findByConditions(String conditions, int pageNo, int rowsPerPage) throws Exception 
    {
        StringBuffer selectSql = new StringBuffer(200);
        selectSql.append("SELECT ");
        selectSql.append("businessType,");
        selectSql.append("trailsingleNo,");
        selectSql.append("tempsingleNo,");
        selectSql.append("proposalNo,");
        selectSql.append("policyNo,");
        selectSql.append("endorseNo,");
        selectSql.append("serialNo,");
        selectSql.append("agentType,");
        selectSql.append("agentName,");
        selectSql.append("agentIdType,");
        selectSql.append("agentIdNo,");
        selectSql.append("agentMobile,");
        selectSql.append("IdStartDate,");
        selectSql.append("IdEndDate,");
        selectSql.append("flag ");
        selectSql.append("FROM PrpPolicyAgentInfoTrace WHERE ");
        selectSql.append(conditions);

        if (logger.isDebugEnabled())
        {
            logger.debug(selectSql.toString());
        }

        // The predicate is already in the text, so the query runs directly with no bound
        // parameters.
        ResultSet rs = dbManager.executeQuery(selectSql.toString());

        int index = 0;
        // From page 2 on, the cursor is first moved past the earlier pages: pageNo 3 with
        // rowsPerPage 10 passes 20 to locate, so the loop begins at row 21. Page 1 needs no skip.
        if (pageNo > 1)
        {
            dbManager.locate(rs, rowsPerPage * (pageNo - 1));
        }
        // rowsPerPage only sets the list's starting capacity here; a negative value makes the
        // ArrayList constructor throw IllegalArgumentException.
        Collection prpPolicyAgentInfoTraceDtoList = new ArrayList(rowsPerPage);

        PrpPolicyAgentInfoTraceDto prpPolicyAgentInfoTraceDto = null;

        // index counts the rows read on this page. When pageNo is positive, reading row
        // rowsPerPage+1 ends the loop, so with rowsPerPage 10 rows 1 to 10 are kept and the
        // eleventh is read but dropped. With pageNo 1 or more and rowsPerPage 0, the first row
        // already exceeds the limit and an empty list is returned.
        while (rs.next()) 
        {
            index++;
            if (pageNo > 0)
            {
                if (index > rowsPerPage)
                {
                    break;
                }
            }
            prpPolicyAgentInfoTraceDto = new PrpPolicyAgentInfoTraceDto();
            prpPolicyAgentInfoTraceDto.setBusinessType(dbManager.getString(rs, 1));
            prpPolicyAgentInfoTraceDto.setTrailsingleNo(dbManager.getString(rs, 2));
            prpPolicyAgentInfoTraceDto.setTempsingleNo(dbManager.getString(rs, 3));
            prpPolicyAgentInfoTraceDto.setProposalNo(dbManager.getString(rs, 4));
            prpPolicyAgentInfoTraceDto.setPolicyNo(dbManager.getString(rs, 5));
            prpPolicyAgentInfoTraceDto.setEndorseNo(dbManager.getString(rs, 6));
            prpPolicyAgentInfoTraceDto.setSerialNo(dbManager.getLong(rs, 7));
            prpPolicyAgentInfoTraceDto.setAgentType(dbManager.getString(rs, 8));
            prpPolicyAgentInfoTraceDto.setAgentName(dbManager.getString(rs, 9));
            prpPolicyAgentInfoTraceDto.setAgentIdType(dbManager.getString(rs, 10));
            prpPolicyAgentInfoTraceDto.setAgentIdNo(dbManager.getString(rs, 11));
            prpPolicyAgentInfoTraceDto.setAgentMobile(dbManager.getString(rs, 12));
            prpPolicyAgentInfoTraceDto.setIdStartDate(dbManager.getString(rs, 13));
            prpPolicyAgentInfoTraceDto.setIdEndDate(dbManager.getString(rs, 14));
            prpPolicyAgentInfoTraceDto.setFlag(dbManager.getString(rs, 15));
            prpPolicyAgentInfoTraceDtoList.add(prpPolicyAgentInfoTraceDto);
        }
        rs.close();

        return prpPolicyAgentInfoTraceDtoList;
    }
	
	/**
	 * Runs the same unpaged query as findByConditions(conditions) on dbpool and returns a Vector
	 * of every matching row, which is empty when nothing matches. The SQL is also printed to
	 * standard output on every call, whatever the log level.
	 */
	public Vector findByConditions1(String conditions) throws Exception
	{
	    StringBuffer selectSql = new StringBuffer(200);
	    selectSql.append("SELECT ");
	    selectSql.append("businessType,");
	    selectSql.append("trailsingleNo,");
	    selectSql.append("tempsingleNo,");
	    selectSql.append("proposalNo,");
	    selectSql.append("policyNo,");
	    selectSql.append("endorseNo,");
	    selectSql.append("serialNo,");
	    selectSql.append("agentType,");
	    selectSql.append("agentName,");
	    selectSql.append("agentIdType,");
	    selectSql.append("agentIdNo,");
	    selectSql.append("agentMobile,");
	    selectSql.append("IdStartDate,");
	    selectSql.append("IdEndDate,");
	    selectSql.append("flag ");
	    selectSql.append("FROM PrpPolicyAgentInfoTrace WHERE ");
	    selectSql.append(conditions);
	
	    if (logger.isDebugEnabled())
	    {
	        logger.debug(selectSql.toString());
	    }
	    System.out.println(selectSql.toString());
	    
	    // Runs through dbpool, so this method needs an instance built with the DbPool constructor.
	    ResultSet rs = dbpool.executeQuery(selectSql.toString());
	    Vector prpPolicyAgentInfoTraceDtoList = new Vector();
	
	    PrpPolicyAgentInfoTraceDto prpPolicyAgentInfoTraceDto = null;
	
	    while (rs.next()) 
	    {
	    	prpPolicyAgentInfoTraceDto = new PrpPolicyAgentInfoTraceDto();
	    	prpPolicyAgentInfoTraceDto.setBusinessType(dbpool.getString(rs, 1));
	    	prpPolicyAgentInfoTraceDto.setTrailsingleNo(dbpool.getString(rs, 2));
	    	prpPolicyAgentInfoTraceDto.setTempsingleNo(dbpool.getString(rs, 3));
	    	prpPolicyAgentInfoTraceDto.setProposalNo(dbpool.getString(rs, 4));
	    	prpPolicyAgentInfoTraceDto.setPolicyNo(dbpool.getString(rs, 5));
	    	prpPolicyAgentInfoTraceDto.setEndorseNo(dbpool.getString(rs, 6));
	    	prpPolicyAgentInfoTraceDto.setSerialNo(dbpool.getLong(rs, 7));
	    	prpPolicyAgentInfoTraceDto.setAgentType(dbpool.getString(rs, 8));
	    	prpPolicyAgentInfoTraceDto.setAgentName(dbpool.getString(rs, 9));
	    	prpPolicyAgentInfoTraceDto.setAgentIdType(dbpool.getString(rs, 10));
	    	prpPolicyAgentInfoTraceDto.setAgentIdNo(dbpool.getString(rs, 11));
	    	prpPolicyAgentInfoTraceDto.setAgentMobile(dbpool.getString(rs, 12));
	    	prpPolicyAgentInfoTraceDto.setIdStartDate(dbpool.getString(rs, 13));
	    	prpPolicyAgentInfoTraceDto.setIdEndDate(dbpool.getString(rs, 14));
	    	prpPolicyAgentInfoTraceDto.setFlag(dbpool.getString(rs, 15));
	        prpPolicyAgentInfoTraceDtoList.add(prpPolicyAgentInfoTraceDto);
	    }
	    rs.close();
	
	    return prpPolicyAgentInfoTraceDtoList;
	}

    /**
     * Passing pageNo 0 skips both paging branches, so every matching row is returned; rowsPerPage
     * 0 only sets the list's starting capacity.
     */
    public Collection findByConditions(String conditions) throws Exception 
    {
        return findByConditions(conditions,0,0);
    }

    /**
     * Deletes all rows matching the predicate appended verbatim after WHERE and returns the value
     * reported by dbManager.executeUpdate. A predicate that matches every row removes the whole
     * table's contents.
     */
    public int deleteByConditions(String conditions) throws Exception 
    {
        StringBuffer deleteSql = new StringBuffer(100);
        deleteSql.append("DELETE FROM PrpPolicyAgentInfoTrace WHERE ");
        deleteSql.append(conditions);

        if (logger.isDebugEnabled())
        {
            logger.debug(deleteSql.toString());
        }

        return dbManager.executeUpdate(deleteSql.toString());
           
    }

    /**
     * Returns the number of rows matching the predicate. A count(*) query without GROUP BY always
     * yields one row, even when nothing matches, so the single rs.next() reaches a row and no
     * match gives 0. The starting value of -1 is overwritten on every normal return.
     */
    public int getCount(String conditions) throws Exception 
    {
        int count = -1;

        StringBuffer selectSql = new StringBuffer(100);

        selectSql.append("SELECT count(*) FROM PrpPolicyAgentInfoTrace WHERE ");
        selectSql.append(conditions);

        if (logger.isDebugEnabled())
        {
            logger.debug(selectSql.toString());
        }

        ResultSet rs = dbManager.executeQuery(selectSql.toString());
        // The return value of next() is not checked because the count query always produces
        // exactly one row.
        rs.next();
        count = dbManager.getInt(rs, 1);
        rs.close();

        return count;
    }
    
    
    /**
     * Performs the same count as getCount, but runs on dbpool for instances built with the DbPool
     * constructor.
     */
    public int getCount1(String conditions) throws Exception 
    {
        int count = -1;

        StringBuffer selectSql = new StringBuffer(100);

        selectSql.append("SELECT count(*) FROM PrpPolicyAgentInfoTrace WHERE ");
        selectSql.append(conditions);

        if (logger.isDebugEnabled())
        {
            logger.debug(selectSql.toString());
        }

        ResultSet rs = dbpool.executeQuery(selectSql.toString());
        rs.next();
        count = dbpool.getInt(rs, 1);
        rs.close();

        return count;
    }

}
