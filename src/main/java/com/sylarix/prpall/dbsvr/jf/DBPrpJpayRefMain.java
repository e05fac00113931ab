/*
 * Maps rows of the PrpJpayRefMain table to and from the inherited schema fields, and builds every
 * statement as a SQL string whose values are quoted as text literals by escape. Each operation
 * comes in two forms. One takes a caller-owned DbPool and only runs its statement, leaving
 * transactions and closing to the caller. The other opens its own DbPool on the data source named
 * by the DDCCDATASOURCE property, delegates to the first form and closes the pool, and the write
 * forms do this inside a transaction that commits or rolls back. Single-row reads load into this
 * object itself, findByConditions returns new schema objects, and the count methods run COUNT(*)
 * over caller-supplied WHERE text.
 */
package com.sylarix.prpall.dbsvr.jf;

import com.sylarix.prpall.schema.PrpJpayRefMainSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Record and data access in one object: the inherited field values are what insert and update
 * write and what getInfo overwrites, so one instance holds the row about to be saved or the one
 * last loaded.
 */
public class DBPrpJpayRefMain extends PrpJpayRefMainSchema {

  public DBPrpJpayRefMain() {
  }



  /**
   * Writes the current field values as a new row, listing 27 columns and then 27 values in the
   * same order, so a new column must go at the same position in both lists. Every value, including
   * the dates and the fee, is sent as a quoted text literal that the database must convert to the
   * column type. A null field is written as '' rather than NULL.
   */
  public void insert(DbPool dbpool) throws Exception {
    String strSQL =
      new StringBuilder(" Insert Into PrpJpayRefMain")
      .append("(")
      .append(" PayRefNo")
      .append(", SerialNo")
      .append(", PayRefNoType")
      .append(", VisaCode")
      .append(", VisaSerialNo")
      .append(", PrintDate")
      .append(", PrinterCode")
      .append(", VisaHandler")
      .append(", PayRefName")
      .append(", IdentifyType")
      .append(", IdentifyNumber")
      .append(", Remark")
      .append(", PackageCode")
      .append(", PackageUnit")
      .append(", PackageDate")
      .append(", PayRefCode")
      .append(", PayRefUnit")
      .append(", PayRefDate")
      .append(", Currency2")
      .append(", PayRefFee")
      .append(", CenterCode")
      .append(", BranchCode")
      .append(", AccBookType")
      .append(", AccBookCode")
      .append(", YearMonth")
      .append(", VoucherNo")
      .append(", Flag")
      .append(") values(")
      .append("'").append(escape(this.getPayRefNo())).append("'").append(",")
      .append("'").append(escape(this.getSerialNo())).append("'").append(",")
      .append("'").append(escape(this.getPayRefNoType())).append("'").append(",")
      .append("'").append(escape(this.getVisaCode())).append("'").append(",")
      .append("'").append(escape(this.getVisaSerialNo())).append("'").append(",")
      .append("'").append(escape(this.getPrintDate())).append("'").append(",")
      .append("'").append(escape(this.getPrinterCode())).append("'").append(",")
      .append("'").append(escape(this.getVisaHandler())).append("'").append(",")
      .append("'").append(escape(this.getPayRefName())).append("'").append(",")
      .append("'").append(escape(this.getIdentifyType())).append("'").append(",")
      .append("'").append(escape(this.getIdentifyNumber())).append("'").append(",")
      .append("'").append(escape(this.getRemark())).append("'").append(",")
      .append("'").append(escape(this.getPackageCode())).append("'").append(",")
      .append("'").append(escape(this.getPackageUnit())).append("'").append(",")
      .append("'").append(escape(this.getPackageDate())).append("'").append(",")
      .append("'").append(escape(this.getPayRefCode())).append("'").append(",")
      .append("'").append(escape(this.getPayRefUnit())).append("'").append(",")
      .append("'").append(escape(this.getPayRefDate())).append("'").append(",")
      .append("'").append(escape(this.getCurrency2())).append("'").append(",")
      .append("'").append(escape(this.getPayRefFee())).append("'").append(",")
      .append("'").append(escape(this.getCenterCode())).append("'").append(",")
      .append("'").append(escape(this.getBranchCode())).append("'").append(",")
      .append("'").append(escape(this.getAccBookType())).append("'").append(",")
      .append("'").append(escape(this.getAccBookCode())).append("'").append(",")
      .append("'").append(escape(this.getYearMonth())).append("'").append(",")
      .append("'").append(escape(this.getVoucherNo())).append("'").append(",")
      .append("'").append(escape(this.getFlag())).append("'")
      .append(")")
      .toString();

    // Runs inside whatever transaction the caller has begun on dbpool; nothing is committed here.
    dbpool.insert( strSQL );
  }



  /**
   * Opens its own pool and wraps the single insert in one transaction, so a failure leaves no
   * committed row behind.
   */
  public void insert() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );

    try {
       dbpool.beginTransaction();
       this.insert( dbpool );
       dbpool.commitTransaction();
       dbpool.close();
    }
    catch ( Exception ex ) {
       // Rollback comes before close so the failed statement is undone on this connection; the
       // original exception is then rethrown unchanged.
       dbpool.rollbackTransaction();
       dbpool.close();
       throw ex;
    }
    finally {
       // Runs on every path, including when rollback itself throws, so the pool is still released
       // then.
       dbpool.close();
    }
  }



  /**
   * Removes the row identified by the PayRefNo and SerialNo pair; when no row has that pair the
   * DELETE matches zero rows.
   */
  public void delete( DbPool dbpool, String PayRefNo, String SerialNo  ) throws Exception {
    String strSQL =
      new StringBuilder(" Delete From PrpJpayRefMain Where")
      .append(" PayRefNo = ").append("'").append( escape(PayRefNo) ).append("'")
      .append(" And SerialNo = ").append("'").append( escape(SerialNo) ).append("'")
      .toString();

    dbpool.delete( strSQL );
  }


  //按PayRefNo删除全部记录
	public void deleteByPayRefNo(DbPool dbpool, String PayRefNo) throws Exception {
    // Leaving out the SerialNo condition widens the match to every serial row under the number. A
    // null argument is sent as '' rather than NULL, so it only matches rows whose PayRefNo equals
    // that literal.
    String strSQL =
  	  new StringBuilder(" Delete From PrpJpayRefMain Where")
      .append(" PayRefNo = ").append("'").append( escape(PayRefNo) ).append("'")
      .toString();
    
    dbpool.delete( strSQL );
	}


  /**
   * Same pattern as insert(): own pool, one transaction, commit on success, rollback and rethrow
   * on failure.
   */
  public void delete( String PayRefNo, String SerialNo  ) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );

    try {
       dbpool.beginTransaction();
       this.delete( dbpool, PayRefNo, SerialNo );
       dbpool.commitTransaction();
       dbpool.close();
    }
    catch ( Exception ex ) {
       dbpool.rollbackTransaction();
       dbpool.close();
       throw ex;
    }
    finally {
       dbpool.close();
    }
  }


  /**
   * Rewrites every column of the row keyed by this object's PayRefNo and SerialNo. Because the
   * WHERE clause reads the same getters as the SET clause, the key columns are set to their own
   * values, and a changed key finds no row to update. Any null field overwrites the stored value
   * with ''.
   */
  public void update( DbPool dbpool  ) throws Exception {
    String strSQL =
      new StringBuilder(" Update PrpJpayRefMain Set")
      .append(" PayRefNo = ").append("'").append( escape(this.getPayRefNo()) ).append("'").append(",")
      .append(" SerialNo = ").append("'").append( escape(this.getSerialNo()) ).append("'").append(",")
      .append(" PayRefNoType = ").append("'").append( escape(this.getPayRefNoType()) ).append("'").append(",")
      .append(" VisaCode = ").append("'").append( escape(this.getVisaCode()) ).append("'").append(",")
      .append(" VisaSerialNo = ").append("'").append( escape(this.getVisaSerialNo()) ).append("'").append(",")
      .append(" PrintDate = ").append("'").append( escape(this.getPrintDate()) ).append("'").append(",")
      .append(" PrinterCode = ").append("'").append( escape(this.getPrinterCode()) ).append("'").append(",")
      .append(" VisaHandler = ").append("'").append( escape(this.getVisaHandler()) ).append("'").append(",")
      .append(" PayRefName = ").append("'").append( escape(this.getPayRefName()) ).append("'").append(",")
      .append(" IdentifyType = ").append("'").append( escape(this.getIdentifyType()) ).append("'").append(",")
      .append(" IdentifyNumber = ").append("'").append( escape(this.getIdentifyNumber()) ).append("'").append(",")
      .append(" Remark = ").append("'").append( escape(this.getRemark()) ).append("'").append(",")
      .append(" PackageCode = ").append("'").append( escape(this.getPackageCode()) ).append("'").append(",")
      .append(" PackageUnit = ").append("'").append( escape(this.getPackageUnit()) ).append("'").append(",")
      .append(" PackageDate = ").append("'").append( escape(this.getPackageDate()) ).append("'").append(",")
      .append(" PayRefCode = ").append("'").append( escape(this.getPayRefCode()) ).append("'").append(",")
      .append(" PayRefUnit = ").append("'").append( escape(this.getPayRefUnit()) ).append("'").append(",")
      .append(" PayRefDate = ").append("'").append( escape(this.getPayRefDate()) ).append("'").append(",")
      .append(" Currency2 = ").append("'").append( escape(this.getCurrency2()) ).append("'").append(",")
      .append(" PayRefFee = ").append("'").append( escape(this.getPayRefFee()) ).append("'").append(",")
      .append(" CenterCode = ").append("'").append( escape(this.getCenterCode()) ).append("'").append(",")
      .append(" BranchCode = ").append("'").append( escape(this.getBranchCode()) ).append("'").append(",")
      .append(" AccBookType = ").append("'").append( escape(this.getAccBookType()) ).append("'").append(",")
      .append(" AccBookCode = ").append("'").append( escape(this.getAccBookCode()) ).append("'").append(",")
      .append(" YearMonth = ").append("'").append( escape(this.getYearMonth()) ).append("'").append(",")
      .append(" VoucherNo = ").append("'").append( escape(this.getVoucherNo()) ).append("'").append(",")
      .append(" Flag = ").append("'").append( escape(this.getFlag()) ).append("'")
      .append(" Where PayRefNo = ").append("'").append( escape(this.getPayRefNo()) ).append("'")
      .append(" And SerialNo = ").append("'").append( escape(this.getSerialNo()) ).append("'")
      .toString();

    dbpool.update( strSQL );
  }



  /**
   * Own pool and transaction around update(dbpool), committed only if the statement succeeds.
   */
  public void update() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );

    try {
       dbpool.beginTransaction();
       this.update( dbpool );
       dbpool.commitTransaction();
       dbpool.close();
    }
    catch ( Exception ex ) {
       dbpool.rollbackTransaction();
       dbpool.close();
       throw ex;
    }
    finally {
       dbpool.close();
    }
  }



  /**
   * Loads the row with the given key pair into this object's fields and returns 0. When no row
   * matches it returns 100 and leaves the fields as they were. Only the first result row is read.
   */
  public int getInfo( DbPool dbpool, String PayRefNo, String SerialNo  ) throws Exception {
    int    intResult = 0;

    String strSQL =
      new StringBuilder(" Select * From PrpJpayRefMain Where")
      .append(" PayRefNo = ").append("'").append( escape(PayRefNo) ).append("'")
      .append(" And SerialNo = ").append("'").append( escape(SerialNo) ).append("'")
      .toString();

    ResultSet rst = dbpool.query( strSQL );
    if (rst.next()) {
      this.setPayRefNo( rst.getString("PayRefNo") );
      this.setSerialNo( rst.getString("SerialNo") );
      this.setPayRefNoType( rst.getString("PayRefNoType") );
      this.setVisaCode( rst.getString("VisaCode") );
      this.setVisaSerialNo( rst.getString("VisaSerialNo") );
      // Date columns are read as java.sql.Date, whose text form is year-month-day with a
      // four-digit year. A NULL date becomes an empty string, while a NULL text column reaches its
      // setter as null.
      this.setPrintDate( rst.getDate("PrintDate") == null ? "" : rst.getDate("PrintDate") +"" );
      this.setPrinterCode( rst.getString("PrinterCode") );
      this.setVisaHandler( rst.getString("VisaHandler") );
      this.setPayRefName( rst.getString("PayRefName") );
      this.setIdentifyType( rst.getString("IdentifyType") );
      this.setIdentifyNumber( rst.getString("IdentifyNumber") );
      this.setRemark( rst.getString("Remark") );
      this.setPackageCode( rst.getString("PackageCode") );
      this.setPackageUnit( rst.getString("PackageUnit") );
      this.setPackageDate( rst.getDate("PackageDate") == null ? "" : rst.getDate("PackageDate") +"" );
      this.setPayRefCode( rst.getString("PayRefCode") );
      this.setPayRefUnit( rst.getString("PayRefUnit") );
      this.setPayRefDate( rst.getDate("PayRefDate") == null ? "" : rst.getDate("PayRefDate") +"" );
      this.setCurrency2( rst.getString("Currency2") );
      this.setPayRefFee( rst.getString("PayRefFee") );
      this.setCenterCode( rst.getString("CenterCode") );
      this.setBranchCode( rst.getString("BranchCode") );
      this.setAccBookType( rst.getString("AccBookType") );
      this.setAccBookCode( rst.getString("AccBookCode") );
      this.setYearMonth( rst.getString("YearMonth") );
      this.setVoucherNo( rst.getString("VoucherNo") );
      this.setFlag( rst.getString("Flag") );
      intResult = 0;
    }
    else {
      intResult = 100;
    }

    // Closed only after every column has been copied, since the getters on rst cannot be used once
    // it is closed.
    rst.close();

    return intResult;
  }



  /**
   * A read only, so no transaction is begun; the 0 or 100 status from the pool form is passed
   * through unchanged.
   */
  public int getInfo( String PayRefNo, String SerialNo  ) throws Exception {
    int intResult = 0;

    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty( "DDCCDATASOURCE" );
    dbpool.open( strDataSource );
    try {
      intResult = this.getInfo( dbpool, PayRefNo, SerialNo );
      dbpool.close();
    }
    catch ( Exception ex ) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }

    return intResult;
  }



  /**
   * Empty bodies: calling open, fetch or close on this class has no effect and does not touch any
   * DbPool.
   */
  public void open( String sSQL ) {}
  public void fetch(int iFetchCount) {}
  public void close() {}



  /**
   * Counts rows matching strWhere, which is pasted as raw SQL after WHERE. It must therefore be a
   * complete condition with its text values already quoted by the caller. The assembled statement
   * is replaced by what SqlUtils.getWherePartForGetCount returns, and that result is what runs.
   * Returns 0 when the query yields no row.
   */
  public int getCount( DbPool dbpool, String strWhere ) throws Exception {
    int intCount = 0;
    String strSQL =new StringBuilder(" SELECT COUNT(*) FROM PrpJpayRefMain WHERE ").append( strWhere ).toString();
    strSQL = SqlUtils.getWherePartForGetCount(strSQL);

    ResultSet rs  = dbpool.query( strSQL );
    if ( rs.next() ) {
      intCount = rs.getInt( 1 );
      rs.close();
    }

    return intCount;
  }



  /**
   * Opens a pool only for the count query and closes it on every path; no transaction is needed
   * for this read.
   */
  public int getCount( String strWhere ) throws Exception {
    int intCount = 0;

    DbPool dbpool = new DbPool();
    dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
    try {
      intCount = this.getCount( dbpool, strWhere );
      dbpool.close();
    }
    catch ( Exception ex ) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }

    return intCount;
  }



  /**
   * Counts distinct PrpJpayRefMain rows that have at least one PrpJpayRefRec row with the same
   * PayRefNo. The two rows must also have the same VisaSerialNo, unless the main row's
   * VisaSerialNo is NULL. DISTINCT over the main columns makes a main row matched by three Rec
   * rows count once, not three times. strWhere follows a bare AND, so an OR inside it needs its
   * own parentheses to stay inside the filter, and columns present in both tables must be
   * table-qualified.
   */
  public int getVisaCount( DbPool dbpool, String strWhere ) throws Exception {
    int intCount = 0;
    String strSQL = new StringBuilder(" SELECT COUNT(*) FROM ")
                  .append("(SELECT DISTINCT PrpJpayRefMain.* FROM PrpJpayRefMain,PrpJpayRefRec WHERE ")
                  .append("PrpJpayRefMain.PayRefNo=PrpJpayRefRec.PayRefNo AND ")
                  .append("(PrpJpayRefMain.VisaSerialNo=PrpJpayRefRec.VisaSerialNo ")
                  .append(" OR PrpJpayRefMain.VisaSerialNo IS NULL) AND ")
                  .append( strWhere )
                  .append(") T")
                  .toString();
    ResultSet rs  = dbpool.query( strSQL );
    if ( rs.next() ) {
      intCount = rs.getInt( 1 );
      rs.close();
    }

    return intCount;
  }



  /**
   * Pool-owning form of getVisaCount; returns 0 when the count query returns no row.
   */
  public int getVisaCount( String strWhere ) throws Exception {
    int intCount = 0;

    DbPool dbpool = new DbPool();
    dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
    try {
      intCount = this.getVisaCount( dbpool, strWhere );
      dbpool.close();
    }
    catch ( Exception ex ) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }

    return intCount;
  }




  /**
   * Counts the groups of net payment amounts keyed by centre, date, code, currency, pay way, bank
   * and account. It only considers detail rows joined to main rows with SerialNo '1'.
   */
  public int getRefPayCount( DbPool dbpool, String strWhere ) throws Exception {
    int intCount = 0;

    // First half: fees of main rows with PayRefNoType 1 or 2, summed per group as positive
    // amounts. strWhere is inserted here and again in the second half, so it filters both.
    String strSQL1  =  new StringBuilder("SELECT PrpJpayRefMain.CenterCode,PrpJpayRefDetail.PayRefDate,")
                    .append("PrpJpayRefMain.PayRefCode,PrpJpayRefDetail.Currency2,PrpJpayRefDetail.PayWay,")
                    .append("PrpJpayRefDetail.BankCode,PrpJpayRefDetail.AccountNo,SUM(PrpJpayRefDetail.PayRefFee) AS PayRefFee ")
                    .append("FROM PrpJpayRefMain,PrpJpayRefDetail WHERE ")
                    .append("PrpJpayRefMain.PayRefNo=PrpJpayRefDetail.PayRefNo ")
                    .append("AND PrpJpayRefMain.SerialNo='1' ")
                    .append("AND  PayRefNoType IN ('1','2') AND ")
                    .append(strWhere)
                    .append(" GROUP BY PrpJpayRefMain.CenterCode,PrpJpayRefDetail.PayRefDate,")
                    .append("PrpJpayRefMain.PayRefCode,PrpJpayRefDetail.Currency2,PrpJpayRefDetail.PayWay,")
                    .append("PrpJpayRefDetail.BankCode,PrpJpayRefDetail.AccountNo ")
                    .toString();
    // Second half: same join, grouping and filter for PayRefNoType 3 or 4, but the sum is negated
    // so these amounts subtract from the first half.
    String strSQL2 =  new StringBuilder("SELECT PrpJpayRefMain.CenterCode,PrpJpayRefDetail.PayRefDate,")
                    .append("PrpJpayRefMain.PayRefCode,PrpJpayRefDetail.Currency2,PrpJpayRefDetail.PayWay,")
                    .append("PrpJpayRefDetail.BankCode,PrpJpayRefDetail.AccountNo,-SUM(PrpJpayRefDetail.PayRefFee) AS PayRefFee ")
                    .append("FROM PrpJpayRefMain,PrpJpayRefDetail WHERE ")
                    .append("PrpJpayRefMain.PayRefNo=PrpJpayRefDetail.PayRefNo ")
                    .append("AND PrpJpayRefMain.SerialNo='1' ")
                    .append("AND  PayRefNoType IN ('3','4') AND ")
                    .append(strWhere)
                    .append(" GROUP BY PrpJpayRefMain.CenterCode,PrpJpayRefDetail.PayRefDate,")
                    .append("PrpJpayRefMain.PayRefCode,PrpJpayRefDetail.Currency2,PrpJpayRefDetail.PayWay,")
                    .append("PrpJpayRefDetail.BankCode,PrpJpayRefDetail.AccountNo ")
                    .toString();
    // Merges both halves and sums again per group to get the net amount. For example, a group with
    // 100 from type 1 and 30 from type 3 yields rows 100 and -30 and nets to 70, still one group.
    // UNION drops exact duplicate rows, but duplicates share the same group keys, so the number of
    // groups is unchanged.
    String strSQL3 =  new StringBuilder("SELECT CenterCode,PayRefDate,PayRefCode,Currency2,PayWay,")
                  .append("BankCode,AccountNo,SUM(PayRefFee) AS PayRefFee  ")
                  .append("FROM (SELECT * FROM (")
                  .append( strSQL1 )
                  .append(" ) UNION ( ")
                  .append( strSQL2 )
                  .append(" ) )")
                  .append(" GROUP BY CenterCode,PayRefDate,PayRefCode,Currency2,PayWay,")
                  .append("BankCode,AccountNo ")
                  .append(" ORDER BY PayRefDate,PayRefCode,Currency2,PayWay,")
                  .append("BankCode,AccountNo ")
                  .toString();

		// Only the number of netted groups is returned; the ORDER BY inside has no effect on the
		// count.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM (")
                    .append( strSQL3 )
                    .append(" )")
                    .toString();
    ResultSet rs  = dbpool.query( strSQL );
    if ( rs.next() ) {
      intCount = rs.getInt( 1 );
      rs.close();
    }

    return intCount;
  }



  /**
   * Pool-owning form of getRefPayCount, closing the pool on every path.
   */
  public int getRefPayCount( String strWhere ) throws Exception {
    int intCount = 0;

    DbPool dbpool = new DbPool();
    dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
    try {
      intCount = this.getRefPayCount( dbpool, strWhere );
      dbpool.close();
    }
    catch ( Exception ex ) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }

    return intCount;
  }



  /**
   * Only SQLException and NamingException are caught explicitly. Any other exception still passes
   * through finally, which closes the pool before it propagates.
   */
  public Vector findByConditions( String strSQL ) throws Exception, SQLException, NamingException {
    Vector v = new Vector();
    DbPool dbpool = new DbPool();
    dbpool.open( SysConst.getProperty( "DDCCDATASOURCE" ) );
    try {
      v = this.findByConditions( dbpool, strSQL );
      dbpool.close();
    }
    catch ( SQLException ex ) {
      dbpool.close();
      throw ex;
    }
    catch ( NamingException ex ) {
      dbpool.close();
      throw ex;
    }
    finally {
      dbpool.close();
    }

    return v;
  }



  /**
   * Runs the caller's complete query, which must return all 27 PrpJpayRefMain columns by these
   * names or the column reads throw SQLException. An empty result gives an empty Vector.
   */
  public Vector findByConditions( DbPool dbpool, String strSQL ) throws SQLException, NamingException {
    Vector v = new Vector();
    PrpJpayRefMainSchema schemaPrpJpayRefMain = null;

    ResultSet rst = dbpool.query( strSQL );
    while( rst.next() ) {
      // A fresh object per row keeps the Vector elements independent of each other and of this
      // instance; they are plain PrpJpayRefMainSchema, not this subclass.
      schemaPrpJpayRefMain = new PrpJpayRefMainSchema();

      schemaPrpJpayRefMain.setPayRefNo( rst.getString("PayRefNo") );
      schemaPrpJpayRefMain.setSerialNo( rst.getString("SerialNo") );
      schemaPrpJpayRefMain.setPayRefNoType( rst.getString("PayRefNoType") );
      schemaPrpJpayRefMain.setVisaCode( rst.getString("VisaCode") );
      schemaPrpJpayRefMain.setVisaSerialNo( rst.getString("VisaSerialNo") );
      schemaPrpJpayRefMain.setPrintDate( rst.getDate("PrintDate") == null ? "" : rst.getDate("PrintDate") +"" );
      schemaPrpJpayRefMain.setPrinterCode( rst.getString("PrinterCode") );
      schemaPrpJpayRefMain.setVisaHandler( rst.getString("VisaHandler") );
      schemaPrpJpayRefMain.setPayRefName( rst.getString("PayRefName") );
      schemaPrpJpayRefMain.setIdentifyType( rst.getString("IdentifyType") );
      schemaPrpJpayRefMain.setIdentifyNumber( rst.getString("IdentifyNumber") );
      schemaPrpJpayRefMain.setRemark( rst.getString("Remark") );
      schemaPrpJpayRefMain.setPackageCode( rst.getString("PackageCode") );
      schemaPrpJpayRefMain.setPackageUnit( rst.getString("PackageUnit") );
      schemaPrpJpayRefMain.setPackageDate( rst.getDate("PackageDate") == null ? "" : rst.getDate("PackageDate") +"" );
      schemaPrpJpayRefMain.setPayRefCode( rst.getString("PayRefCode") );
      schemaPrpJpayRefMain.setPayRefUnit( rst.getString("PayRefUnit") );
      schemaPrpJpayRefMain.setPayRefDate( rst.getDate("PayRefDate") == null ? "" : rst.getDate("PayRefDate") +"" );
      schemaPrpJpayRefMain.setCurrency2( rst.getString("Currency2") );
      schemaPrpJpayRefMain.setPayRefFee( rst.getString("PayRefFee") );
      schemaPrpJpayRefMain.setCenterCode( rst.getString("CenterCode") );
      schemaPrpJpayRefMain.setBranchCode( rst.getString("BranchCode") );
      schemaPrpJpayRefMain.setAccBookType( rst.getString("AccBookType") );
      schemaPrpJpayRefMain.setAccBookCode( rst.getString("AccBookCode") );
      schemaPrpJpayRefMain.setYearMonth( rst.getString("YearMonth") );
      schemaPrpJpayRefMain.setVoucherNo( rst.getString("VoucherNo") );
      schemaPrpJpayRefMain.setFlag( rst.getString("Flag") );
      v.add( schemaPrpJpayRefMain );
    }

    rst.close();

    return v;
  }



  /**
   * Empty entry point; running the class does nothing.
   */
  public static void main(String[] args) {
  }



  /**
   * Turns a value into literal text: null becomes an empty string, and each single quote is
   * doubled, so a'b is embedded as 'a''b' and the quote stays inside the literal.
   */
  private static String escape( Object value ) {
    return value == null ? "" : String.valueOf( value ).replace( "'", "''" );
  }
}
