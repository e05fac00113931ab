/*
 * Writes and reads rows of the TemblorInsuranceInfo table, one per insured item, across 35
 * columns, identifying a row by the pair InusreListCode and PolicyNo. Values move through the
 * getters and setters of the schema superclass. Each operation has a form that works on a caller's
 * open DbPool and a form that opens its own pool on NXDADataSource, adds a transaction for writes,
 * and closes the pool. Statements are built as text: each value passes through quoteLiteral into a
 * single-quoted literal, and the two date columns go through the SQL to_date function with a
 * yyyy-mm-dd mask. getInfo fills this object directly, while findByConditions returns new schema
 * objects and turns empty numeric columns into zero.
 */
package com.sylarix.temblor.dbsvr.misc;

import com.sylarix.temblor.schema.TemblorInsuranceInfoSchema;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBTemblorInsuranceInfo extends TemblorInsuranceInfoSchema{

    public DBTemblorInsuranceInfo() {
    }

    public void insert(DbPool dbpool) throws Exception {

	    // The 35 column names must match the values below in order. Numeric getters such as
	    // getSumAmount or getFloor are written as quoted text too, e.g. a SumAmount of 1500.00
	    // becomes '1500.00'. BuildTime and RepairTime are the two exceptions: they become
	    // to_date('value','yyyy-mm-dd'), so their strings must hold a four-digit year, a month and
	    // a day separated by hyphens. Because quoteLiteral turns null into empty text, an unset
	    // date is sent as to_date('','yyyy-mm-dd').
	    String strSQL = " Insert Into " + "TemblorInsuranceInfo("+ 
		      " InusreListCode"+
		", PolicyNo"+
		", InsuredName"+
		", InsuredType"+
		", InsuredCertNo"+
		", InsuredPhone"+
		", InsuredAddress"+
		", InsuredZipCode"+
		", ItemIndexNo"+
		", Country"+
		", InProvincesCity"+
		", Address"+
		", ZipCode"+
		", Longitude"+
		", Latitude"+
		", ItemType"+
		", Building"+
		", Floor"+
		", Architecture"+
		", OtherArchRemark"+
		", Area"+
		", BuildTime"+
		", Repair"+
		", RepairTime"+
		", PropCertType"+
		", PropCertNo"+
		", SumAmount"+
		", SumPremium"+
		", Temp1"+
		", Temp2"+
		", Temp3"+
		", Temp4"+
		", Temp5"+
		", Temp6"+
		", Temp7) " +
				"values('"+
		      quoteLiteral(getInusreListCode()) +
		"'" + "," + "'"+
		      quoteLiteral(getPolicyNo()) +
		"'" + "," + "'"+
		      quoteLiteral(getInsuredName()) +
		"'" + "," + "'"+
		      quoteLiteral(getInsuredType()) +
		"'" + "," + "'"+
		      quoteLiteral(getInsuredCertNo()) +
		"'" + "," + "'"+
		      quoteLiteral(getInsuredPhone()) +
		"'" + "," + "'"+
		      quoteLiteral(getInsuredAddress()) +
		"'" + "," + "'"+
		      quoteLiteral(getInsuredZipCode()) +
		"'" + "," + "'"+
		      quoteLiteral(getItemIndexNo()) +
		"'" + "," + "'"+
		      quoteLiteral(getCountry()) +
		"'" + "," + "'"+
		      quoteLiteral(getInProvincesCity()) +
		"'" + "," + "'"+
		      quoteLiteral(getAddress()) +
		"'" + "," + "'"+
		      quoteLiteral(getZipCode()) +
		"'" + "," + "'"+
		      quoteLiteral(getLongitude()) +
		"'" + "," + "'"+
		      quoteLiteral(getLatitude()) +
		"'" + "," + "'"+
		      quoteLiteral(getItemType()) +
		"'" + "," + "'"+
		      quoteLiteral(getBuilding()) +
		"'" + "," + "'"+
		      quoteLiteral(getFloor()) +
		"'" + "," + "'"+
		      quoteLiteral(getArchitecture()) +
		"'" + "," + "'"+
		      quoteLiteral(getOtherArchRemark()) +
		"'" + "," + "'"+
		      quoteLiteral(getArea()) +
		"'" + "," + "to_date('"+
		      quoteLiteral(getBuildTime()) +
		"'" + "," + "'yyyy-mm-dd')" + "," + "'"+
		      quoteLiteral(getRepair()) +
		"'" + "," + "to_date('"+
		      quoteLiteral(getRepairTime()) +
		"'" + "," + "'yyyy-mm-dd')" + "," + "'"+
		      quoteLiteral(getPropCertType()) +
		"'" + "," + "'"+
		      quoteLiteral(getPropCertNo()) +
		"'" + "," + "'"+
		      quoteLiteral(getSumAmount()) +
		"'" + "," + "'"+
		      quoteLiteral(getSumPremium()) +
		"'" + "," + "'"+
		      quoteLiteral(getTemp1()) +
		"'" + "," + "'"+
		      quoteLiteral(getTemp2()) +
		"'" + "," + "'"+
		      quoteLiteral(getTemp3()) +
		"'" + "," + "'"+
		      quoteLiteral(getTemp4()) +
		"'" + "," + "'"+
		      quoteLiteral(getTemp5()) +
		"'" + "," + "'"+
		      quoteLiteral(getTemp6()) +
		"'" + "," + "'"+
		      quoteLiteral(getTemp7()) +
		"'"
		    + ")";
	    dbpool.insert(strSQL);
    }

    public void insert() throws Exception {

	    DbPool dbpool = new DbPool();

	    // The pool is opened before the try, so an exception from open is thrown before any
	    // transaction begins and skips the rollback.
	    dbpool.open("NXDADataSource");

	    try {
		    dbpool.beginTransaction();
		    this.insert(dbpool);
		    dbpool.commitTransaction();
		    dbpool.close();
	    } catch (Exception Ex) {
		    // Rolls back so a failed insert or commit leaves no partial row, then rethrows the
		    // original exception.
		    dbpool.rollbackTransaction();
		    dbpool.close();
		    throw Ex;
	    } finally {
		    // This close runs on every path, including the rethrow.
		    dbpool.close();
	    }
    }


    /**
     * Both keys must match. A row that shares only the PolicyNo or only the InusreListCode is
     * kept. No match deletes nothing.
     */
    public void delete(DbPool dbpool, String inusreListCode,
		    String policyNo) throws Exception {

	    String strSQL = " Delete " + "From TemblorInsuranceInfo Where "+
		    "InusreListCode = '" + quoteLiteral(inusreListCode) + "'" +
		    " And " + "PolicyNo = "+
		    "'" + quoteLiteral(policyNo) + "'";
	    dbpool.delete(strSQL);
    }

    public void delete(String inusreListCode, String policyNo) throws Exception {


	    DbPool dbpool = new DbPool();

	    dbpool.open("NXDADataSource");

	    try {
		    dbpool.beginTransaction();
		    this.delete(dbpool, inusreListCode, policyNo);
		    dbpool.commitTransaction();
		    dbpool.close();
	    } catch (Exception Ex) {
		    dbpool.rollbackTransaction();
		    dbpool.close();
		    throw Ex;
	    } finally {
		    dbpool.close();
	    }
    }

    public void update(DbPool dbpool) throws Exception {

	    // Every one of the 35 columns is overwritten. A field never set on this object is written
	    // as '' rather than keeping its stored value. The WHERE clause uses the current key pair,
	    // which SET also writes back unchanged, so this cannot move a row to a new key. The date
	    // columns use the same to_date mask as insert.
	    String strSQL = " Update " + "TemblorInsuranceInfo Set"+ 
		      " InusreListCode = " +
		"'" + quoteLiteral(getInusreListCode()) +
		"'" + "," + 
		      " PolicyNo = " +
		"'" + quoteLiteral(getPolicyNo()) +
		"'" + "," + 
		      " InsuredName = " +
		"'" + quoteLiteral(getInsuredName()) +
		"'" + "," + 
		      " InsuredType = " +
		"'" + quoteLiteral(getInsuredType()) +
		"'" + "," + 
		      " InsuredCertNo = " +
		"'" + quoteLiteral(getInsuredCertNo()) +
		"'" + "," + 
		      " InsuredPhone = " +
		"'" + quoteLiteral(getInsuredPhone()) +
		"'" + "," + 
		      " InsuredAddress = " +
		"'" + quoteLiteral(getInsuredAddress()) +
		"'" + "," + 
		      " InsuredZipCode = " +
		"'" + quoteLiteral(getInsuredZipCode()) +
		"'" + "," + 
		      " ItemIndexNo = " +
		"'" + quoteLiteral(getItemIndexNo()) +
		"'" + "," + 
		      " Country = " +
		"'" + quoteLiteral(getCountry()) +
		"'" + "," + 
		      " InProvincesCity = " +
		"'" + quoteLiteral(getInProvincesCity()) +
		"'" + "," + 
		      " Address = " +
		"'" + quoteLiteral(getAddress()) +
		"'" + "," + 
		      " ZipCode = " +
		"'" + quoteLiteral(getZipCode()) +
		"'" + "," + 
		      " Longitude = " +
		"'" + quoteLiteral(getLongitude()) +
		"'" + "," + 
		      " Latitude = " +
		"'" + quoteLiteral(getLatitude()) +
		"'" + "," + 
		      " ItemType = " +
		"'" + quoteLiteral(getItemType()) +
		"'" + "," + 
		      " Building = " +
		"'" + quoteLiteral(getBuilding()) +
		"'" + "," + 
		      " Floor = " +
		"'" + quoteLiteral(getFloor()) +
		"'" + "," + 
		      " Architecture = " +
		"'" + quoteLiteral(getArchitecture()) +
		"'" + "," + 
		      " OtherArchRemark = " +
		"'" + quoteLiteral(getOtherArchRemark()) +
		"'" + "," + 
		      " Area = " +
		"'" + quoteLiteral(getArea()) +
		"'" + "," + 
		      " BuildTime =  " + "to_date('" + quoteLiteral(getBuildTime()) + "'"
		+ "," + "'yyyy-mm-dd')" + "," + 
		      " Repair = " +
		"'" + quoteLiteral(getRepair()) +
		"'" + "," + 
		      " RepairTime =  " + "to_date('" + quoteLiteral(getRepairTime()) + "'" +
		"," + "'yyyy-mm-dd')" + "," + 
		      " PropCertType = " +
		"'" + quoteLiteral(getPropCertType()) +
		"'" + "," + 
		      " PropCertNo = " +
		"'" + quoteLiteral(getPropCertNo()) +
		"'" + "," + 
		      " SumAmount = " +
		"'" + quoteLiteral(getSumAmount()) +
		"'" + "," + 
		      " SumPremium = " +
		"'" + quoteLiteral(getSumPremium()) +
		"'" + "," + 
		      " Temp1 = " +
		"'" + quoteLiteral(getTemp1()) +
		"'" + "," + 
		      " Temp2 = " +
		"'" + quoteLiteral(getTemp2()) +
		"'" + "," + 
		      " Temp3 = " +
		"'" + quoteLiteral(getTemp3()) +
		"'" + "," + 
		      " Temp4 = " +
		"'" + quoteLiteral(getTemp4()) +
		"'" + "," + 
		      " Temp5 = " +
		"'" + quoteLiteral(getTemp5()) +
		"'" + "," + 
		      " Temp6 = " +
		"'" + quoteLiteral(getTemp6()) +
		"'" + "," + 
		      " Temp7 = " +
		"'" + quoteLiteral(getTemp7()) +
		"'" + " Where InusreListCode = "+
		"'" + quoteLiteral(getInusreListCode()) +
		"'" + " And PolicyNo = "+
		"'" + quoteLiteral(getPolicyNo()) +
		"'";

	    dbpool.update(strSQL);

    }

    /**
     * Runs update(dbpool) in its own transaction on a fresh pool. The rollback, rethrow and close
     * follow the same pattern as insert().
     */
    public void update() throws Exception {

	    DbPool dbpool = new DbPool();

	    dbpool.open("NXDADataSource");

	    try {
		    dbpool.beginTransaction();

		    this.update(dbpool);
		    dbpool.commitTransaction();
		    dbpool.close();
	    } catch (Exception Ex) {
		    dbpool.rollbackTransaction();
		    dbpool.close();
		    throw Ex;
	    } finally {
		    dbpool.close();
	    }
    }

    /**
     * Numeric columns are read with getBigDecimal, so an SQL NULL stays null on this object.
     * findByConditions turns the same NULL into zero instead. Temp7 is the only Temp column read
     * as a number. BuildTime and RepairTime come back as text through getString.
     */
    public int getInfo(DbPool dbpool, String inusreListCode,
		    String policyNo) throws Exception {

	    int intResult = 0;

	    String strSQL =
		    " Select * From TemblorInsuranceInfo" + " Where InusreListCode = '" +
		quoteLiteral(inusreListCode) + "'" +
		    " And " + "PolicyNo = " + "'" + quoteLiteral(policyNo) + "'";
	    ResultSet rs = dbpool.query(strSQL);

	    if (rs.next()) {
		    this.setInusreListCode(rs.getString("inusreListCode"));
		    this.setPolicyNo(rs.getString("policyNo"));
		    this.setInsuredName(rs.getString("insuredName"));
		    this.setInsuredType(rs.getString("insuredType"));
		    this.setInsuredCertNo(rs.getString("insuredCertNo"));
		    this.setInsuredPhone(rs.getString("insuredPhone"));
		    this.setInsuredAddress(rs.getString("insuredAddress"));
		    this.setInsuredZipCode(rs.getString("insuredZipCode"));
		    this.setItemIndexNo(rs.getString("itemIndexNo"));
		    this.setCountry(rs.getString("country"));
		    this.setInProvincesCity(rs.getString("inProvincesCity"));
		    this.setAddress(rs.getString("address"));
		    this.setZipCode(rs.getString("zipCode"));
		    this.setLongitude(rs.getBigDecimal("longitude"));
		    this.setLatitude(rs.getBigDecimal("latitude"));
		    this.setItemType(rs.getString("itemType"));
		    this.setBuilding(rs.getString("building"));
		    this.setFloor(rs.getBigDecimal("floor"));
		    this.setArchitecture(rs.getString("architecture"));
		    this.setOtherArchRemark(rs.getString("otherArchRemark"));
		    this.setArea(rs.getBigDecimal("area"));
		    this.setBuildTime(rs.getString("buildTime"));
		    this.setRepair(rs.getString("repair"));
		    this.setRepairTime(rs.getString("repairTime"));
		    this.setPropCertType(rs.getString("propCertType"));
		    this.setPropCertNo(rs.getString("propCertNo"));
		    this.setSumAmount(rs.getBigDecimal("sumAmount"));
		    this.setSumPremium(rs.getBigDecimal("sumPremium"));
		    this.setTemp1(rs.getString("temp1"));
		    this.setTemp2(rs.getString("temp2"));
		    this.setTemp3(rs.getString("temp3"));
		    this.setTemp4(rs.getString("temp4"));
		    this.setTemp5(rs.getString("temp5"));
		    this.setTemp6(rs.getString("temp6"));
		    this.setTemp7(rs.getBigDecimal("temp7"));
		    intResult = 0;
	    } else {
		    // When no row matches, no setter runs, so the object keeps whatever values it held
		    // before the call.
		    intResult = 100;
	    }

	    // The result set is closed on both the found and not-found paths before the code is
	    // returned.
	    rs.close();
	    return intResult;
    }

    /**
     * @return intResult 0: found; 100: not found
     */
    public int getInfo(String inusreListCode, String policyNo) throws Exception {

	    int intResult = 0;

	    DbPool dbpool = new DbPool();

	    String strDataSource = "NXDADataSource";

	    dbpool.open(strDataSource);
	    try {
		    // Delegates to the pooled form and passes its 0 or 100 back unchanged. Exceptions are
		    // rethrown after closing the pool.
		    intResult = this.getInfo(dbpool, inusreListCode, policyNo);
		    dbpool.close();
	    } catch (Exception Ex) {
		    dbpool.close();
		    throw Ex;
	    } finally {
		    dbpool.close();
	    }
	    return intResult;
    }


    public void open(String strSQL) {

    }

    public void fetch(int index) {

    }

    public void close() {

    }

    /**
     * strWhere follows WHERE exactly as given and must be a complete condition, e.g. PolicyNo =
     * 'P1' AND ItemType = 'A'. The count is 0 when no row is returned.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {

	    int intCount = 0;

	    String strSQL =
		    " SELECT COUNT(*) "+
		    "FROM TemblorInsuranceInfo WHERE " + strWhere;

	    ResultSet rs = dbpool.query(strSQL);
	    if (rs.next()) {
		    intCount = rs.getInt(1);
		    rs.close();
	    }
	    return intCount;
    }

    public int getCount(String strWhere) throws Exception {

	    int intCount = 0;

	    DbPool dbpool = new DbPool();
	    dbpool.open("NXDADataSource");
	    try {
		    intCount = this.getCount(dbpool, strWhere);
		    dbpool.close();
	    } catch (Exception Ex) {
		    dbpool.close();
		    throw Ex;
	    } finally {
		    dbpool.close();
	    }
	    return intCount;
    }

    /**
     * strSQL is a whole SELECT statement. SQLException and NamingException are rethrown after
     * closing the pool. Other exceptions also leave through the finally, which closes it.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {

	    Vector vResult = new Vector();

	    DbPool dbpool = new DbPool();

	    dbpool.open("NXDADataSource");

	    try {
		    vResult = this.findByConditions(dbpool, strSQL);
		    dbpool.close();
	    } catch (SQLException ex) {
		    dbpool.close();
		    throw ex;
	    } catch (NamingException ex) {
		    dbpool.close();
		    throw ex;
	    } finally {
		    dbpool.close();
	    }
	    return vResult;
    }


    /**
     * Builds one new schema object per row, in query order, and adds it to the Vector. An empty
     * result returns an empty Vector. Each listed column must be present in the query's output, or
     * the named getString call throws.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
	    Vector vResult = new Vector();

	    TemblorInsuranceInfoSchema aSchema = null;

	    ResultSet rs = dbpool.query(strSQL);

	    while (rs.next()) {

		    aSchema = new TemblorInsuranceInfoSchema();

		    aSchema.setInusreListCode(rs.getString("inusreListCode"));
		    aSchema.setPolicyNo(rs.getString("policyNo"));
		    aSchema.setInsuredName(rs.getString("insuredName"));
		    aSchema.setInsuredType(rs.getString("insuredType"));
		    aSchema.setInsuredCertNo(rs.getString("insuredCertNo"));
		    aSchema.setInsuredPhone(rs.getString("insuredPhone"));
		    aSchema.setInsuredAddress(rs.getString("insuredAddress"));
		    aSchema.setInsuredZipCode(rs.getString("insuredZipCode"));
		    aSchema.setItemIndexNo(rs.getString("itemIndexNo"));
		    aSchema.setCountry(rs.getString("country"));
		    aSchema.setInProvincesCity(rs.getString("inProvincesCity"));
		    aSchema.setAddress(rs.getString("address"));
		    aSchema.setZipCode(rs.getString("zipCode"));
		    // Numeric columns are read as text and converted by bigDecimalFormat. A NULL longitude
		    // arrives as null and becomes 0, so a missing value cannot be told apart from a stored
		    // zero.
		    aSchema.setLongitude(bigDecimalFormat(rs.getString("longitude")));
		    aSchema.setLatitude(bigDecimalFormat(rs.getString("latitude")));
		    aSchema.setItemType(rs.getString("itemType"));
		    aSchema.setBuilding(rs.getString("building"));
		    aSchema.setFloor(bigDecimalFormat(rs.getString("floor")));
		    aSchema.setArchitecture(rs.getString("architecture"));
		    aSchema.setOtherArchRemark(rs.getString("otherArchRemark"));
		    // Area follows the same path: an empty or NULL value yields 0, and a stored 120.5
		    // yields 120.5.
		    aSchema.setArea(bigDecimalFormat(rs.getString("area")));
		    aSchema.setBuildTime(rs.getString("buildTime"));
		    aSchema.setRepair(rs.getString("repair"));
		    aSchema.setRepairTime(rs.getString("repairTime"));
		    aSchema.setPropCertType(rs.getString("propCertType"));
		    aSchema.setPropCertNo(rs.getString("propCertNo"));
		    aSchema.setSumAmount(bigDecimalFormat(rs.getString("sumAmount")));
		    aSchema.setSumPremium(bigDecimalFormat(rs.getString("sumPremium")));
		    aSchema.setTemp1(rs.getString("temp1"));
		    aSchema.setTemp2(rs.getString("temp2"));
		    aSchema.setTemp3(rs.getString("temp3"));
		    aSchema.setTemp4(rs.getString("temp4"));
		    aSchema.setTemp5(rs.getString("temp5"));
		    aSchema.setTemp6(rs.getString("temp6"));
		    // Temp7 is converted as a number, while Temp1 to Temp6 stay strings, matching how
		    // getInfo reads them.
		    aSchema.setTemp7(bigDecimalFormat(rs.getString("temp7")));
		    vResult.add(aSchema);
	    }

	    rs.close();
	    return vResult;
    }


    //字符串转DECIMAL，空值按0处理
    public BigDecimal bigDecimalFormat(String str){
    	String strTemp = "";
    	if((str ==null )|| str.equals("")){
    		strTemp = "0";
    	}else{
    		strTemp = str;
    	}
    	// Text that BigDecimal cannot parse, such as abc or a value with surrounding spaces,
    	// throws NumberFormatException. Inside findByConditions that ends the whole search, with
    	// no partial result returned.
    	return new BigDecimal(strTemp);
    }

    private static String quoteLiteral(Object value) {
    	// Null becomes empty text, so an unset field is written as ''. Single quotes are doubled,
    	// e.g. O'Neil becomes O''Neil. Other types use String.valueOf, so a BigDecimal of 3.50 is
    	// written as 3.50.
    	return value == null ? "" : String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args) {

    }


}
