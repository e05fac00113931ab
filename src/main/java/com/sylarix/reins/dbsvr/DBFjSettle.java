/*
 * Stores and loads rows of the FjSettle table, using the fields inherited from FjSettleSchema as
 * the values it binds and fills, with each row keyed by SettleNo. Each operation has two forms.
 * One runs on a DbPool the caller passes in and leaves connection and transaction handling to that
 * caller. The other opens its own pool on the data source named by the DDCCDATASOURCE property,
 * runs writes inside a transaction, and closes the pool. getInfo loads one row into this object,
 * while findByConditions builds a fresh FjSettleSchema for each row of a query the caller
 * supplies.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FjSettleSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Subclassing the schema makes the row values this object's own inherited state, so the setters
 * must be called before insert or update, and getInfo writes its result back into the same fields.
 */
public class DBFjSettle extends FjSettleSchema
{



//Insert
   public void insert (DbPool dbpool) throws Exception
   {

      // The column list, the 26 placeholders and the setString calls below must stay in the same
      // order. index starts at 1 because JDBC parameters are 1-based, and it reaches 26 at the
      // last bind. Every column, including dates and amounts, is passed to setString as text.
      String strSQL  = " Insert Into FjSettle( SettleNo, SettleType, PayCode, PayName, Currency, SettleValue, Bank, Addr, AccountName, Accounts, SettleFlag, PayMode, VoucherNo, BankComm, OperatorCode, OperateDate, Approver1Code, Approve1Date, Approver2Code, Approve2Date, SendFlag, SenderCode, SendDate, Remarks, Flag, MarginValue) " +
                       "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      int index = 1;
      dbpool.prepareStatement( strSQL );
      dbpool.setString( index++,getSettleNo() );
      dbpool.setString( index++,getSettleType() );
      dbpool.setString( index++,getPayCode() );
      dbpool.setString( index++,getPayName() );
      dbpool.setString( index++,getCurrency() );
      dbpool.setString( index++,getSettleValue() );
      dbpool.setString( index++,getBank() );
      dbpool.setString( index++,getAddr() );
      dbpool.setString( index++,getAccountName() );
      dbpool.setString( index++,getAccounts() );
      dbpool.setString( index++,getSettleFlag() );
      dbpool.setString( index++,getPayMode() );
      dbpool.setString( index++,getVoucherNo() );
      dbpool.setString( index++,getBankComm() );
      dbpool.setString( index++,getOperatorCode() );
      dbpool.setString( index++,getOperateDate() );
      dbpool.setString( index++,getApprover1Code() );
      dbpool.setString( index++,getApprove1Date() );
      dbpool.setString( index++,getApprover2Code() );
      dbpool.setString( index++,getApprove2Date() );
      dbpool.setString( index++,getSendFlag() );
      dbpool.setString( index++,getSenderCode() );
      dbpool.setString( index++,getSendDate() );
      dbpool.setString( index++,getRemarks() );
      dbpool.setString( index++,getFlag() );
      dbpool.setString( index++,getMarginValue());

      // Only the statement is released here; the connection belongs to whoever opened the pool.
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement(); 
   }
   /**
    * Opens a pool on the configured data source, runs insert(DbPool) inside a transaction and
    * commits. If anything throws, the transaction is rolled back and the exception rethrown. The
    * finally block closes the pool on both paths.
    */
   public void insert() throws Exception
   {
      DbPool dbpool = new DbPool( );
      dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );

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
   public void delete( DbPool dbpool, String SettleNo )
      throws Exception
   {
      // The affected-row count is not looked at, so a SettleNo that matches nothing removes
      // nothing and raises nothing here.
      String strSQL = " Delete From FjSettle Where SettleNo = ?";

      dbpool.prepareStatement( strSQL );
      dbpool.setString( 1,SettleNo );
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();

   }
   /**
    * Same pattern as insert(): its own pool, commit on success, rollback and rethrow on failure.
    */
   public void delete( String SettleNo )
      throws Exception
   {
      DbPool dbpool = new DbPool( );
      dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );

      try
      {
         dbpool.beginTransaction();
		 delete( dbpool, SettleNo );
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
      // Rewrites every column of the row whose SettleNo matches. The first 26 placeholders set the
      // columns and the 27th fills the Where clause, so index runs from 1 to 27. Both SettleNo
      // binds come from getSettleNo(), so this method overwrites the row that already has that key
      // and cannot move it to a new key.
      String strSQL = " Update FjSettle Set SettleNo = ?, SettleType = ?, PayCode = ?, PayName = ?, Currency = ?, SettleValue = ?, Bank = ?, Addr = ?, AccountName = ?, Accounts = ?, SettleFlag = ?, PayMode = ?, VoucherNo = ?, BankComm = ?, OperatorCode = ?, OperateDate = ?, Approver1Code = ?, Approve1Date = ?, Approver2Code = ?, Approve2Date = ?, SendFlag = ?, SenderCode = ?, SendDate = ?, Remarks = ?, Flag = ?, MarginValue = ? Where SettleNo = ?";
      int index = 1;

      dbpool.prepareStatement( strSQL );
      dbpool.setString( index++,getSettleNo() );
      dbpool.setString( index++,getSettleType() );
      dbpool.setString( index++,getPayCode() );
      dbpool.setString( index++,getPayName() );
      dbpool.setString( index++,getCurrency() );
      dbpool.setString( index++,getSettleValue() );
      dbpool.setString( index++,getBank() );
      dbpool.setString( index++,getAddr() );
      dbpool.setString( index++,getAccountName() );
      dbpool.setString( index++,getAccounts() );
      dbpool.setString( index++,getSettleFlag() );
      dbpool.setString( index++,getPayMode() );
      dbpool.setString( index++,getVoucherNo() );
      dbpool.setString( index++,getBankComm() );
      dbpool.setString( index++,getOperatorCode() );
      dbpool.setString( index++,getOperateDate() );
      dbpool.setString( index++,getApprover1Code() );
      dbpool.setString( index++,getApprove1Date() );
      dbpool.setString( index++,getApprover2Code() );
      dbpool.setString( index++,getApprove2Date() );
      dbpool.setString( index++,getSendFlag() );
      dbpool.setString( index++,getSenderCode() );
      dbpool.setString( index++,getSendDate() );
      dbpool.setString( index++,getRemarks() );
      dbpool.setString( index++,getFlag() );
      dbpool.setString( index++,getMarginValue() );
      dbpool.setString( index++,getSettleNo() );
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();

   }
   /**
    * Wraps update(DbPool) in its own pool and transaction, rolling back and rethrowing on failure.
    */
   public void update() throws Exception
   {
      DbPool dbpool = new DbPool( );
      dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );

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
   public int getInfo( DbPool dbpool,String SettleNo ) throws Exception
   {
      // Fills this object from the matching row and returns 0. If no row matches, it returns 100
      // and leaves the fields as they were. Only the first row of the result is read.
      int intResult = 0;
      String strSQL = " Select * From FjSettle Where SettleNo = ?";
      dbpool.prepareStatement( strSQL );
      dbpool.setString( 1,SettleNo );
      ResultSet resultSet = dbpool.executePreparedQuery();

      if( resultSet.next() )
      {
         setSettleNo( resultSet.getString("settleNo") );
         setSettleType( resultSet.getString("settleType") );
         setPayCode( resultSet.getString("payCode") );
         setPayName( resultSet.getString("payName") );
         setCurrency( resultSet.getString("currency") );
         setSettleValue( resultSet.getString("settleValue") );
         setBank( resultSet.getString("bank") );
         setAddr( resultSet.getString("addr") );
         setAccountName( resultSet.getString("accountName") );
         setAccounts( resultSet.getString("accounts") );
         setSettleFlag( resultSet.getString("settleFlag") );
         setPayMode( resultSet.getString("payMode") );
         setVoucherNo( resultSet.getString("voucherNo") );
         setBankComm( resultSet.getString("bankComm") );
         setOperatorCode( resultSet.getString("operatorCode") );
         // Date columns are read with getDate and joined with "", which gives the yyyy-mm-dd text
         // of java.sql.Date, or the text null when the column is null.
         setOperateDate( resultSet.getDate("operateDate")+"" );
         setApprover1Code( resultSet.getString("approver1Code") );
         setApprove1Date( resultSet.getDate("approve1Date")+"" );
         setApprover2Code( resultSet.getString("approver2Code") );
         setApprove2Date( resultSet.getDate("approve2Date")+"" );
         setSendFlag( resultSet.getString("sendFlag") );
         setSenderCode( resultSet.getString("senderCode") );
         setSendDate( resultSet.getDate("sendDate")+"" );
         setRemarks( resultSet.getString("remarks") );
         setFlag( resultSet.getString("flag") );
         setMarginValue(resultSet.getString("MarginValue"));

         intResult = 0;
      }else{
         intResult = 100;
      }
      // The result set is closed before the statement that produced it.
      resultSet.close();
      dbpool.closePreparedStatement();

      return( intResult );
   }
   /**
    * Only reads, so no transaction is opened. It passes back getInfo's 0 (found) or 100 (not
    * found) and closes the pool on both success and failure.
    */
   public int getInfo( String SettleNo ) throws Exception
   {
      int intResult = 0;

      DbPool dbpool = new DbPool();
      String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
      dbpool.open(strDataSource);

      try
      {
         intResult = getInfo( dbpool,SettleNo );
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
      // strWhere goes in after WHERE exactly as given, so it must be a complete condition. To
      // count every row, pass something like 1=1, because an empty string leaves nothing after
      // WHERE. If the query returns no row, the count stays 0.
      String strSQL = " SELECT COUNT(*) FROM FjSettle WHERE " + strWhere;

      ResultSet resultSet = dbpool.query( strSQL );
      if( resultSet.next() )
      {
	intCount = resultSet.getInt( 1 );
	resultSet.close();
      }

      return( intCount );
   }
   /**
    * Counts on a pool of its own and closes it whether or not the count succeeds.
    */
   public int getCount( String strWhere ) throws Exception
   {
      int intCount = 0;
      DbPool dbpool = new DbPool();
      dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );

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
      // Only SQLException and NamingException are caught here. Any other exception still reaches
      // the caller, and the finally block closes the pool either way.
      Vector vector = new Vector();
      DbPool dbpool = new DbPool();
      dbpool.open( SysConst.getProperty("DDCCDATASOURCE") );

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
    * Runs the caller's full SQL text and turns each row into a new FjSettleSchema, kept in result
    * order. An empty result gives an empty Vector, not null. The query must return every column
    * read below, for example Select * From FjSettle with a Where clause, because each column is
    * looked up by name. Lower-case names still match because JDBC ignores case in column-label
    * lookup.
    */
   public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
   {
      Vector vector = new Vector();
     FjSettleSchema schema = null;

      ResultSet resultSet = dbpool.query( strSQL );

      while( resultSet.next() )
      {
        // A new object for each row keeps earlier Vector entries from being overwritten. This
        // object's own fields are never touched by this method.
        schema = new FjSettleSchema();
        schema.setSettleNo( resultSet.getString("settleNo") );
        schema.setSettleType( resultSet.getString("settleType") );
        schema.setPayCode( resultSet.getString("payCode") );
        schema.setPayName( resultSet.getString("payName") );
        schema.setCurrency( resultSet.getString("currency") );
        schema.setSettleValue( resultSet.getString("settleValue") );
        schema.setBank( resultSet.getString("bank") );
        schema.setAddr( resultSet.getString("addr") );
        schema.setAccountName( resultSet.getString("accountName") );
        schema.setAccounts( resultSet.getString("accounts") );
        schema.setSettleFlag( resultSet.getString("settleFlag") );
        schema.setPayMode( resultSet.getString("payMode") );
        schema.setVoucherNo( resultSet.getString("voucherNo") );
        schema.setBankComm( resultSet.getString("bankComm") );
        schema.setOperatorCode( resultSet.getString("operatorCode") );
        // Same date-to-text conversion as in getInfo, so a null date becomes the text null.
        schema.setOperateDate( resultSet.getDate("operateDate")+"" );
        schema.setApprover1Code( resultSet.getString("approver1Code") );
        schema.setApprove1Date( resultSet.getDate("approve1Date")+"" );
        schema.setApprover2Code( resultSet.getString("approver2Code") );
        schema.setApprove2Date( resultSet.getDate("approve2Date")+"" );
        schema.setSendFlag( resultSet.getString("sendFlag") );
        schema.setSenderCode( resultSet.getString("senderCode") );
        schema.setSendDate( resultSet.getDate("sendDate")+"" );
        schema.setRemarks( resultSet.getString("remarks") );
        schema.setFlag( resultSet.getString("flag") );
        schema.setMarginValue( resultSet.getString("MarginValue") );

        vector.add( schema );
      }
      // Only the result set is closed; the caller's pool and connection stay open.
      resultSet.close();

      return( vector );
   }
   public static void main(String[] args) {

   }
}
