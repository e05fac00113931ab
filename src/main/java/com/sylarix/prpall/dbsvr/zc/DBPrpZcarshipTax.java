/*
 * Stores and loads rows of the PrpZcarshipTax table, using the inherited schema's getters and
 * setters as the one record each instance holds. Each operation has two forms. The DbPool form
 * prepares, binds, executes and closes its own statement but leaves the connection and any
 * transaction to the caller. The no-argument form opens a fresh pool on the DDCCDATASOURCE data
 * source, wraps writes in a transaction, and closes the pool on every path once it is open. Rows
 * are addressed by the pair ProvisonalNo and SerialNo. insert and update read every field from
 * this object in a fixed column order; getInfo fills this object from one row; findByConditions
 * builds new schema objects and leaves this object's fields untouched.
 */
package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZcarshipTaxSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title: 船舶车船税明细信息DB类</p>
 */
 public class DBPrpZcarshipTax extends PrpZcarshipTaxSchema {
  /*
   * 插入一条记录,输入为DBManager,当在一个事务中同时给几个表写数据时需要用到
   */
  /**
   * insert
   * @param dbpool DbPool
   * @throws Exception
   */
  public void insert(DbPool dbpool) throws Exception {
    // The column names and the VALUES placeholders are matched by position: the k-th column
    // receives the k-th value bound below. Adding, removing or moving a column therefore means
    // changing this list, the placeholder list and the setString sequence together. The last seven
    // columns are appended as separate string pieces but remain in the same positional sequence.
    String strSQL = " Insert Into PrpZcarshipTax( "
        + "ProvisonalNo, SerialNo, RiskCode, AreaCode, ComCode, LicenseNo, LicenseType, CarKindCode, CarKindJG, TaxItemCode, TaxItemName, TaxItemDetailCode, TaxItemDetailName, BaseTaxAtion, TaxPayerCode, TaxPayerName, IdentifyNumber, TaxPayerIdentifier, TaxRelifFlag, RelifReason, FreeRate, FreeRateText, TaxComCode, TaxComName, RegisterArea, PaidFreeCertificate, TaxUnit, TaxUnitText, AllMass, CompleteKerbMass, CalculateMode, FunType, PayLastYear, HisPolicyEndDate, TaxDue, TaxActual, TaxRelief, PayThisYear, PayStartDate, PayEndDate, PreviousPay, LateFee, LateFeeStartDate, LateFeeEndDate, SumPayTax, CommissionRate, CommissionTax, LeviedDate, PayTaxTimes, FinalFlag, ClosingDate, ExtendChar1, ExtendChar2, ExtendNum1, ExtendNum2, ExtendDate1, ExtendDate2, Flag, PayTaxFlag, CertificateDate, VehicleNumber, TaxType, CarOwnerNature, ReliefFlag, EnTaxNo, TaxActual2, PreviousPay2, IdentifyType, AddressName, PostAddress, PostCode, PhoneNumber, CountryCode, CompanyName, UnitCertiNo, registeredAddress, TransactionDate, PreLicenseNo, PayTaxDate " +
        ", TaxNum " +
        ", DeductionDocumentNumber " +
        ", DeductionDueCode " +
        ", DeductionDueType " +
        ", TaxDepartmentCode " +
        ", TaxDepartment " +
        ", TaxNumType " +
        ") values(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
    // JDBC parameter positions start at 1. index is post-incremented after every bind, so the
    // binds from ProvisonalNo through TaxNumType fill positions 1 to 86, and index ends at 87.
    int index = 1;
    // Preparing must come first because every setString below refers to a parameter position of
    // this SQL text.
    dbpool.prepareStatement(strSQL);
    // Every value is bound as a string, including amounts, masses and dates. The text each getter
    // returns is what reaches those columns, and conversion to the column's type is left to the
    // driver and the database.
    dbpool.setString(index++, this.getProvisonalNo());
    dbpool.setString(index++, this.getSerialNo());
    dbpool.setString(index++, this.getRiskCode());
    dbpool.setString(index++, this.getAreaCode());
    dbpool.setString(index++, this.getComCode());
    dbpool.setString(index++, this.getLicenseNo());
    dbpool.setString(index++, this.getLicenseType());
    dbpool.setString(index++, this.getCarKindCode());
    dbpool.setString(index++, this.getCarKindJG());
    dbpool.setString(index++, this.getTaxItemCode());
    dbpool.setString(index++, this.getTaxItemName());
    dbpool.setString(index++, this.getTaxItemDetailCode());
    dbpool.setString(index++, this.getTaxItemDetailName());
    dbpool.setString(index++, this.getBaseTaxAtion());
    dbpool.setString(index++, this.getTaxPayerCode());
    dbpool.setString(index++, this.getTaxPayerName());
    dbpool.setString(index++, this.getIdentifyNumber());
    dbpool.setString(index++, this.getTaxPayerIdentifier());
    dbpool.setString(index++, this.getTaxRelifFlag());
    dbpool.setString(index++, this.getRelifReason());
    dbpool.setString(index++, this.getFreeRate());
    dbpool.setString(index++, this.getFreeRateText());
    dbpool.setString(index++, this.getTaxComCode());
    dbpool.setString(index++, this.getTaxComName());
    dbpool.setString(index++, this.getRegisterArea());
    dbpool.setString(index++, this.getPaidFreeCertificate());
    dbpool.setString(index++, this.getTaxUnit());
    dbpool.setString(index++, this.getTaxUnitText());
    dbpool.setString(index++, this.getAllMass());
    dbpool.setString(index++, this.getCompleteKerbMass());
    dbpool.setString(index++, this.getCalculateMode());
    dbpool.setString(index++, this.getFunType());
    dbpool.setString(index++, this.getPayLastYear());
    // HisPolicyEndDate is written from its string form, while getInfo reads it back with getDate.
    // The stored text must therefore be a value the date column accepts, or the insert fails at
    // execution.
    dbpool.setString(index++, this.getHisPolicyEndDate());
    dbpool.setString(index++, this.getTaxDue());
    dbpool.setString(index++, this.getTaxActual());
    dbpool.setString(index++, this.getTaxRelief());
    dbpool.setString(index++, this.getPayThisYear());
    dbpool.setString(index++, this.getPayStartDate());
    dbpool.setString(index++, this.getPayEndDate());
    dbpool.setString(index++, this.getPreviousPay());
    dbpool.setString(index++, this.getLateFee());
    dbpool.setString(index++, this.getLateFeeStartDate());
    dbpool.setString(index++, this.getLateFeeEndDate());
    dbpool.setString(index++, this.getSumPayTax());
    dbpool.setString(index++, this.getCommissionRate());
    dbpool.setString(index++, this.getCommissionTax());
    dbpool.setString(index++, this.getLeviedDate());
    dbpool.setString(index++, this.getPayTaxTimes());
    dbpool.setString(index++, this.getFinalFlag());
    dbpool.setString(index++, this.getClosingDate());
    dbpool.setString(index++, this.getExtendChar1());
    dbpool.setString(index++, this.getExtendChar2());
    dbpool.setString(index++, this.getExtendNum1());
    dbpool.setString(index++, this.getExtendNum2());
    dbpool.setString(index++, this.getExtendDate1());
    dbpool.setString(index++, this.getExtendDate2());
    dbpool.setString(index++, this.getFlag());
    dbpool.setString(index++, this.getPayTaxFlag());
    dbpool.setString(index++, this.getCertificateDate());
    dbpool.setString(index++, this.getVehicleNumber());
    dbpool.setString(index++, this.getTaxType());
    dbpool.setString(index++, this.getCarOwnerNature());
    // ReliefFlag is written here on insert, but update's SET list does not contain it, so an
    // update leaves this column as it was stored.
    dbpool.setString(index++, this.getReliefFlag());
    dbpool.setString(index++, this.getEnTaxNo());
    dbpool.setString(index++, this.getTaxActual2());
    dbpool.setString(index++, this.getPreviousPay2());
    dbpool.setString(index++, this.getIdentifyType());
    dbpool.setString(index++, this.getAddressName());
    dbpool.setString(index++, this.getPostAddress());
    dbpool.setString(index++, this.getPostCode());
    dbpool.setString(index++, this.getPhoneNumber());
    dbpool.setString(index++, this.getCountryCode());
    dbpool.setString(index++, this.getCompanyName());
    dbpool.setString(index++, this.getUnitCertiNo());
    dbpool.setString(index++, this.getRegisteredAddress());
    dbpool.setString(index++, this.getTransactionDate());
    dbpool.setString(index++, this.getPreLicenseNo());
    dbpool.setString(index++, this.getPayTaxDate());
    // These seven binds, TaxNum through TaxNumType, line up with the separately appended column
    // names in the SQL above and follow the same order.
    dbpool.setString(index++, this.getTaxNum());
    dbpool.setString(index++, this.getDeductionDocumentNumber());
    dbpool.setString(index++, this.getDeductionDueCode());
    dbpool.setString(index++, this.getDeductionDueType());
    dbpool.setString(index++, this.getTaxDepartmentCode());
    dbpool.setString(index++, this.getTaxDepartment());
    dbpool.setString(index++, this.getTaxNumType());
    // Any database error raised while executing, such as a duplicate key pair or a value a column
    // rejects, is thrown out of this method. Rolling back is then up to the caller that owns the
    // transaction.
    dbpool.executePreparedUpdate();
    // Only the statement is closed. The connection and its open transaction stay with the caller,
    // who can run further statements on the same pool before committing.
    dbpool.closePreparedStatement();
  }
  /**
   * insert
   * @throws Exception
   */
  public void insert() throws Exception {
    // A new pool is created for each call, so this insert never shares a transaction with any
    // other work.
    DbPool dbpool = new DbPool();
    // The data source name comes from the DDCCDATASOURCE property. Every no-pool method in this
    // class reads the same key, so they all target the same database.
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

    // open is called before the try block. If opening fails, the exception propagates directly and
    // no rollback or close is attempted.
    dbpool.open(strDataSource);
    try {
      // The transaction begins before the write so that a failure in insert or in the commit can
      // be undone by the rollback in the catch block.
      dbpool.beginTransaction();
      insert(dbpool);
      // The commit is reached only when insert(dbpool) returns normally.
      dbpool.commitTransaction();
      dbpool.close();
    }catch (Exception ex) {
      // On any failure, including a failed commit, the transaction is rolled back and the same
      // exception is rethrown unchanged to the caller.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }finally{
      // The finally block runs on both the success and the failure path, so close is called again
      // after the close already made in try or catch.
      dbpool.close();
    }
  }

  /*
   * 删除主键对应的一条记录,输入为DBManager,当在一个事务中同时给几个表写数据时需要用到
   */
  /**
   * delete
   * @param dbpool DbPool
   * @param provisonalNo String
   * @param serialNo String
   * @throws Exception
   */
  public void delete(DbPool dbpool, String provisonalNo, String serialNo) throws Exception {
    // Deletes by the full two-part key. If no row matches both values, no row is removed.
    String strSQL = " Delete From PrpZcarshipTax Where ProvisonalNo = ?" + " And SerialNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, provisonalNo);
    dbpool.setString(2, serialNo);
    // The affected-row count is not inspected, so callers cannot tell from this method whether a
    // row was actually removed.
    dbpool.executePreparedUpdate();
    dbpool.closePreparedStatement();
  }
  /**
   * delete
   * @param provisonalNo String
   * @param serialNo String
   * @throws Exception
   */
  public void delete(String provisonalNo, String serialNo) throws Exception {
    // Follows the same open, begin, work, commit or roll back, close sequence as the no-pool
    // insert, with its own fresh pool.
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      dbpool.beginTransaction();
      // The key values are passed straight through. This object's own ProvisonalNo and SerialNo
      // fields are not used by delete.
      delete(dbpool, provisonalNo, serialNo);
      dbpool.commitTransaction();
      dbpool.close();
    }catch (Exception ex) {
      // A failed delete or commit is rolled back and the original exception is rethrown after the
      // pool is closed.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }finally{
      dbpool.close();
    }
  }
  /*
   * <p>修改主键对应一条记录,在一个事务中完成后来修改</p>
   */
  /**
   * update
   * @param dbpool DbPool
   * @throws Exception
   */
  public void update(DbPool dbpool) throws Exception {
	    // Every listed column, including the two key columns, is set from this object, and the
	    // same two key getters are bound again for the WHERE clause. The key columns are therefore
	    // rewritten with the values they already hold, so this method cannot move a record to a
	    // new key. ReliefFlag is not in this SET list.
	    String strSQL = " Update PrpZcarshipTax Set"
	             + " ProvisonalNo = ?" + ","
	             + " SerialNo = ?" + ","
	             + " RiskCode = ?" + ","
	             + " AreaCode = ?" + ","
	             + " ComCode = ?" + ","
	             + " LicenseNo = ?" + ","
	             + " LicenseType = ?" + ","
	             + " CarKindCode = ?" + ","
	             + " CarKindJG = ?" + ","
	             + " TaxItemCode = ?" + ","
	             + " TaxItemName = ?" + ","
	             + " TaxItemDetailCode = ?" + ","
	             + " TaxItemDetailName = ?" + ","
	             + " BaseTaxAtion = ?" + ","
	             + " TaxPayerCode = ?" + ","
	             + " TaxPayerName = ?" + ","
	             + " IdentifyNumber = ?" + ","
	             + " TaxPayerIdentifier = ?" + ","
	             + " TaxRelifFlag = ?" + ","
	             + " RelifReason = ?" + ","
	             + " FreeRate = ?" + ","
	             + " FreeRateText = ?" + ","
	             + " TaxComCode = ?" + ","
	             + " TaxComName = ?" + ","
	             + " RegisterArea = ?" + ","
	             + " PaidFreeCertificate = ?" + ","
	             + " TaxUnit = ?" + ","
	             + " TaxUnitText = ?" + ","
	             + " AllMass = ?" + ","
	             + " CompleteKerbMass = ?" + ","
	             + " CalculateMode = ?" + ","
	             + " FunType = ?" + ","
	             + " PayLastYear = ?" + ","
	             + " HisPolicyEndDate = ?" + ","
	             + " TaxDue = ?" + ","
	             + " TaxActual = ?" + ","
	             + " TaxRelief = ?" + ","
	             + " PayThisYear = ?" + ","
	             + " PayStartDate = ?" + ","
	             + " PayEndDate = ?" + ","
	             + " PreviousPay = ?" + ","
	             + " LateFee = ?" + ","
	             + " LateFeeStartDate = ?" + ","
	             + " LateFeeEndDate = ?" + ","
	             + " SumPayTax = ?" + ","
	             + " CommissionRate = ?" + ","
	             + " CommissionTax = ?" + ","
	             + " LeviedDate = ?" + ","
	             + " PayTaxTimes = ?" + ","
	             + " FinalFlag = ?" + ","
	             + " ClosingDate = ?" + ","
	             + " ExtendChar1 = ?" + ","
	             + " ExtendChar2 = ?" + ","
	             + " ExtendNum1 = ?" + ","
	             + " ExtendNum2 = ?" + ","
	             + " ExtendDate1 = ?" + ","
	             + " ExtendDate2 = ?" + ","
	             + " Flag = ?" + ","
	             + " PayTaxFlag = ?" + ","
	             + " CertificateDate = ?" + ","
	             + " VehicleNumber = ?" + ","
	             + " TaxType = ?" + ","
	             + " CarOwnerNature = ?" + ","
	             + " EnTaxNo = ?" + ","
	             + " TaxActual2 = ?" + ","
	             + " PreviousPay2 = ?" + ","
	             + " IdentifyType = ?" + ","
	             + " AddressName = ?" + ","
	             + " PostAddress = ?" + ","
	             + " PostCode = ?" + ","
	             + " PhoneNumber = ?" + ","
	             + " CountryCode = ?" + ","
	             + " CompanyName = ?" + ","
	             + " UnitCertiNo = ?" + ","
	             + " RegisteredAddress = ?" + ","
	             + " TransactionDate = ?" + ","
	             + " PreLicenseNo = ?" + ","
	             + " PayTaxDate = ?" + ","
	           + " TaxNum = ?"
	           + "," + " DeductionDocumentNumber = ?"
	           + "," + " DeductionDueCode = ?"
	           + "," + " DeductionDueType = ?"
	           + "," + " TaxDepartmentCode = ?"
	           + "," + " TaxDepartment = ?"
	           + "," + " TaxNumType = ?"
	             + " Where ProvisonalNo = ?"
	             + " And SerialNo = ?";
	    // Binds run in SET-list order: 85 column values, then the two key values for the WHERE
	    // clause, 87 parameters in all.
	    int index = 1;
	    dbpool.prepareStatement(strSQL);
	    dbpool.setString(index++, this.getProvisonalNo());
	    dbpool.setString(index++, this.getSerialNo());
	    dbpool.setString(index++, this.getRiskCode());
	    dbpool.setString(index++, this.getAreaCode());
	    dbpool.setString(index++, this.getComCode());
	    dbpool.setString(index++, this.getLicenseNo());
	    dbpool.setString(index++, this.getLicenseType());
	    dbpool.setString(index++, this.getCarKindCode());
	    dbpool.setString(index++, this.getCarKindJG());
	    dbpool.setString(index++, this.getTaxItemCode());
	    dbpool.setString(index++, this.getTaxItemName());
	    dbpool.setString(index++, this.getTaxItemDetailCode());
	    dbpool.setString(index++, this.getTaxItemDetailName());
	    dbpool.setString(index++, this.getBaseTaxAtion());
	    dbpool.setString(index++, this.getTaxPayerCode());
	    dbpool.setString(index++, this.getTaxPayerName());
	    dbpool.setString(index++, this.getIdentifyNumber());
	    dbpool.setString(index++, this.getTaxPayerIdentifier());
	    dbpool.setString(index++, this.getTaxRelifFlag());
	    dbpool.setString(index++, this.getRelifReason());
	    dbpool.setString(index++, this.getFreeRate());
	    dbpool.setString(index++, this.getFreeRateText());
	    dbpool.setString(index++, this.getTaxComCode());
	    dbpool.setString(index++, this.getTaxComName());
	    dbpool.setString(index++, this.getRegisterArea());
	    dbpool.setString(index++, this.getPaidFreeCertificate());
	    dbpool.setString(index++, this.getTaxUnit());
	    dbpool.setString(index++, this.getTaxUnitText());
	    dbpool.setString(index++, this.getAllMass());
	    dbpool.setString(index++, this.getCompleteKerbMass());
	    dbpool.setString(index++, this.getCalculateMode());
	    dbpool.setString(index++, this.getFunType());
	    dbpool.setString(index++, this.getPayLastYear());
	    dbpool.setString(index++, this.getHisPolicyEndDate());
	    dbpool.setString(index++, this.getTaxDue());
	    dbpool.setString(index++, this.getTaxActual());
	    dbpool.setString(index++, this.getTaxRelief());
	    dbpool.setString(index++, this.getPayThisYear());
	    dbpool.setString(index++, this.getPayStartDate());
	    dbpool.setString(index++, this.getPayEndDate());
	    dbpool.setString(index++, this.getPreviousPay());
	    dbpool.setString(index++, this.getLateFee());
	    dbpool.setString(index++, this.getLateFeeStartDate());
	    dbpool.setString(index++, this.getLateFeeEndDate());
	    dbpool.setString(index++, this.getSumPayTax());
	    dbpool.setString(index++, this.getCommissionRate());
	    dbpool.setString(index++, this.getCommissionTax());
	    dbpool.setString(index++, this.getLeviedDate());
	    dbpool.setString(index++, this.getPayTaxTimes());
	    dbpool.setString(index++, this.getFinalFlag());
	    dbpool.setString(index++, this.getClosingDate());
	    dbpool.setString(index++, this.getExtendChar1());
	    dbpool.setString(index++, this.getExtendChar2());
	    dbpool.setString(index++, this.getExtendNum1());
	    dbpool.setString(index++, this.getExtendNum2());
	    dbpool.setString(index++, this.getExtendDate1());
	    dbpool.setString(index++, this.getExtendDate2());
	    dbpool.setString(index++, this.getFlag());
	    dbpool.setString(index++, this.getPayTaxFlag());
	    dbpool.setString(index++, this.getCertificateDate());
	    dbpool.setString(index++, this.getVehicleNumber());
	    dbpool.setString(index++, this.getTaxType());
	    // The next bind after CarOwnerNature is EnTaxNo, matching the SET list, which has no
	    // ReliefFlag. Adding a ReliefFlag bind here alone would shift every later value onto the
	    // wrong column.
	    dbpool.setString(index++, this.getCarOwnerNature());
	    dbpool.setString(index++, this.getEnTaxNo());
	    dbpool.setString(index++, this.getTaxActual2());
	    dbpool.setString(index++, this.getPreviousPay2());
	    dbpool.setString(index++, this.getIdentifyType());
	    dbpool.setString(index++, this.getAddressName());
	    dbpool.setString(index++, this.getPostAddress());
	    dbpool.setString(index++, this.getPostCode());
	    dbpool.setString(index++, this.getPhoneNumber());
	    dbpool.setString(index++, this.getCountryCode());
	    dbpool.setString(index++, this.getCompanyName());
	    dbpool.setString(index++, this.getUnitCertiNo());
	    dbpool.setString(index++, this.getRegisteredAddress());
	    dbpool.setString(index++, this.getTransactionDate());
	    dbpool.setString(index++, this.getPreLicenseNo());
	    dbpool.setString(index++, this.getPayTaxDate());
	    // The seven binds from TaxNum to TaxNumType match the SET pieces appended after
	    // PayTaxDate, in the same order.
	    dbpool.setString(index++, this.getTaxNum());
	    dbpool.setString(index++, this.getDeductionDocumentNumber());
	    dbpool.setString(index++, this.getDeductionDueCode());
	    dbpool.setString(index++, this.getDeductionDueType());
	    dbpool.setString(index++, this.getTaxDepartmentCode());
	    dbpool.setString(index++, this.getTaxDepartment());
	    dbpool.setString(index++, this.getTaxNumType());
	    // These two binds fill the WHERE placeholders, so the updated row is the one whose key
	    // equals this object's current ProvisonalNo and SerialNo.
	    dbpool.setString(index++, this.getProvisonalNo());
	    dbpool.setString(index++, this.getSerialNo());
	    // The row count is not checked, so a key with no matching row is not reported by this
	    // method.
	    dbpool.executePreparedUpdate();
	    dbpool.closePreparedStatement();
	  }
  /**
   * update
   * @throws Exception
   */
  public void update() throws Exception {
    // Each call uses its own fresh pool and its own transaction, as insert and delete do.
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      dbpool.beginTransaction();
      // All values, key included, come from this object. Its fields must therefore be loaded, for
      // example by getInfo, or set in full before calling; an unset field is written as whatever
      // its getter returns.
      update(dbpool);
      dbpool.commitTransaction();
      dbpool.close();
    }catch (Exception ex) {
      // Rolls back whatever the failed update or commit left open, then rethrows the same
      // exception.
      dbpool.rollbackTransaction();
      dbpool.close();
      throw ex;
    }finally{
      dbpool.close();
    }
  }
  
  /*
   * 获取主键对应一条记录,输入为DBManager,当在一个事务中同时给几个表写数据时需要用到
   * 找到返回0 没有则返回100
   */
  /**
   * getInfo
   * @param dbpool DbPool
   * @param provisonalNo String
   * @param serialNo String
   * @throws Exception
   * @return int
   */
  public int getInfo(DbPool dbpool, String provisonalNo, String serialNo) throws Exception {
	// Returns 0 when a row is found and copied into this object. Returns 100 when nothing matches,
	// and the object's fields then keep their previous values.
	int intResult = 0;	
    // Select * is safe to use here because every column is read below by name, so the table's
    // column order does not matter.
    String strSQL = " Select * From PrpZcarshipTax Where ProvisonalNo = ?" + " And SerialNo = ?";
    dbpool.prepareStatement(strSQL);
    dbpool.setString(1, provisonalNo);
    dbpool.setString(2, serialNo);
    // Only reads. This method neither begins nor commits a transaction, so it can run inside a
    // caller's open transaction.
    ResultSet rs = dbpool.executePreparedQuery();
    // Only the first row is copied. Because the key pair should identify at most one row, any
    // further rows are not looked at.
    if (rs.next()){
      // JDBC column labels are matched without regard to case, so the mixed spellings used in
      // these reads all resolve to the same columns.
      this.setProvisonalNo(rs.getString("provisonalNo"));//在船舶车船税批改明细信息表的次序号
      this.setSerialNo(rs.getString("serialNo"));//批改流水号
      this.setRiskCode(rs.getString("riskCode"));//险种代码
      this.setAreaCode(rs.getString("areaCode"));
      this.setComCode(rs.getString("comCode"));//机构代码
      this.setLicenseNo(rs.getString("licenseNo"));//牌照号码
      this.setLicenseType(rs.getString("licenseType"));//号牌种类
      this.setCarKindCode(rs.getString("carKindCode"));//厂牌车型
      this.setCarKindJG(rs.getString("carKindJG"));//厂牌车型中文
      this.setTaxItemCode(rs.getString("taxItemCode"));//税目名称
      this.setTaxItemName(rs.getString("taxItemName"));//计税项目
      this.setTaxItemDetailCode(rs.getString("taxItemDetailCode"));//税目细目代码
      this.setTaxItemDetailName(rs.getString("taxItemDetailName"));//税目细目
      this.setBaseTaxAtion(rs.getString("baseTaxAtion"));//计税依据（保费金额完税凭证附表1
      this.setTaxPayerCode(rs.getString("taxPayerCode"));//纳税人代码
      this.setTaxPayerName(rs.getString("taxPayerName"));//纳税人名称
      this.setIdentifyNumber(rs.getString("identifyNumber"));//证件号码
      this.setTaxPayerIdentifier(rs.getString("taxPayerIdentifier"));//纳税人识别号
      this.setTaxRelifFlag(rs.getString("taxRelifFlag"));//减免税人群标记
      this.setRelifReason(rs.getString("relifReason"));//减免税人群标记中文
      this.setFreeRate(rs.getString("freeRate"));//减免税比例（%）
      this.setFreeRateText(rs.getString("freeRateText"));//减免税比例
      this.setTaxComCode(rs.getString("taxComCode"));//车船税船舶纳税地点代码
      this.setTaxComName(rs.getString("taxComName"));//车船税船舶登记地
      this.setRegisterArea(rs.getString("registerArea"));//登记地名称
      this.setPaidFreeCertificate(rs.getString("paidFreeCertificate"));// 完税凭证（减免税凭证） 号码
      this.setTaxUnit(rs.getString("taxUnit"));//计税单位
      this.setTaxUnitText(rs.getString("taxUnitText"));//计税单位中文
      this.setAllMass(rs.getString("allMass"));//吨位（总质量）
      this.setCompleteKerbMass(rs.getString("completeKerbMass"));//整备质量（净吨位
      this.setCalculateMode(rs.getString("calculateMode"));//1-按定额上期年缴纳书，2-到质量核定上期完税凭证，3-到价格核定上期完税凭证，4-按期限
      this.setFunType(rs.getString("funType"));//0-按核定计算，1-按申报计算
      this.setPayLastYear(rs.getString("payLastYear"));//上年应纳税额
      // Date columns are read with getDate and turned into text by String.valueOf. A stored date
      // becomes its yyyy-mm-dd form, but SQL NULL becomes the four-letter string "null" rather
      // than a Java null. Callers checking for a missing date must therefore test for that text.
      this.setHisPolicyEndDate(String.valueOf(rs.getDate("hisPolicyEndDate")));//原投保单终保日期
      this.setTaxDue(rs.getString("taxDue"));//应纳税额（元）
      this.setTaxActual(rs.getString("taxActual"));//实纳税额（元）
      this.setTaxRelief(rs.getString("taxRelief"));//减免税额（元）（未被承保时才有）
      this.setPayThisYear(rs.getString("payThisYear"));//本年缴纳税款（元）（上期投保）
      this.setPayStartDate(String.valueOf(rs.getDate("payStartDate")));//缴纳日期起（上期投保）
      this.setPayEndDate(String.valueOf(rs.getDate("payEndDate")));//缴纳日期止（上期投保）
      this.setPreviousPay(rs.getString("previousPay"));//往年已缴纳税款（2）
      this.setLateFee(rs.getString("lateFee"));//滞纳金（元）
      this.setLateFeeStartDate(String.valueOf(rs.getDate("lateFeeStartDate")));//滞纳金起收日期
      this.setLateFeeEndDate(String.valueOf(rs.getDate("lateFeeEndDate")));//滞纳金止收日期
      this.setSumPayTax(rs.getString("sumPayTax"));//合计（元）
      this.setCommissionRate(rs.getString("commissionRate"));//手续费率（%）
      this.setCommissionTax(rs.getString("commissionTax"));//手续费（元）
      this.setLeviedDate(String.valueOf(rs.getDate("leviedDate")));//填发日期（上期投保）
      this.setPayTaxTimes(rs.getString("payTaxTimes"));//纳税人纳税查询（不填写默认为该车牌纳税查询这一次,需赋值，要赋值为已缴纳的次数数值）
      this.setFinalFlag(rs.getString("finalFlag"));//末次缴纳标志
      this.setClosingDate(String.valueOf(rs.getDate("closingDate")));//结算日期
      this.setExtendChar1(rs.getString("extendChar1"));//预留字段1
      this.setExtendChar2(rs.getString("extendChar2"));//预留字段2
      this.setExtendNum1(rs.getString("extendNum1"));//预留数字1
      this.setExtendNum2(rs.getString("extendNum2"));//预留数字2
      this.setExtendDate1(String.valueOf(rs.getDate("extendDate1")));//预留日期1
      this.setExtendDate2(String.valueOf(rs.getDate("extendDate2")));//预留日期2
      this.setFlag(rs.getString("flag"));//是否填写减免税(根据商业车险的是否同步到个人车险用  0为是，1为否,默认为0)
      this.setPayTaxFlag(rs.getString("PayTaxFlag"));//缴费标志 01:缴费 02:不缴费 03:否决
      // CertificateDate is read with getString, unlike the getDate fields above, so its text is
      // whatever the driver renders for that column, and NULL gives a Java null.
      this.setCertificateDate(rs.getString("CertificateDate"));//车船税完税凭证填开日期（缴费）
      this.setVehicleNumber(rs.getString("VehicleNumber"));//车架号
      this.setTaxType(rs.getString("TaxType"));//纳税人种类（不填写默认个人
      this.setCarOwnerNature(rs.getString("CarOwnerNature"));//车主性质
      this.setReliefFlag(rs.getString("ReliefFlag"));//船舶属于船舶吨税减免税船舶否
      this.setEnTaxNo(rs.getString("EnTaxNo"));//核定纳税通知书编号
      this.setTaxActual2(rs.getString("TaxActual2"));//核定实纳税额（元）
      this.setPreviousPay2(rs.getString("PreviousPay2"));//核定往年已缴纳税款（元）
      this.setIdentifyType(rs.getString("IdentifyType"));//纳税人证件类型
      this.setAddressName(rs.getString("AddressName"));//地址名称（选填，查询修改对象数据用，不调用也行
      this.setPostAddress(rs.getString("PostAddress"));//邮递寄送地址（选填，查询修改对象数据用
      this.setPostCode(rs.getString("PostCode"));//邮编
      this.setPhoneNumber(rs.getString("PhoneNumber"));//联系电话（选填，查询修改对象数据用
      this.setCountryCode(rs.getString("CountryCode"));//国籍/地区（选填，查询修改对象数据用
      this.setCompanyName(rs.getString("CompanyName"));//纳税人名称（单位）（选填，查询修改对象数据用
      this.setUnitCertiNo(rs.getString("UnitCertiNo"));//证件号码（选填，查询修改对象数据用
      this.setRegisteredAddress(rs.getString("RegisteredAddress"));//登记地点（选填，查询修改对象数据用
      this.setTransactionDate(String.valueOf(rs.getDate("TransactionDate")));//交易日期（定交易日期
      this.setPreLicenseNo(rs.getString("PreLicenseNo"));//上一个牌照号码，不填写默认与车牌号一致
      // PayTaxDate is also read with getString, so a NULL column yields a Java null here, not the
      // text "null" that the getDate fields produce.
      this.setPayTaxDate(rs.getString("PayTaxDate"));
      this.setTaxNum(rs.getString("TaxNum"));//核定业务流水号
      
      // Setters are matched to columns by name, so the order of these last assignments does not
      // need to follow the order used by insert and update.
      this.setTaxNumType(rs.getString("TaxNumType"));//业务来源系统
      this.setDeductionDocumentNumber(rs.getString("DeductionDocumentNumber"));//减免税证明代码
      this.setDeductionDueCode(rs.getString("DeductionDueCode"));//减免税收入项目
      this.setDeductionDueType(rs.getString("DeductionDueType"));//减免性质代码
      this.setTaxDepartmentCode(rs.getString("TaxDepartmentCode"));//填开机关代码
      this.setTaxDepartment(rs.getString("TaxDepartment"));//填开机关
  	  
	}else{
        // The not-found code is the only non-zero value this method returns; database errors are
        // thrown instead.
        intResult = 100;
	}
    // On both the found and the not-found path, the result set and statement are closed before the
    // status code is returned.
    rs.close();
    dbpool.closePreparedStatement();
    return intResult;
  }
  /**
   * getInfo
   * @param provisonalNo String
   * @param serialNo String
   * @throws Exception
   * @return int
   */
  public int getInfo(String provisonalNo, String serialNo) throws Exception {
	  
    // Overwritten by the inner getInfo result whenever that call returns. On an exception the
    // method throws, so this initial value is never returned.
    int intResult = 0;
    DbPool dbpool = new DbPool();
	String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	// No transaction is begun, because the lookup only reads.
	dbpool.open(strDataSource);
	try {
		// Fills this object's fields as a side effect. The returned 0 or 100 tells the caller
		// whether those fields were actually loaded.
		intResult = this.getInfo(dbpool, provisonalNo, serialNo);
		dbpool.close();
	}catch (Exception ex) {
	    dbpool.close();
	    throw ex;
	}finally{
	    // The finally block closes the pool on both paths, after the close already made in try or
	    // catch.
	    dbpool.close();
	}
	return intResult;
  }

  /**
   * open
   * @param strSQL String
   */
  public void open(String strSQL) {
  }
  /**
   * fetch
   * @param index int
   */
  public void fetch(int index) {
  }
  /**
   * close
   */
  public void close() {
  }
  /**
   * getCount
   * @param dbpool DbPool
   * @param strWhere String
   * @throws Exception
   * @return int
   */
  public int getCount(DbPool dbpool, String strWhere) throws Exception {
    // Stays 0 if the query returns no row.
    int intCount = 0;
    // strWhere is appended after WHERE exactly as given, so it must be a complete SQL condition.
    // For example, "1=1" counts every row. An empty string leaves the SQL ending in "WHERE " with
    // nothing after it, which the database rejects.
    String strSQL = " SELECT COUNT(*) FROM PrpZcarshipTax"
                  + " WHERE " + strWhere;
    // Runs as a plain query with no bound parameters, so any literal values inside strWhere must
    // already be written in SQL syntax, with strings quoted.
    ResultSet rs = dbpool.query(strSQL);
    if (rs.next()){
      // COUNT(*) is the first and only result column, so it is read by position.
      intCount = rs.getInt(1);
      rs.close();
    }
    return intCount;
  }
  /**
   * getCount
   * @param strWhere String
   * @throws Exception
   * @return int
   */
  public int getCount(String strWhere) throws Exception {
    // Opens its own pool on the shared data source and begins no transaction, because counting
    // only reads.
    int intCount = 0;
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try {
      // Delegates the query itself to the DbPool form, so both forms produce the same SQL for the
      // same strWhere.
      intCount = this.getCount(dbpool, strWhere);
      dbpool.close();
      // Returning inside try still runs the finally block, so the pool is closed after the count
      // has been taken.
      return intCount;
    }catch (Exception ex) {
      dbpool.close();
      throw ex;
    }finally{
      dbpool.close();
    }
  }
  /**
   * findByConditions
   * @param strSQL String 完整的查询语句
   * @throws Exception
   * @throws SQLException
   * @throws NamingException
   * @return Vector
   */
  public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
    Vector vector = new Vector();
    DbPool dbpool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    // As in the other wrappers, a failure to open propagates before the try block, without a
    // close.
    dbpool.open(strDataSource);
    try {
      // strSQL is handed over unchanged. The returned Vector comes from the inner call; the empty
      // Vector created above is never returned.
      vector = this.findByConditions(dbpool, strSQL);
      dbpool.close();
      return vector;
    }
    catch (SQLException exp) {
      // SQLException and NamingException each have their own catch block. Other exceptions skip
      // these blocks but still pass through finally, so the pool is closed on every path once it
      // has been opened.
      dbpool.close();
      throw exp;
    }catch (NamingException exn) {
      dbpool.close();
      throw exn;
    }finally{
      // Runs after either catch block or after the return in try, closing the pool again.
      dbpool.close();
    }
  }
  /**
   * findByConditions
   * @param dbpool DbPool
   * @param strSQL String 完整的查询语句
   * @throws SQLException
   * @throws NamingException
   * @return Vector
   */
  public Vector findByConditions(DbPool dbpool, String strSQL) throws
      SQLException, NamingException {
    // When the query yields no rows, an empty Vector is returned, not null.
    Vector vector = new Vector();
    PrpZcarshipTaxSchema prpZcarshipTaxSchema = null;
    // strSQL is executed exactly as given, so it must be a full SELECT whose result includes every
    // column read below by name, such as a Select * on PrpZcarshipTax with the caller's own WHERE.
    // A missing column makes the matching getter throw SQLException.
    ResultSet rs = dbpool.query(strSQL);
    while(rs.next()){
      // A new schema object is created for each row, so the Vector's elements are independent and
      // this DB object's own fields stay unchanged.
      prpZcarshipTaxSchema = new PrpZcarshipTaxSchema();
      prpZcarshipTaxSchema.setProvisonalNo(rs.getString("provisonalNo"));//在船舶车船税批改明细信息表的次序号
      prpZcarshipTaxSchema.setSerialNo(rs.getString("serialNo"));//批改流水号
      prpZcarshipTaxSchema.setRiskCode(rs.getString("riskCode"));//险种代码
      prpZcarshipTaxSchema.setAreaCode(rs.getString("areaCode"));
      prpZcarshipTaxSchema.setComCode(rs.getString("comCode"));//机构代码
      prpZcarshipTaxSchema.setLicenseNo(rs.getString("licenseNo"));//牌照号码
      prpZcarshipTaxSchema.setLicenseType(rs.getString("licenseType"));//号牌种类
      prpZcarshipTaxSchema.setCarKindCode(rs.getString("carKindCode"));//厂牌车型
      prpZcarshipTaxSchema.setCarKindJG(rs.getString("carKindJG"));//厂牌车型中文
      prpZcarshipTaxSchema.setTaxItemCode(rs.getString("taxItemCode"));//税目名称
      prpZcarshipTaxSchema.setTaxItemName(rs.getString("taxItemName"));//计税项目
      prpZcarshipTaxSchema.setTaxItemDetailCode(rs.getString("taxItemDetailCode"));//税目细目代码
      prpZcarshipTaxSchema.setTaxItemDetailName(rs.getString("taxItemDetailName"));//税目细目
      prpZcarshipTaxSchema.setBaseTaxAtion(rs.getString("baseTaxAtion"));//计税依据（保费金额完税凭证附表1
      prpZcarshipTaxSchema.setTaxPayerCode(rs.getString("taxPayerCode"));//纳税人代码
      prpZcarshipTaxSchema.setTaxPayerName(rs.getString("taxPayerName"));//纳税人名称
      prpZcarshipTaxSchema.setIdentifyNumber(rs.getString("identifyNumber"));//证件号码
      prpZcarshipTaxSchema.setTaxPayerIdentifier(rs.getString("taxPayerIdentifier"));//纳税人识别号
      prpZcarshipTaxSchema.setTaxRelifFlag(rs.getString("taxRelifFlag"));//减免税人群标记
      prpZcarshipTaxSchema.setRelifReason(rs.getString("relifReason"));//减免税人群标记中文
      prpZcarshipTaxSchema.setFreeRate(rs.getString("freeRate"));//减免税比例（%）
      prpZcarshipTaxSchema.setFreeRateText(rs.getString("freeRateText"));//减免税比例
      prpZcarshipTaxSchema.setTaxComCode(rs.getString("taxComCode"));//车船税船舶纳税地点代码
      prpZcarshipTaxSchema.setTaxComName(rs.getString("taxComName"));//车船税船舶登记地
      prpZcarshipTaxSchema.setRegisterArea(rs.getString("registerArea"));//登记地名称
      prpZcarshipTaxSchema.setPaidFreeCertificate(rs.getString("paidFreeCertificate"));// 完税凭证（减免税凭证） 号码
      prpZcarshipTaxSchema.setTaxUnit(rs.getString("taxUnit"));//计税单位
      prpZcarshipTaxSchema.setTaxUnitText(rs.getString("taxUnitText"));//计税单位中文
      prpZcarshipTaxSchema.setAllMass(rs.getString("allMass"));//吨位（总质量）
      prpZcarshipTaxSchema.setCompleteKerbMass(rs.getString("completeKerbMass"));//整备质量（净吨位
      prpZcarshipTaxSchema.setCalculateMode(rs.getString("calculateMode"));//1-按定额上期年缴纳书，2-到质量核定上期完税凭证，3-到价格核定上期完税凭证，4-按期限
      prpZcarshipTaxSchema.setFunType(rs.getString("funType"));//0-按核定计算，1-按申报计算
      prpZcarshipTaxSchema.setPayLastYear(rs.getString("payLastYear"));//上年应纳税额
      // The same getDate and String.valueOf conversion as in getInfo applies here, so a NULL date
      // becomes the text "null" in each element.
      prpZcarshipTaxSchema.setHisPolicyEndDate(String.valueOf(rs.getDate("hisPolicyEndDate")));//原投保单终保日期
      prpZcarshipTaxSchema.setTaxDue(rs.getString("taxDue"));//应纳税额（元）
      prpZcarshipTaxSchema.setTaxActual(rs.getString("taxActual"));//实纳税额（元）
      prpZcarshipTaxSchema.setTaxRelief(rs.getString("taxRelief"));//减免税额（元）（未被承保时才有）
      prpZcarshipTaxSchema.setPayThisYear(rs.getString("payThisYear"));//本年缴纳税款（元）（上期投保）
      prpZcarshipTaxSchema.setPayStartDate(String.valueOf(rs.getDate("payStartDate")));//缴纳日期起（上期投保）
      prpZcarshipTaxSchema.setPayEndDate(String.valueOf(rs.getDate("payEndDate")));//缴纳日期止（上期投保）
      prpZcarshipTaxSchema.setPreviousPay(rs.getString("previousPay"));//往年已缴纳税款（2）
      prpZcarshipTaxSchema.setLateFee(rs.getString("lateFee"));//滞纳金（元）
      prpZcarshipTaxSchema.setLateFeeStartDate(String.valueOf(rs.getDate("lateFeeStartDate")));//滞纳金起收日期
      prpZcarshipTaxSchema.setLateFeeEndDate(String.valueOf(rs.getDate("lateFeeEndDate")));//滞纳金止收日期
      prpZcarshipTaxSchema.setSumPayTax(rs.getString("sumPayTax"));//合计（元）
      prpZcarshipTaxSchema.setCommissionRate(rs.getString("commissionRate"));//手续费率（%）
      prpZcarshipTaxSchema.setCommissionTax(rs.getString("commissionTax"));//手续费（元）
      prpZcarshipTaxSchema.setLeviedDate(String.valueOf(rs.getDate("leviedDate")));//填发日期（上期投保）
      prpZcarshipTaxSchema.setPayTaxTimes(rs.getString("payTaxTimes"));//纳税人纳税查询（不填写默认为该车牌纳税查询这一次,需赋值，要赋值为已缴纳的次数数值）
      prpZcarshipTaxSchema.setFinalFlag(rs.getString("finalFlag"));//末次缴纳标志
      prpZcarshipTaxSchema.setClosingDate(String.valueOf(rs.getDate("closingDate")));//结算日期
      prpZcarshipTaxSchema.setExtendChar1(rs.getString("extendChar1"));//预留字段1
      prpZcarshipTaxSchema.setExtendChar2(rs.getString("extendChar2"));//预留字段2
      prpZcarshipTaxSchema.setExtendNum1(rs.getString("extendNum1"));//预留数字1
      prpZcarshipTaxSchema.setExtendNum2(rs.getString("extendNum2"));//预留数字2
      prpZcarshipTaxSchema.setExtendDate1(String.valueOf(rs.getDate("extendDate1")));//预留日期1
      prpZcarshipTaxSchema.setExtendDate2(String.valueOf(rs.getDate("extendDate2")));//预留日期2
      prpZcarshipTaxSchema.setFlag(rs.getString("flag"));//是否填写减免税(根据商业车险的是否同步到个人车险用  0为是，1为否,默认为0)
      prpZcarshipTaxSchema.setPayTaxFlag(rs.getString("PayTaxFlag"));//缴费标志 01:缴费 02:不缴费 03:否决
      prpZcarshipTaxSchema.setCertificateDate(rs.getString("CertificateDate"));//车船税完税凭证填开日期（缴费）
      prpZcarshipTaxSchema.setVehicleNumber(rs.getString("VehicleNumber"));//车架号
      prpZcarshipTaxSchema.setTaxType(rs.getString("TaxType"));//纳税人种类（不填写默认个人
      prpZcarshipTaxSchema.setCarOwnerNature(rs.getString("CarOwnerNature"));//车主性质
      prpZcarshipTaxSchema.setReliefFlag(rs.getString("ReliefFlag"));//船舶属于船舶吨税减免税船舶否
      prpZcarshipTaxSchema.setEnTaxNo(rs.getString("EnTaxNo"));//核定纳税通知书编号
      prpZcarshipTaxSchema.setTaxActual2(rs.getString("TaxActual2"));//核定实纳税额（元）
      prpZcarshipTaxSchema.setPreviousPay2(rs.getString("PreviousPay2"));//核定往年已缴纳税款（元）
      prpZcarshipTaxSchema.setIdentifyType(rs.getString("IdentifyType"));//纳税人证件类型
      prpZcarshipTaxSchema.setAddressName(rs.getString("AddressName"));//地址名称（选填，查询修改对象数据用，不调用也行
      prpZcarshipTaxSchema.setPostAddress(rs.getString("PostAddress"));//邮递寄送地址（选填，查询修改对象数据用
      prpZcarshipTaxSchema.setPostCode(rs.getString("PostCode"));//邮编
      prpZcarshipTaxSchema.setPhoneNumber(rs.getString("PhoneNumber"));//联系电话（选填，查询修改对象数据用
      prpZcarshipTaxSchema.setCountryCode(rs.getString("CountryCode"));//国籍/地区（选填，查询修改对象数据用
      prpZcarshipTaxSchema.setCompanyName(rs.getString("CompanyName"));//纳税人名称（单位）（选填，查询修改对象数据用
      prpZcarshipTaxSchema.setUnitCertiNo(rs.getString("UnitCertiNo"));//证件号码（选填，查询修改对象数据用
      prpZcarshipTaxSchema.setRegisteredAddress(rs.getString("RegisteredAddress"));//登记地点（选填，查询修改对象数据用
      prpZcarshipTaxSchema.setTransactionDate(String.valueOf(rs.getDate("TransactionDate")));//交易日期（定交易日期
      prpZcarshipTaxSchema.setPreLicenseNo(rs.getString("PreLicenseNo"));//上一个牌照号码，不填写默认与车牌号一致
      // PayTaxDate and CertificateDate are read with getString here too, so a NULL column gives a
      // Java null rather than the text "null".
      prpZcarshipTaxSchema.setPayTaxDate(rs.getString("PayTaxDate"));
      prpZcarshipTaxSchema.setTaxNum(rs.getString("TaxNum"));//核定业务流水号
      prpZcarshipTaxSchema.setTaxNumType(rs.getString("TaxNumType"));//业务来源系统
      prpZcarshipTaxSchema.setDeductionDocumentNumber(rs.getString("DeductionDocumentNumber"));//减免税证明代码
      prpZcarshipTaxSchema.setDeductionDueCode(rs.getString("DeductionDueCode"));//减免税收入项目
      prpZcarshipTaxSchema.setDeductionDueType(rs.getString("DeductionDueType"));//减免性质代码
      prpZcarshipTaxSchema.setTaxDepartmentCode(rs.getString("TaxDepartmentCode"));//填开机关代码
      prpZcarshipTaxSchema.setTaxDepartment(rs.getString("TaxDepartment"));//填开机关
      // Rows are added in the order the result set delivers them, so the Vector's order is set
      // only by any ORDER BY that strSQL contains.
      vector.add(prpZcarshipTaxSchema);
    }
    // The result set is closed once every row has been read. The pool is left open for the caller,
    // who passed it in.
    rs.close();
    return vector;
  }
  /**
   * main
   * @param args String[]
   */
  public static void main(String[] args) {
  }
}
