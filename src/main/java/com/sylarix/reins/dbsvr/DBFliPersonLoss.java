/*
 * Stores and loads rows of the FliPersonLoss table, using the fields inherited from
 * FliPersonLossSchema, with each row identified by the pair RepayNo and SerialNo. Each write and
 * each single-row read has two forms. One runs on a DbPool the caller passes in and leaves
 * transactions and closing to that caller. The other opens a pool on the data source named by the
 * DDCCDATASOURCE property, read through SysConfig. Insert, delete and update in that second form
 * run in their own transaction, while getInfo, getCount and findByConditions only read.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FliPersonLossSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The row values are this object's inherited fields, so they must be set before insert or update,
 * and getInfo fills them in place.
 */
public class DBFliPersonLoss extends FliPersonLossSchema
{



//Insert
   public void insert (DbPool dbpool) throws Exception
   {

      // There are 21 columns and 21 placeholders, bound below in the same order. Quantities and
      // amounts such as LossQuantity, UnitAmount and SumRealPay are passed to setString like every
      // other column. Reordering either list without the other puts values into the wrong columns.
      String strSQL  = " Insert Into FliPersonLoss( RepayNo, RepolicyNo, SerialNo, YourPayNo, RiskCode, PersonNo, PersonName, KindCode, LiabCode, LiabName, JobCode, JobName, LiabDetailCode, LiabDetailName, ItemAddress, LossQuantity, Unit, UnitAmount, Currency, SumRealPay, Flag) " +
                       "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      int index = 1;
      dbpool.prepareStatement( strSQL );
      dbpool.setString( index++,getRepayNo() );
      dbpool.setString( index++,getRepolicyNo() );
      dbpool.setString( index++,getSerialNo() );
      dbpool.setString( index++,getYourPayNo() );
      dbpool.setString( index++,getRiskCode() );
      dbpool.setString( index++,getPersonNo() );
      dbpool.setString( index++,getPersonName() );
      dbpool.setString( index++,getKindCode() );
      dbpool.setString( index++,getLiabCode() );
      dbpool.setString( index++,getLiabName() );
      dbpool.setString( index++,getJobCode() );
      dbpool.setString( index++,getJobName() );
      dbpool.setString( index++,getLiabDetailCode() );
      dbpool.setString( index++,getLiabDetailName() );
      dbpool.setString( index++,getItemAddress() );
      dbpool.setString( index++,getLossQuantity() );
      dbpool.setString( index++,getUnit() );
      dbpool.setString( index++,getUnitAmount() );
      dbpool.setString( index++,getCurrency() );
      dbpool.setString( index++,getSumRealPay() );
      dbpool.setString( index++,getFlag() );

      // The statement is closed, but the connection is left to whoever owns the pool.
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement(); 
   }
   /**
    * Opens its own pool, runs insert(DbPool) in a transaction and commits. On any exception it
    * rolls back and rethrows, and the finally block closes the pool.
    */
   public void insert() throws Exception
   {
      DbPool dbpool = new DbPool( );
      dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );

      try
      {
         dbpool.beginTransaction();
		 insert( dbpool );
		 dbpool.commitTransaction( );
		 dbpool.close();

      }
      catch ( Exception E )
      {
	 dbpool.rollbackTransaction( );
	 dbpool.close();
	 throw E;
      }finally
       {
         dbpool.close();
       }

   }
//Delete
   public void delete( DbPool dbpool, String RepayNo,String SerialNo )
      throws Exception
   {
      // Both key parts are needed to pick a row. The affected-row count is not checked, so a pair
      // that matches nothing deletes nothing and raises nothing.
      String strSQL = " Delete From FliPersonLoss Where RepayNo = ? And SerialNo = ?";

      dbpool.prepareStatement( strSQL );
      dbpool.setString( 1,RepayNo );
      dbpool.setString( 2,SerialNo );
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();

   }
   /**
    * Same transaction pattern as insert(), with both key parts passed through unchanged.
    */
   public void delete( String RepayNo,String SerialNo )
      throws Exception
   {
      DbPool dbpool = new DbPool( );
      dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );

      try
      {
         dbpool.beginTransaction();
		 delete( dbpool, RepayNo,SerialNo );
		 dbpool.commitTransaction( );
		 dbpool.close();

      }
      catch ( Exception E )
      {
	 dbpool.rollbackTransaction( );
	 dbpool.close();
	 throw E;
      }finally
       {
         dbpool.close();
       }

   }
//Update
   public void update ( DbPool dbpool )  throws Exception
   {
      // The 21 Set placeholders come first and the two Where placeholders last, so index runs from
      // 1 to 23, with RepayNo at 22 and SerialNo at 23. The key columns are also written back from
      // the same getters, so this method overwrites the matching row and cannot change its key.
      String strSQL = " Update FliPersonLoss Set RepayNo = ?, RepolicyNo = ?, SerialNo = ?, YourPayNo = ?, RiskCode = ?, PersonNo = ?, PersonName = ?, KindCode = ?, LiabCode = ?, LiabName = ?, JobCode = ?, JobName = ?, LiabDetailCode = ?, LiabDetailName = ?, ItemAddress = ?, LossQuantity = ?, Unit = ?, UnitAmount = ?, Currency = ?, SumRealPay = ?, Flag = ? Where RepayNo = ? And SerialNo = ?";
      int index = 1;

      dbpool.prepareStatement( strSQL );
      dbpool.setString( index++,getRepayNo() );
      dbpool.setString( index++,getRepolicyNo() );
      dbpool.setString( index++,getSerialNo() );
      dbpool.setString( index++,getYourPayNo() );
      dbpool.setString( index++,getRiskCode() );
      dbpool.setString( index++,getPersonNo() );
      dbpool.setString( index++,getPersonName() );
      dbpool.setString( index++,getKindCode() );
      dbpool.setString( index++,getLiabCode() );
      dbpool.setString( index++,getLiabName() );
      dbpool.setString( index++,getJobCode() );
      dbpool.setString( index++,getJobName() );
      dbpool.setString( index++,getLiabDetailCode() );
      dbpool.setString( index++,getLiabDetailName() );
      dbpool.setString( index++,getItemAddress() );
      dbpool.setString( index++,getLossQuantity() );
      dbpool.setString( index++,getUnit() );
      dbpool.setString( index++,getUnitAmount() );
      dbpool.setString( index++,getCurrency() );
      dbpool.setString( index++,getSumRealPay() );
      dbpool.setString( index++,getFlag() );
      dbpool.setString( index++,getRepayNo() );
      dbpool.setString( index++,getSerialNo() );
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();

   }
   /**
    * Wraps update(DbPool) in its own pool and transaction, rolling back and rethrowing on failure.
    */
   public void update() throws Exception
   {
      DbPool dbpool = new DbPool( );
      dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );

      try
      {
         dbpool.beginTransaction();
		 update( dbpool );
		 dbpool.commitTransaction( );
		 dbpool.close();

      }
      catch ( Exception E )
      {
	 dbpool.rollbackTransaction( );
	 dbpool.close();
	 throw E;
      }finally
       {
         dbpool.close();
       }

   }
//GetInfo
   public int getInfo( DbPool dbpool,String RepayNo,String SerialNo ) throws Exception
   {
      // Fills this object from the row matching both key parts and returns 0. If no row matches,
      // it returns 100 and leaves the fields unchanged.
      int intResult = 0;
      String strSQL = " Select * From FliPersonLoss Where RepayNo = ? And SerialNo = ?";
      dbpool.prepareStatement( strSQL );
      dbpool.setString( 1,RepayNo );
      dbpool.setString( 2,SerialNo );
      ResultSet resultSet = dbpool.executePreparedQuery();

      if( resultSet.next() )
      {
         setRepayNo( resultSet.getString("repayNo") );
         setRepolicyNo( resultSet.getString("repolicyNo") );
         setSerialNo( resultSet.getString("serialNo") );
         setYourPayNo( resultSet.getString("yourPayNo") );
         setRiskCode( resultSet.getString("riskCode") );
         setPersonNo( resultSet.getString("personNo") );
         setPersonName( resultSet.getString("personName") );
         setKindCode( resultSet.getString("kindCode") );
         setLiabCode( resultSet.getString("liabCode") );
         setLiabName( resultSet.getString("liabName") );
         setJobCode( resultSet.getString("jobCode") );
         setJobName( resultSet.getString("jobName") );
         setLiabDetailCode( resultSet.getString("liabDetailCode") );
         setLiabDetailName( resultSet.getString("liabDetailName") );
         setItemAddress( resultSet.getString("itemAddress") );
         setLossQuantity( resultSet.getString("lossQuantity") );
         setUnit( resultSet.getString("unit") );
         setUnitAmount( resultSet.getString("unitAmount") );
         setCurrency( resultSet.getString("currency") );
         setSumRealPay( resultSet.getString("sumRealPay") );
         setFlag( resultSet.getString("flag") );

         intResult = 0;
      }else{
         intResult = 100;
      }
      // The result set is closed before its statement, and the pool stays open for the caller.
      resultSet.close();
      dbpool.closePreparedStatement();

      return( intResult );
   }
   /**
    * Read only, so no transaction. It returns getInfo's 0 or 100 and closes the pool on both
    * success and failure.
    */
   public int getInfo( String RepayNo,String SerialNo ) throws Exception
   {
      int intResult = 0;

      DbPool dbpool = new DbPool();
      String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
      dbpool.open(strDataSource);

      try
      {
         intResult = getInfo( dbpool,RepayNo,SerialNo );
		 dbpool.close( );
      }
      catch ( Exception E )
      {
         dbpool.close( );

         throw E;
      }finally
       {
         dbpool.close();
       }

      return( intResult );
   }
   public void open(String strSQL)
   {
   }

   public void fetch(int index)
   {
   }

   public void close()
   {
   }

//getCount
   public int getCount( DbPool dbpool, String strWhere ) throws Exception
   {
      int intCount = 0;
      // strWhere is added after WHERE exactly as given, so it must be a full condition; 1=1 counts
      // every row. The count stays 0 if the query returns no row.
      String strSQL = " SELECT COUNT(*) FROM FliPersonLoss WHERE " + strWhere;

      ResultSet resultSet = dbpool.query( strSQL );
      if( resultSet.next() )
      {
	intCount = resultSet.getInt( 1 );
	resultSet.close();
      }

      return( intCount );
   }
   /**
    * Counts on a pool of its own and closes it on both success and failure.
    */
   public int getCount( String strWhere ) throws Exception
   {
      int intCount = 0;
      DbPool dbpool = new DbPool();
      dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );

      try
      {
         intCount = getCount( dbpool, strWhere );
		 dbpool.close( );
      }
      catch ( Exception E )
      {
         dbpool.close( );

         throw E;
      }finally
       {
         dbpool.close();
       }

      return( intCount );
   }
//findByConditions
   public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
   {
      // Only SQLException and NamingException have their own handlers. Other exceptions still
      // propagate, and the finally block closes the pool in every case.
      Vector vector = new Vector();
      DbPool dbpool = new DbPool();
      dbpool.open( SysConfig.getProperty("DDCCDATASOURCE") );

      try
      {
         vector = findByConditions( dbpool, strSQL );
		 dbpool.close( );
      }
      catch ( SQLException sqlE )
      {
         dbpool.close( );

         throw sqlE;
      }
      catch ( NamingException namingE )
      {
         dbpool.close( );

         throw namingE;
      }finally
       {
         dbpool.close( );
       }

      return( vector );
   }
   /**
    * Runs the caller's complete SQL and builds one FliPersonLossSchema per row, in result order,
    * returning an empty Vector when nothing matches. Every column read below must be in the
    * result, as Select * From FliPersonLoss gives, since each is looked up by a name that JDBC
    * matches without regard to case.
    */
   public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
   {
      Vector vector = new Vector();
     FliPersonLossSchema schema = null;

      ResultSet resultSet = dbpool.query( strSQL );

      while( resultSet.next() )
      {
        // A new object for each row keeps Vector entries independent of each other and of this
        // object's fields.
        schema = new FliPersonLossSchema();
        schema.setRepayNo( resultSet.getString("repayNo") );
        schema.setRepolicyNo( resultSet.getString("repolicyNo") );
        schema.setSerialNo( resultSet.getString("serialNo") );
        schema.setYourPayNo( resultSet.getString("yourPayNo") );
        schema.setRiskCode( resultSet.getString("riskCode") );
        schema.setPersonNo( resultSet.getString("personNo") );
        schema.setPersonName( resultSet.getString("personName") );
        schema.setKindCode( resultSet.getString("kindCode") );
        schema.setLiabCode( resultSet.getString("liabCode") );
        schema.setLiabName( resultSet.getString("liabName") );
        schema.setJobCode( resultSet.getString("jobCode") );
        schema.setJobName( resultSet.getString("jobName") );
        schema.setLiabDetailCode( resultSet.getString("liabDetailCode") );
        schema.setLiabDetailName( resultSet.getString("liabDetailName") );
        schema.setItemAddress( resultSet.getString("itemAddress") );
        schema.setLossQuantity( resultSet.getString("lossQuantity") );
        schema.setUnit( resultSet.getString("unit") );
        schema.setUnitAmount( resultSet.getString("unitAmount") );
        schema.setCurrency( resultSet.getString("currency") );
        schema.setSumRealPay( resultSet.getString("sumRealPay") );
        schema.setFlag( resultSet.getString("flag") );

        vector.add( schema );
      }
      // Only the result set is closed; the pool belongs to the caller.
      resultSet.close();

      return( vector );
   }
   public static void main(String[] args) {

   }
}
