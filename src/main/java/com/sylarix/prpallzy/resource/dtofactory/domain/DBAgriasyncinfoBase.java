/*
 * Maps rows of the Agriasyncinfo table to and from AgriasyncinfoDto objects through one shared
 * DBManager. Keyed and DTO-based operations build SQL with ? placeholders, call prepareStatement,
 * bind each value by position and then execute. Condition-based operations append the caller's
 * conditions text after WHERE and run the statement directly. When debug logging is on, a readable
 * copy of the statement with the values written inline is logged before it runs. Reads copy the
 * eight selected columns, in select order, into one new DTO per row.
 */
package com.sylarix.prpallzy.resource.dtofactory.domain;

import com.sylarix.prpallzy.dto.domain.AgriasyncinfoDto;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * <p>DB component for Agriasyncinfo.</p>
 *
 */
public class DBAgriasyncinfoBase
{

    /**
     * Shared by every method: each one prepares or executes its own statement on this manager, so
     * a prepared statement and its bound values belong only to the call that created them.
     */
    protected DBManager dbManager = null;

  /**
   * Logger for this class
   */
  private static Logger logger = Logger.getLogger(DBAgriasyncinfoBase.class);

  /**
   * default constructor
   */
  public DBAgriasyncinfoBase(DBManager dbManager)
  {
 	this.dbManager = dbManager;
  }

  /**
   * Insert one dto into Database
   *
   * @param   agriasyncinfoDto
   */
  public void insert(AgriasyncinfoDto agriasyncinfoDto) throws Exception{


    // Column order here fixes the parameter positions bound below: Serialno is position 3 and
    // Batchno is position 7.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO Agriasyncinfo (");
    sqlBuffer.append("Confirmsequenceno,");
    sqlBuffer.append("Businessnumber,");
    sqlBuffer.append("Serialno,");
    sqlBuffer.append("Responsecode,");
    sqlBuffer.append("Errorcode,");
    sqlBuffer.append("Errordesc,");
    sqlBuffer.append("Batchno,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");


    if (logger.isDebugEnabled())
    {
      // Only an initial capacity guess; the buffer grows as needed. The logged text copies the
      // column list and inlines the values, quoting every value except the int Serialno.
      StringBuffer logSB = new StringBuffer(sqlBuffer.length() * 4);
      logSB.append(sqlBuffer.toString());
      logSB.append("VALUES(");
        logSB.append("'").append(agriasyncinfoDto.getConfirmsequenceno()).append("',");
        logSB.append("'").append(agriasyncinfoDto.getBusinessnumber()).append("',");
        logSB.append("").append(agriasyncinfoDto.getSerialno()).append(",");
        logSB.append("'").append(agriasyncinfoDto.getResponsecode()).append("',");
        logSB.append("'").append(agriasyncinfoDto.getErrorcode()).append("',");
        logSB.append("'").append(agriasyncinfoDto.getErrordesc()).append("',");
        logSB.append("'").append(agriasyncinfoDto.getBatchno()).append("',");
        logSB.append("'").append(agriasyncinfoDto.getFlag()).append("')");
      logger.debug(logSB.toString());

    }



    // The VALUES clause is appended after the log copy is built, so the log shows real values
    // while the executed SQL keeps eight placeholders.
    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?)");

      // Must run before the set calls, which bind to the statement prepared here.
      dbManager.prepareStatement(sqlBuffer.toString());
      dbManager.setString(1,agriasyncinfoDto.getConfirmsequenceno());
      dbManager.setString(2,agriasyncinfoDto.getBusinessnumber());
      dbManager.setInt(3,agriasyncinfoDto.getSerialno());
      dbManager.setString(4,agriasyncinfoDto.getResponsecode());
      dbManager.setString(5,agriasyncinfoDto.getErrorcode());
      dbManager.setString(6,agriasyncinfoDto.getErrordesc());
      dbManager.setString(7,agriasyncinfoDto.getBatchno());
      dbManager.setString(8,agriasyncinfoDto.getFlag());

    dbManager.executePreparedUpdate();

  }


  /**
   * Save all dtos into Database
   *
   * @param   agriasyncinfoDtoCollection Collection of AgriasyncinfoDto
   */

  public void insertAll(Collection agriasyncinfoDtoCollection) throws Exception{

    // Uses the same column order as insert, so positions 1 to 8 bind identically.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("INSERT INTO Agriasyncinfo (");
    sqlBuffer.append("Confirmsequenceno,");
    sqlBuffer.append("Businessnumber,");
    sqlBuffer.append("Serialno,");
    sqlBuffer.append("Responsecode,");
    sqlBuffer.append("Errorcode,");
    sqlBuffer.append("Errordesc,");
    sqlBuffer.append("Batchno,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append(") ");

    sqlBuffer.append("VALUES(?,?,?,?,?,?,?,?)");

    if (logger.isDebugEnabled())
    {
      logger.debug(sqlBuffer.toString());
    }

    // Prepared once and reused for every element; each pass rebinds all eight positions and queues
    // the row with addBatch.
    dbManager.prepareStatement(sqlBuffer.toString());

    AgriasyncinfoDto agriasyncinfoDto = null;

        for(Iterator iterator = agriasyncinfoDtoCollection.iterator(); iterator.hasNext();)
    {
      // Each element must be an AgriasyncinfoDto, or the cast throws ClassCastException before the
      // batch is sent.
      agriasyncinfoDto = (AgriasyncinfoDto)iterator.next();
      dbManager.setString(1,agriasyncinfoDto.getConfirmsequenceno());
      dbManager.setString(2,agriasyncinfoDto.getBusinessnumber());
      dbManager.setInt(3,agriasyncinfoDto.getSerialno());
      dbManager.setString(4,agriasyncinfoDto.getResponsecode());
      dbManager.setString(5,agriasyncinfoDto.getErrorcode());
      dbManager.setString(6,agriasyncinfoDto.getErrordesc());
      dbManager.setString(7,agriasyncinfoDto.getBatchno());
      dbManager.setString(8,agriasyncinfoDto.getFlag());
      dbManager.addBatch();
    }
        // Sends all queued rows together, only after the loop ends, so an exception inside the
        // loop sends nothing.
        dbManager.executePreparedUpdateBatch();

  }

  /**
   * Delete one dto in Database with the specified PrimaryKey.
   *
   * @param   batchno String
   */
  public void delete(String batchno) throws Exception{


    // Batchno is the only key column, so every row with that Batchno is removed.
    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM Agriasyncinfo ");

    if (logger.isDebugEnabled())
    {
      StringBuffer logSB = new StringBuffer(sqlBuffer.length() * 4);
      logSB.append(sqlBuffer.toString());
      logSB.append("WHERE ");
      logSB.append("Batchno=").append("'").append(batchno).append("'");
      logger.debug(logSB.toString());
    }

    sqlBuffer.append("WHERE ");
    sqlBuffer.append("Batchno = ?");
      dbManager.prepareStatement(sqlBuffer.toString());
      dbManager.setString(1,batchno);
    dbManager.executePreparedUpdate();

  }

  /**
   * Update one dto in Database with the specified PrimaryKey.
   *
   * @param   agriasyncinfoDto
   */

  public void update(AgriasyncinfoDto agriasyncinfoDto) throws Exception{

    // Batchno is left out of the SET list because it is the row key; only the other seven columns
    // are overwritten.
    StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("UPDATE Agriasyncinfo SET ");
    sqlBuffer.append("Confirmsequenceno = ?, ");
    sqlBuffer.append("Businessnumber = ?, ");
    sqlBuffer.append("Serialno = ?, ");
    sqlBuffer.append("Responsecode = ?, ");
    sqlBuffer.append("Errorcode = ?, ");
    sqlBuffer.append("Errordesc = ?, ");
    sqlBuffer.append("Flag = ? ");

    if (logger.isDebugEnabled())
    {
      StringBuffer logSB = new StringBuffer(sqlBuffer.length() * 4);
      logSB.append("UPDATE Agriasyncinfo SET ");
      logSB.append("Confirmsequenceno = '").append(agriasyncinfoDto.getConfirmsequenceno()).append("', ");
      logSB.append("Businessnumber = '").append(agriasyncinfoDto.getBusinessnumber()).append("', ");
      logSB.append("Serialno = ").append(agriasyncinfoDto.getSerialno()).append(", ");
      logSB.append("Responsecode = '").append(agriasyncinfoDto.getResponsecode()).append("', ");
      logSB.append("Errorcode = '").append(agriasyncinfoDto.getErrorcode()).append("', ");
      logSB.append("Errordesc = '").append(agriasyncinfoDto.getErrordesc()).append("', ");
      logSB.append("Flag = '").append(agriasyncinfoDto.getFlag()).append("' ");
      logSB.append("WHERE ");
      logSB.append("Batchno=").append("'").append(agriasyncinfoDto.getBatchno()).append("'");
      logger.debug(logSB.toString());
    }

    // The key condition is appended only after the log text is built, which writes its own WHERE
    // clause with the inlined Batchno.
    sqlBuffer.append("WHERE ");
    sqlBuffer.append("Batchno = ?");

    dbManager.prepareStatement(sqlBuffer.toString());

      dbManager.setString(1,agriasyncinfoDto.getConfirmsequenceno());
      dbManager.setString(2,agriasyncinfoDto.getBusinessnumber());
      dbManager.setInt(3,agriasyncinfoDto.getSerialno());
      dbManager.setString(4,agriasyncinfoDto.getResponsecode());
      dbManager.setString(5,agriasyncinfoDto.getErrorcode());
      dbManager.setString(6,agriasyncinfoDto.getErrordesc());
      // Positions differ from insert: Flag is 7 here and Batchno moves to 8 to fill the WHERE
      // placeholder.
      dbManager.setString(7,agriasyncinfoDto.getFlag());
      dbManager.setString(8,agriasyncinfoDto.getBatchno());

    dbManager.executePreparedUpdate();


  }

  /**
   * Load one dto from Database with the specified PrimaryKey. Return null
   * if not found.
   *
   * @param   batchno String
   *
   * @return  AgriasyncinfoDto
   */

  public AgriasyncinfoDto findByPrimaryKey(String batchno) throws Exception{


  	// Column order matches the getString and getInt positions used below: Serialno is 3 and
  	// Batchno is 7.
  	StringBuffer sqlBuffer = new StringBuffer(200);
    sqlBuffer.append("SELECT ");
    sqlBuffer.append("Confirmsequenceno,");
    sqlBuffer.append("Businessnumber,");
    sqlBuffer.append("Serialno,");
    sqlBuffer.append("Responsecode,");
    sqlBuffer.append("Errorcode,");
    sqlBuffer.append("Errordesc,");
    sqlBuffer.append("Batchno,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM Agriasyncinfo ");


    if (logger.isDebugEnabled())
    {
      StringBuffer logSB = new StringBuffer(sqlBuffer.length() * 4);
      logSB.append(sqlBuffer.toString());
      logSB.append("WHERE ");
      logSB.append("Batchno=").append("'").append(batchno).append("'");
      logger.debug(logSB.toString());
    }

    sqlBuffer.append("WHERE ");
    sqlBuffer.append("Batchno = ?");

    dbManager.prepareStatement(sqlBuffer.toString());

      dbManager.setString(1,batchno);

  	ResultSet resultSet = null;
    resultSet = dbManager.executePreparedQuery();

        AgriasyncinfoDto agriasyncinfoDto = null;

    // Only the first matching row is read; when there is none, the method returns null.
    if (resultSet.next()){
      agriasyncinfoDto = new AgriasyncinfoDto();
      agriasyncinfoDto.setConfirmsequenceno(dbManager.getString(resultSet,1));
      agriasyncinfoDto.setBusinessnumber(dbManager.getString(resultSet,2));
      agriasyncinfoDto.setSerialno(dbManager.getInt(resultSet,3));
      agriasyncinfoDto.setResponsecode(dbManager.getString(resultSet,4));
      agriasyncinfoDto.setErrorcode(dbManager.getString(resultSet,5));
      agriasyncinfoDto.setErrordesc(dbManager.getString(resultSet,6));
      agriasyncinfoDto.setBatchno(dbManager.getString(resultSet,7));
      agriasyncinfoDto.setFlag(dbManager.getString(resultSet,8));

    }
    // Closed before returning on both the found and not-found paths.
    resultSet.close();

    return agriasyncinfoDto;

  }

  /**
   * Find dto collection with the specified conditions.
   *
   * @param   conditions String
   *
   * @return  java.util.Collection
   */
  public Collection findByConditions(String conditions, int start, int pageSize) throws Exception{

        ResultSet resultSet = null;
        StringBuffer sqlBuffer = new StringBuffer(200);

    sqlBuffer.append("SELECT ");
    sqlBuffer.append("Confirmsequenceno,");
    sqlBuffer.append("Businessnumber,");
    sqlBuffer.append("Serialno,");
    sqlBuffer.append("Responsecode,");
    sqlBuffer.append("Errorcode,");
    sqlBuffer.append("Errordesc,");
    sqlBuffer.append("Batchno,");
    sqlBuffer.append("Flag ");
    sqlBuffer.append("FROM Agriasyncinfo WHERE ");
    // The conditions text follows WHERE verbatim, so it must be a complete boolean expression.
    sqlBuffer.append(conditions);


        // Page in SQL on Oracle; other databases skip rows on the result set
        boolean support = false;
        // Short-circuit evaluation means the connection metadata is read only when paging is
        // requested.
        if (start > 0 && dbManager.getConnection().getMetaData()
            .getDatabaseProductName().equalsIgnoreCase("Oracle"))
        {

            // Example with pageSize 10 and start 3: the query is wrapped so the inner rownum keeps
            // rows up to 30 and the outer rownum_ keeps rows above 20. That yields rows 21 to 30,
            // already limited, so support makes the loop take every row returned.
            sqlBuffer
                .insert(
                    0,
                    "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (");
            sqlBuffer.append(") row_ WHERE rownum <= ").append(
                pageSize * start).append(
                ") WHERE rownum_ > ").append(pageSize * (start - 1));
            support = true;
        }
        if (logger.isDebugEnabled())
        {
            logger.debug(sqlBuffer.toString());
        }

        resultSet = dbManager.executeQuery(sqlBuffer.toString());

        int count = 0;
        if (!support)
        {
            if (start > 1)
            {
                // Without SQL paging, locate receives the number of rows on earlier pages: 20 for
                // pageSize 10 and start 3. For start 1 no rows precede the page, so locate is not
                // called.
                dbManager.locate(resultSet, pageSize * (start - 1));
            }
        }

        AgriasyncinfoDto agriasyncinfoDto = null;
        // An ArrayList with a negative initial capacity throws IllegalArgumentException, so
        // pageSize must not be negative.
        Collection agriasyncinfoDtoCollection = new ArrayList(pageSize);
     // Conditions are tested left to right: next() advances first, then count is incremented only
     // on the non-Oracle paged path. With pageSize 10, rows 1 to 10 pass and the 11th makes count
     // 11, which ends the loop. When start is 0 or less, every remaining row is read.
     while (resultSet.next() && (support || (start <= 0 || ++count <= pageSize)))
    {
      agriasyncinfoDto = new AgriasyncinfoDto();
      agriasyncinfoDto.setConfirmsequenceno(dbManager.getString(resultSet,1));
      agriasyncinfoDto.setBusinessnumber(dbManager.getString(resultSet,2));
      agriasyncinfoDto.setSerialno(dbManager.getInt(resultSet,3));
      agriasyncinfoDto.setResponsecode(dbManager.getString(resultSet,4));
      agriasyncinfoDto.setErrorcode(dbManager.getString(resultSet,5));
      agriasyncinfoDto.setErrordesc(dbManager.getString(resultSet,6));
      agriasyncinfoDto.setBatchno(dbManager.getString(resultSet,7));
      agriasyncinfoDto.setFlag(dbManager.getString(resultSet,8));

      agriasyncinfoDtoCollection.add(agriasyncinfoDto);

    }
     resultSet.close();

     return agriasyncinfoDtoCollection;
   }


  /**
   * Passing start 0 disables paging, so every row matching conditions is returned; pageSize 0 only
   * sizes the empty list.
   */
  public Collection findByConditions(String conditions) throws Exception
  {
    return findByConditions(conditions,0,0);
  }

  /**
   * Removes every row matching the raw conditions and returns the int reported by executeUpdate.
   */
  public int deleteByConditions(String conditions) throws Exception{

    StringBuffer sqlBuffer = new StringBuffer(100);
    sqlBuffer.append("DELETE FROM Agriasyncinfo WHERE ");
    sqlBuffer.append(conditions);

    if (logger.isDebugEnabled())
    {
      logger.debug(sqlBuffer.toString());
    }

    return dbManager.executeUpdate(sqlBuffer.toString());

  }

    public int getCount(String conditions) throws Exception{

    int count = -1;
    StringBuffer sqlBuffer = new StringBuffer(100);
    // The conditions are counted through a subquery over the full table select, so the text is the
    // same form findByConditions accepts.
    sqlBuffer.append("SELECT count(*) FROM (SELECT * FROM Agriasyncinfo WHERE ");
    sqlBuffer.append(conditions);
    sqlBuffer.append(")");

    if (logger.isDebugEnabled())
    {
      logger.debug(sqlBuffer.toString());
    }

    ResultSet resultSet = null;
    resultSet = dbManager.executeQuery(sqlBuffer.toString());
    // A count(*) query yields exactly one row, so a single next() positions on the result; the
    // initial -1 is replaced whenever the query runs.
    resultSet.next();

    count = dbManager.getInt(resultSet,1);
    resultSet.close();
    return count;

  }


}
