/*
 * Reads and writes rows of the PrpPinsuredExtTg table, moving values between the table and the
 * fields inherited from PrpPinsuredExtTgSchema. Each operation comes in two forms. One takes a
 * caller's DbPool and runs inside whatever transaction that caller holds. The other opens its own
 * pool on the data source named by the DDCCDATASOURCE property, runs the first form and closes the
 * pool, committing or rolling back around insert, update and delete. Rows are identified by
 * EndorseNo, SerialNo and ColumnName: getInfo loads one row into this object, while
 * findByConditions returns fresh schema objects.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPinsuredExtTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPinsuredExtTg extends PrpPinsuredExtTgSchema {


  public DBPrpPinsuredExtTg() {
  }

  /**
	 * @param DbPool dbpool
     * @throws Exception
	 */
  public void insert( DbPool dbpool )
    throws Exception {

        // The column order here fixes the parameter order below: positions 1 to 7 must be bound in
        // exactly this sequence.
        final String strSQL
	   =	" Insert Into PrpPinsuredExtTg(" +
			" EndorseNo,"  +
			" PolicyNo,"  +
			" SerialNo,"  +
			" ColumnName,"  +
			" DisplayName,"  +
			" ColumnValue,"  +
			" Flag)" +
	    " values(?,?,?,?,?,?,?)";


        // Incremented after each bind, so positions run 1 through 7 without being written out by
        // hand.
        int index =  1;

        dbpool.prepareStatement( strSQL );

        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        // SerialNo is the only column bound as a long; every other column is bound as a string.
        dbpool.setLong(index++, getSerialNo());
        dbpool.setString(index++, getColumnName());
        dbpool.setString(index++, getDisplayName());
        dbpool.setString(index++, getColumnValue());
        dbpool.setString(index++, getFlag());

	 dbpool.executePreparedUpdate();

        // The statement is closed, but the pool stays open so the caller can issue further
        // statements in the same transaction.
        dbpool.closePreparedStatement();

   }

  /**
	 * @throws Exception
	 */
  public void insert()
	 throws Exception {

        // A new pool per call, so this insert is committed on its own and is not part of any
        // caller's transaction.
        final DbPool dbpool =
			 new DbPool();
        dbpool.open(
	  SysConfig.getProperty("DDCCDATASOURCE"));

	 try{
	   dbpool.beginTransaction();

        this.insert(dbpool);

		dbpool.commitTransaction();
		dbpool.close();
	   }
	  catch( final Exception exception )
	  {
           // On any failure the insert is rolled back before the exception is rethrown unchanged
           // to the caller.
           dbpool.rollbackTransaction();
           dbpool.close();
		 throw exception;

	  }
	 finally
	  {
		dbpool.close();
	  }
   }
  /**
	 * @param DbPool dbpool
     * @throws Exception
	 */
  public void delete( DbPool dbpool, String endorseNo, String serialNo, String columnName )
    throws Exception {

        // Deletes every row matching all three key values; if no row matches, nothing is deleted
        // and no error is raised.
        final String strSQL
	   =	" Delete From PrpPinsuredExtTg Where EndorseNo = ? And SerialNo = ? And ColumnName = ?";

        int index =  1;

        dbpool.prepareStatement( strSQL );

        dbpool.setString(index++, endorseNo);
        // serialNo arrives as a String here, so it is bound as a string, unlike insert and update,
        // which bind it with setLong.
        dbpool.setString(index++, serialNo);
        dbpool.setString(index++, columnName);

	 dbpool.executePreparedUpdate();

        dbpool.closePreparedStatement();

   }

  /**
	 * @throws Exception
	 */
  public void delete( String endorseNo, String serialNo, String columnName )
	 throws Exception {

        final DbPool dbpool =
			 new DbPool();
        dbpool.open(
	  SysConfig.getProperty("DDCCDATASOURCE"));

	 try{
	   dbpool.beginTransaction();

        // The delete runs between beginTransaction and commitTransaction, so it is committed only
        // if it completes without throwing.
        this.delete(dbpool, endorseNo, serialNo, columnName);

		dbpool.commitTransaction();
		dbpool.close();
	   }
	  catch( final Exception exception )
	  {
           dbpool.rollbackTransaction();
           dbpool.close();
		 throw exception;

	  }
	 finally
	  {
		dbpool.close();
	  }
   }
  /**
	 * @param DbPool dbpool
     * @throws Exception
	 */
  public void update( DbPool dbpool )
    throws Exception {

        // Every column, the key columns included, is set from the current fields.
        final String strSQL
	   =	" Update PrpPinsuredExtTg Set"  +
			" EndorseNo = ?,"  +
			" PolicyNo = ?,"  +
			" SerialNo = ?,"  +
			" ColumnName = ?,"  +
			" DisplayName = ?,"  +
			" ColumnValue = ?,"  +
			" Flag = ?"  +
	    " Where EndorseNo = ? And SerialNo = ? And ColumnName = ?";


        int index =  1;

        dbpool.prepareStatement( strSQL );

        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.setString(index++, getColumnName());
        dbpool.setString(index++, getDisplayName());
        dbpool.setString(index++, getColumnValue());
        dbpool.setString(index++, getFlag());

        // The WHERE values come from the same getters as the SET values, so the key columns are
        // rewritten with their present values. The row matched is the one whose key equals this
        // object's fields.
        dbpool.setString(index++, getEndorseNo());
        dbpool.setLong(index++, getSerialNo());
        dbpool.setString(index++, getColumnName());

	 dbpool.executePreparedUpdate();

        dbpool.closePreparedStatement();

   }

  /**
	 * @throws Exception
	 */
  public void update()
	 throws Exception {

        final DbPool dbpool =
			 new DbPool();
        dbpool.open(
	  SysConfig.getProperty("DDCCDATASOURCE"));

	 try{
	   dbpool.beginTransaction();

        // Runs inside this method's own transaction, which is rolled back if the update throws.
        this.update(dbpool);

		dbpool.commitTransaction();
		dbpool.close();
	   }
	  catch( final Exception exception )
	  {
           dbpool.rollbackTransaction();
           dbpool.close();
		 throw exception;

	  }
	 finally
	  {
		dbpool.close();
	  }
   }
  /**
	 * @param DbPool dbpool
    * @return int
     * @throws Exception
	 */
  public int getInfo( DbPool dbpool, String endorseNo, String serialNo, String columnName )
    throws Exception {

        int intResult = 0;

        // The key values are embedded as quoted literals rather than bound parameters. For
        // example, a columnName of A'B becomes 'A''B' in the statement. A null value makes
        // StringBuilder append the text null.
        final String strSQL	 = 	 new StringBuilder(" Select * From PrpPinsuredExtTg Where EndorseNo = '").append(quoteLiteral(endorseNo)).append("'").append(" And SerialNo = ").append("'").append(quoteLiteral(serialNo)).append("'").append(" And ColumnName = ").append("'").append(quoteLiteral(columnName)).append("'").toString();

	  ResultSet rs = null;

           rs = dbpool.query( strSQL	 );

        // Only the first matching row is read; any further rows are ignored.
        if( rs.next() ){
          setEndorseNo(rs.getString("endorseNo"));
          setPolicyNo(rs.getString("policyNo"));
          // serialNo is read as an int and stored as its decimal text, so a stored 7 becomes "7".
          // A SQL NULL reads as 0 and becomes "0".
          setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
          setColumnName(rs.getString("columnName"));
          setDisplayName(rs.getString("displayName"));
          setColumnValue(rs.getString("columnValue"));
          setFlag(rs.getString("flag"));
	   intResult = 0;
	   }
	  else {
	   // 100 signals that no row was found; in that case this object's fields are left as they
	   // were. 0 signals that a row was loaded.
	   intResult = 100;
	   }

        rs.close();

        return intResult;

  }

  /**
   * Doubles each single quote so the value cannot end the surrounding literal; null passes through
   * unchanged.
   */
  private static String quoteLiteral(final String value) {
    if (value == null) {
      return null;
    }
    return value.replace("'", "''");
  }

  /**
	 * @return int
     * @throws Exception
	 */
  public int getInfo( String endorseNo, String serialNo, String columnName )
    throws Exception {

	  int intResult = 0;

        final DbPool dbpool = new DbPool();

        final	 String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
          dbpool.open( strDataSource);

        try{
		// No transaction is opened here, because getInfo only reads.
		intResult = this.getInfo( dbpool, endorseNo, serialNo, columnName );
            dbpool.close();
		}
	  catch(final Exception exception) {
	   dbpool.close();
	   throw exception;
        }
	  finally
	  {
	   dbpool.close();
	  }

         return intResult;


  }
   public void open(String strSQL_1) {}
  public void fetch(int i) {}
  public void close() {}

      /**
	 * @param DbPool dbpool
      * @param String strWhere
	 * @return int
      * @throws Exception
	 */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;

    // strWhere is appended verbatim after WHERE, so the caller must supply a complete, valid
    // condition.
    final String strSQL
    = " SELECT COUNT(*) FROM PrpPinsuredExtTg WHERE " + strWhere;

    // The count is run on the statement returned by SqlUtils.getWherePartForGetCount, not on
    // strSQL directly.
    final String strSQL_1 = SqlUtils.getWherePartForGetCount(strSQL);
    ResultSet rs = null;
    rs = dbpool.query(strSQL_1);

    // If the query returns no row, the count stays 0.
    if (rs.next()) {
      intCount = rs.getInt(1);
      rs.close();
    }

    return intCount;

 }

  /**
	 * @param String strWhere
	 * @return int
     * @throws Exception
	 */
  public int getCount(String strWhere)
    throws Exception {

 	 int intCount = 0;

        final DbPool dbpool =
		  new DbPool();

        dbpool.open(
	  SysConfig.getProperty("DDCCDATASOURCE" ));

	 try{
       intCount = this.getCount( dbpool, strWhere );

	   dbpool.close();
	  }
	 catch(final Exception exception) {   dbpool.close(); throw exception;   }
	 finally {   dbpool.close();   }

        return intCount;
  }

   /**
	 * @param String strSQL
	 * @return Vector
     * @throws Exception, SQLException, NamingException
	 */
   public Vector findByConditions( String strSQL)
     throws Exception, SQLException, NamingException {
		Vector vector = new Vector() ;
		final DbPool dbpool = new DbPool();

		dbpool.open(
	  SysConfig.getProperty("DDCCDATASOURCE"));

		try{
		   // strSQL is a complete query run as given; no table or filter is added.
		   vector = findByConditions( dbpool , strSQL) ;
               dbpool.close() ;
		}
		  catch(final SQLException sqlException) {   dbpool.close();   throw sqlException;   }
		  catch(final NamingException namingException) {   dbpool.close();   throw namingException;   }
	        finally {   dbpool.close();   }

		return vector;
	  }

      /**
	 * @param DbPool dbpool
     * @param String strSQL
	 * @return Vector
     * @throws SQLException, NamingException
	 */
  public Vector findByConditions( final DbPool dbpool, final String strSQL) throws
                SQLException,NamingException {

        final	Vector vector = new Vector();

	  PrpPinsuredExtTgSchema schema = null;

      ResultSet rs = null;
      // Each row becomes a new schema object, so the returned elements are independent of this
      // instance's fields.
      rs = dbpool.query(strSQL);
      while (rs.next()){
          schema = new PrpPinsuredExtTgSchema();

          schema.setEndorseNo(rs.getString("endorseNo"));
          schema.setPolicyNo(rs.getString("policyNo"));
          // As in getInfo, serialNo is converted from an int to its decimal text.
          schema.setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
          schema.setColumnName(rs.getString("columnName"));
          schema.setDisplayName(rs.getString("displayName"));
          schema.setColumnValue(rs.getString("columnValue"));
          schema.setFlag(rs.getString("flag"));
	  	  vector.add(schema);
	   }
        rs.close();

        // The Vector is empty, not null, when the query matches no rows.
        return vector;
  }

 /**
   * @param string[] args
   */
  public static void main(String[] args) {
    }
}
