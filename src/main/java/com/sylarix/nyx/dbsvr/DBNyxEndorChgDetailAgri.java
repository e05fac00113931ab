package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.NyxEndorChgDetailAgriSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Row mapper for table NyxEndorChgDetail that adds SQL access to the schema bean's fields. Rows
 * are keyed by five columns: InusreListCode, EndorseNo, KindCode, BusinessNo and ItemCode. Each
 * operation has a form that takes a caller's DbPool and a form that opens and closes its own pool.
 */
public class DBNyxEndorChgDetailAgri extends NyxEndorChgDetailAgriSchema {

    public void insert(DbPool dbpool) throws Exception{
    	
    	// The column list and the values list must stay in the same order and have the same
    	// length. A field added to one list needs the matching entry at the same position in the
    	// other. OpTime is not written here, although update sets it.
    	String strSQL=" Insert Into NyxEndorChgDetail( "
    		+" InusreListCode, BusinessNo, EndorseNo, KindCode, ItemCode,"
    		+" IndexCode, Fcode, Fname, ZhiBuKa, Phone,"
    		+" Bank, BankCard, InsureNumber, BreedingAreaCode, Species,"
    		+" BreedingKind, BreedingNumber, BreedingAreaName, SettleNumber, ClassCode,"
    		+" RiskCode, FareaCode, TaxArea, InsureArea, Amount,"
    	    +" Rate, ShortRateFlag, ShortRate, SumAmount, SumPremium,"
    	    +" StartDate, EndDate, StartTime, EndTime, CalculateFlag,"
    	    +" OpCode, Validity, Remark, Fpremium, TeamName,"
    	    +" CentralPremium,ProvincePremium, CityPremium, TownPremium, OtherPremium,"
    	    +" ChgInsureArea, ChgSumAmount, ChgSumPremium, CHGAREANUMBER,ChgInsureNumber,FLAG,AreaNumber,FieldSource,"
    	    +" LitterArea, AtArea, MulchDate, MulchType,WARRANT, FIDCARD, Temp1, Temp2,"
    	    +" Temp3, Temp4, Temp5)"   
    	    +" values("
    		+"'"+getInusreListCode() +"'"
    		+","
    		+"'" + getBusinessNo() + "'"
    		+","
    		+"'" + getEndorseNo() + "'"
    		+","
    		+"'" + getKindCode() + "'"
    		+","
    		+"'" + getItemCode() + "'"
    		+","
    		+"'" + getIndexCode() + "'"
    		+","
    		+"'" + getFcode() + "'"
    		+","
    		+"'" + getFname() + "'"
    		+","
    		+"'" + getZhiBuKa() + "'"
    		+","
    		+"'" + getPhone() + "'"
    		+","
    		+"'" + getBank() + "'"
    		+","
    		+"'" + getBankCard() + "'"
    		+","
    		+"'" + getInsureNumber() + "'"
    		+","
    		+"'" + getBreedingAreaCode() + "'"
    		+","
    		+"'" + getSpecies() + "'"
    		+","
    		+"'" + getBreedingKind() + "'"
    		+","
    		+"'" + getBreedingNumber() + "'"
    		+","
    		+"'" + getBreedingAreaName() + "'"
    		+","
    		+"'" + getSettleNumber() + "'"
    		+","
    		+"'" + getClassCode() + "'"
    		+","
    		+"'" + getRiskCode() + "'"
    		+","
    		+"'" + getFareaCode() + "'"
    		+","
    		+"'" + getTaxArea() + "'"
    		+","
    		+"'" + getInsureArea() + "'"
    		+","
    		+"'" + getAmount() + "'"
    		+","
    		+"'" + getRate() + "'"
    		+","
    		+"'" + getShortRateFlag() + "'"
    		+","
    		+"'" + getShortRate() + "'"
    		+","
    		+"'" + getSumAmount() + "'"
    		+","
    		+"'" + getSumPremium() + "'"
    		+","
    		+"to_date('" + getStartDate() + "'"
    		+"," + "'yyyy-mm-dd')"
    		+","
    		+"to_date('" + getEndDate() + "'"
    		+"," +"'yyyy-mm-dd')"
    		+","
    		+"'" + getStartTime() + "'"
    		+","
    		+"'" + getEndTime() + "'"
    		+","
    		+"'" + getCalculateFlag() + "'"
    		+","
    		+"'" + getOpCode() + "'"
    		+","
    		+"'" + getValidity() + "'"
    		+","
    		+"'" + getRemark() + "'"
    		+","
    		+"'" + getFpremium() + "'"
    		+","
    		+"'" + getTeamName() + "'"
    		+","
    		+"'" + getCentralPremium() + "'"
    		+","
    		+"'" + getProvincePremium() + "'"
    		+","
    		+"'" + getCityPremium() + "'"
    		+","
    		+"'" + getTownPremium() + "'"
    		+","
    		+"'" + getOtherPremium() + "'"
    		+","
    		+"'" + getChgInsureArea() + "'"
    		+","
    		+"'" + getChgSumAmount() + "'"
    		+","
    		+"'" + getChgSumPremium() + "'"
    		+","
    		+"'" + getChgAreaNumber() + "'"
    		+","
    		+"'" + getChgInsureNumber() + "'"
    		+","
    		+"'" + getFlag() + "'"
    		+","
    		+"'" + getAreaNumber() + "'"
    		+","
    		+"'" + getFieldSource() + "'"
    		+","
    		+"'" + getLitterArea() + "'"
    		+","
    		+"'" + getAtArea() + "'"
    		+","
    		+"'" + getMulchDate() + "'"
    		+","
    		+"'" + getMulchType() + "'"
    		+","
    		+"'" + getWarrant() + "'"
    		+","
    		+"'" + getFidcard() + "'"
    		+","
    		+"'" + getTemp1() + "'"
    		+","
    		+"'" + getTemp2() + "'"
    		+","
    		+"'" + getTemp3() + "'"
    		+","
    		+"'" + getTemp4() + "'"
    		+","
    		+"'" + getTemp5() + "'"
    		+")";

    	// Runs on the caller's pool and does not begin, commit or roll back a transaction; the
    	// caller owns both. Each value is concatenated into the SQL text, so a null field is
    	// written as the four-character text null, not as SQL NULL.
    	dbpool.insert(strSQL);
    }

    /**
     * Wraps insert(DbPool) in its own transaction on the TxnlistDataSource pool. Any exception
     * rolls the transaction back and is rethrown to the caller, and the pool is closed on every
     * path.
     */
    public void insert() throws Exception{
    	DbPool dbpool = new DbPool();
		dbpool.open("TxnlistDataSource");
		try {
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
    }

    /**
     * Deletes the rows that match all five key columns. When no row matches, nothing is removed
     * and no error is raised. The caller owns the transaction.
     */
    public void delete(DbPool dbpool, String inusreListCode, String endorseNo, String kindCode, String businessNo, String itemCode) throws Exception{
    	
    	String strSQL=" Delete From NyxEndorChgDetail Where "
    		+" InusreListCode = '" + inusreListCode + "'"
    		+" And EndorseNo = " + "'" + endorseNo + "'"
    		+" And KindCode = " + "'" + kindCode + "'"
    		+" And BusinessNo = " + "'" + businessNo + "'"
    		+" And ItemCode = " + "'" + itemCode + "'";

    	dbpool.delete(strSQL);
    }

    /**
     * Runs a single-row-key delete in its own transaction. Any failure rolls back and is rethrown.
     */
    public void delete(String inusreListCode, String endorseNo, String kindCode, String businessNo, String itemCode) throws Exception{
    	DbPool dbpool = new DbPool();
		dbpool.open("TxnlistDataSource");
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, inusreListCode, endorseNo, kindCode, businessNo, itemCode);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
    }

    /**
     * The WHERE clause uses the bean's current key values, and the SET list writes those same
     * values back to the key columns. As a result, this method cannot change a row's key. To move
     * a row to a new key, delete it and insert it again.
     */
    public void update(DbPool dbpool) throws Exception{

		// Unlike insert, StartDate and EndDate are sent here as plain quoted strings with no
		// to_date wrapper. OpTime is set here even though insert never writes it.
		String strSQL=" Update "
			+" NyxEndorChgDetail"
			+" Set "
			+" InusreListCode = " + "'" + getInusreListCode() + "'"
    		+","
    		+" BusinessNo = " + "'" + getBusinessNo() + "'"
    		+","
    		+" EndorseNo = " + "'" + getEndorseNo() + "'"
    		+","
    		+" KindCode = " + "'" + getKindCode() + "'"
    		+","
    		+" ItemCode = " + "'" + getItemCode() + "'"
    		+","
    		+" IndexCode = " + "'" + getIndexCode() + "'"
    		+","
    		+" Fcode = " + "'" + getFcode() + "'"
    		+","
    		+" Fname = "+ "'" + getFname() + "'"
    		+","
    		+" ZhiBuKa = " + "'" + getZhiBuKa() + "'"
    		+","
    		+" Phone = " + "'" + getPhone() + "'"
    		+","
    		+" Bank = "+ "'" + getBank() + "'"
    		+","
    		+" BankCard = " + "'" + getBankCard() + "'"
    		+","
    		+" InsureNumber = " + "'" + getInsureNumber() + "'"
    		+","
    		+" BreedingAreaCode = " + "'" + getBreedingAreaCode() + "'"
    		+","
    		+" Species = " + "'" + getSpecies() + "'"
    		+","
    		+" BreedingKind = "+ "'" + getBreedingKind() + "'"
    		+","
    		+" BreedingNumber = " + "'" + getBreedingNumber() + "'"
    		+","
    		+" BreedingAreaName = " + "'" + getBreedingAreaName() + "'"
    		+","
    		+" SettleNumber = " + "'" + getSettleNumber() + "'"
    		+","
    		+" ClassCode = "+ "'" + getClassCode() + "'"
    		+","
    		+" RiskCode = " + "'" + getRiskCode() + "'"
    		+","
    		+" FareaCode = " + "'" + getFareaCode() + "'"
    		+","
    		+" TaxArea = "+ "'" + getTaxArea() + "'"
    		+","
    		+" InsureArea = " + "'" + getInsureArea() + "'"
    		+","
    		+" Amount = " + "'" + getAmount() + "'"
    		+","
    		+" Rate = "+ "'" + getRate() + "'"
    		+","
    		+" ShortRateFlag = " + "'" + getShortRateFlag() + "'"
    		+","
    		+" ShortRate = " + "'" + getShortRate() + "'"
    		+","
    		+" SumAmount = "+ "'" + getSumAmount() + "'"
    		+","
    		+" SumPremium = " + "'" + getSumPremium() + "'"
    		+","
    		+" StartDate = " + "'" + getStartDate() + "'"
    		+","
    		+" EndDate = "+ "'" + getEndDate() + "'"
    		+","
    		+" StartTime = " + "'" + getStartTime() + "'"
    		+","
    		+" EndTime = " + "'" + getEndTime() + "'"
    		+","
    		+" CalculateFlag = "+ "'" + getCalculateFlag() + "'"
    		+","
    		+" OpCode = " + "'" + getOpCode() + "'"
    		+","
    		+" OpTime = " + "'" + getOpTime() + "'"
    		+","
    		+" Validity = "+ "'" + getValidity() + "'"
    		+","
    		+" Remark = " + "'" + getRemark() + "'"
    		+","
    		+" Fpremium = " + "'" + getFpremium() + "'"
    		+","
    		+" TeamName = "+ "'" + getTeamName() + "'"
    		+","
    		+" CentralPremium = " + "'" + getCentralPremium() + "'"
    		+","
    		+" ProvincePremium = " + "'" + getProvincePremium() + "'"
    		+","
    		+" CityPremium = " + "'" + getCityPremium() + "'"
    		+","
    		+" TownPremium = "+ "'" + getTownPremium() + "'"
    		+","
    		+" OtherPremium = " + "'" + getOtherPremium() + "'"
    		+","
    		+" ChgInsureArea = " + "'" + getChgInsureArea() + "'"
    		+","
    		+" ChgSumAmount = "+ "'" + getChgSumAmount() + "'"
    		+","
    		+" ChgSumPremium = " + "'" + getChgSumPremium() + "'"
    		+","
    		+" CHGAREANUMBER = " + "'" + getChgAreaNumber() + "'"	
    		+","
    		+" ChgInsureNumber = "+ "'" + getChgInsureNumber() + "'"
    		+","
    		+" FLAG = " + "'" + getFlag() + "'"
    		+","
    		+" AreaNumber = " + "'" + getAreaNumber() + "'"
    		+","
    		+" FieldSource = "+ "'" + getFieldSource() + "'"
    		+","
    		+" LitterArea = " + "'" + getLitterArea() + "'"
    		+","
    		+" AtArea = " + "'" + getAtArea() + "'"
    		+","
    		+" MulchDate = "+ "'" + getMulchDate() + "'"
    		+","
    		+" MulchType = " + "'" + getMulchType() + "'"
    		+","
    		+" WARRANT = " + "'" + getWarrant() + "'"
    		+","
    		+" FIDCARD = " + "'" + getFidcard() + "'"
    		+","
    		+" Temp1 = "+ "'" + getTemp1() + "'"
    		+","
    		+" Temp2 = " + "'" + getTemp2() + "'"
    		+","
    		+" Temp3 = " + "'" + getTemp3() + "'"
    		+","
    		+" Temp4 = " + "'" + getTemp4() + "'"
    		+","
    		+" Temp5 = " + "'" + getTemp5() + "'"

			+" Where "
    		+" InusreListCode = " + "'" + getInusreListCode() + "'"
    		+" And EndorseNo = " + "'" + getEndorseNo() + "'"
    		+" And KindCode = " + "'" + getKindCode() + "'"
    		+" And BusinessNo = " + "'" + getBusinessNo() + "'"
    		+" And ItemCode = " + "'" + getItemCode() + "'";

		// Updating a key that matches no row changes nothing; no error is raised from this code.
		dbpool.update(strSQL);
    }

    public void update() throws Exception{
    	DbPool dbpool = new DbPool();
		dbpool.open("TxnlistDataSource");
		try {
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
    }

    /**
     * Loads the row for the five key values into this object. It returns 0 when a row is found and
     * 100 when none is. If more than one row matches, only the first is read.
     */
    public int getInfo(DbPool dbpool, String inusreListCode, String endorseNo, String kindCode, String businessNo, String itemCode) throws Exception {

        int intResult = 0;

        String strSQL=" Select * From NyxEndorChgDetail Where "
				+" InusreListCode = " + "'" + inusreListCode + "'"
	    		+" And EndorseNo = " + "'" + endorseNo + "'"
	    		+" And KindCode = " + "'" + kindCode + "'"
	    		+" And BusinessNo = " + "'" + businessNo + "'"
	    		+" And ItemCode = " + "'" + itemCode + "'";

        // Column names are looked up by label. JDBC treats labels as case-insensitive, so mixed
        // spellings such as fLAG and wARRANT still resolve.
        ResultSet resultSet = dbpool.query(strSQL);

        if (resultSet.next()) {
        	
        	setInusreListCode(resultSet.getString("inusreListCode"));
        	setBusinessNo(resultSet.getString("businessNo"));
        	setEndorseNo(resultSet.getString("endorseNo"));
        	setKindCode(resultSet.getString("kindCode"));
        	setItemCode(resultSet.getString("itemCode"));
        	setIndexCode(resultSet.getString("indexCode"));
        	setFcode(resultSet.getString("fcode"));
        	setFname(resultSet.getString("fname"));
        	setZhiBuKa(resultSet.getString("zhiBuKa"));
        	setPhone(resultSet.getString("phone"));
        	setBank(resultSet.getString("bank"));
        	setBankCard(resultSet.getString("bankCard"));
        	// Columns read with new BigDecimal(...) must be non-null numeric text. A null value
        	// throws NullPointerException, and empty text throws NumberFormatException. The
        	// premium and change columns below go through bigDecimalFormat instead, so null or
        	// empty becomes 0.
        	setInsureNumber(new BigDecimal(resultSet.getString("insureNumber")));
        	setBreedingAreaCode(resultSet.getString("breedingAreaCode"));
        	setSpecies(resultSet.getString("species"));
        	setBreedingKind(resultSet.getString("breedingKind"));
        	setBreedingNumber(new BigDecimal(resultSet.getString("breedingNumber")));
        	setBreedingAreaName(resultSet.getString("breedingAreaName"));
        	setSettleNumber(new BigDecimal(resultSet.getString("settleNumber")));
        	setClassCode(resultSet.getString("classCode"));
        	setRiskCode(resultSet.getString("riskCode"));
        	setFareaCode(resultSet.getString("fareaCode"));
        	setTaxArea(new BigDecimal(resultSet.getString("taxArea")));
        	setInsureArea(new BigDecimal(resultSet.getString("insureArea")));
        	setAmount(new BigDecimal(resultSet.getString("amount")));
        	setRate(new BigDecimal(resultSet.getString("rate")));
        	setShortRateFlag(resultSet.getString("shortRateFlag"));
        	setShortRate(new BigDecimal(resultSet.getString("shortRate")));
        	setSumAmount(new BigDecimal(resultSet.getString("sumAmount")));
        	setSumPremium(new BigDecimal(resultSet.getString("sumPremium")));
        	// java.sql.Date.toString gives yyyy-mm-dd, the same mask insert passes to to_date. A
        	// null date becomes the text null here because of the string concatenation.
        	setStartDate(resultSet.getDate("startDate") + "");
        	setEndDate(resultSet.getDate("endDate") + "");
        	setStartTime(resultSet.getString("startTime"));
        	setEndTime(resultSet.getString("endTime"));
        	setCalculateFlag(resultSet.getString("calculateFlag"));
        	setOpCode(resultSet.getString("opCode"));
        	setValidity(resultSet.getString("validity"));
        	setRemark(resultSet.getString("remark"));
        	setFpremium(bigDecimalFormat(resultSet.getString("fpremium")));
        	setTeamName(resultSet.getString("teamName"));
        	setCentralPremium(bigDecimalFormat(resultSet.getString("centralPremium")));
        	setProvincePremium(bigDecimalFormat(resultSet.getString("provincePremium")));
        	setCityPremium(bigDecimalFormat(resultSet.getString("cityPremium")));
        	setTownPremium(bigDecimalFormat(resultSet.getString("townPremium")));
        	setOtherPremium(bigDecimalFormat(resultSet.getString("otherPremium")));
        	setChgInsureArea(bigDecimalFormat(resultSet.getString("chgInsureArea")));
        	setChgSumAmount(bigDecimalFormat(resultSet.getString("chgSumAmount")));
        	setChgSumPremium(bigDecimalFormat(resultSet.getString("chgSumPremium")));
        	setChgAreaNumber(bigDecimalFormat(resultSet.getString("CHGAREANUMBER")));
        	setFlag(resultSet.getString("fLAG"));
        	setAreaNumber(new BigDecimal(resultSet.getString("areaNumber")));
        	setFieldSource(resultSet.getString("fieldSource"));
        	setLitterArea(resultSet.getString("litterArea"));
        	setAtArea(resultSet.getString("atArea"));
        	setMulchDate(resultSet.getString("mulchDate"));
        	setMulchType(resultSet.getString("mulchType"));
        	setWarrant(resultSet.getString("wARRANT"));
        	setFidcard(resultSet.getString("FIDCARD"));
        	setTemp1(resultSet.getString("temp1"));
        	setTemp2(resultSet.getString("temp2"));
        	setTemp3(resultSet.getString("temp3"));
        	setTemp4(resultSet.getString("temp4"));
        	setTemp5(resultSet.getString("temp5"));
        	setChgInsureNumber(bigDecimalFormat(resultSet.getString("ChgInsureNumber")));
        	
            intResult = 0;
        } else {
            // When no row is found, the fields of this object keep whatever values they had before
            // the call.
            intResult = 100;
        }

        resultSet.close();

        return intResult;

    }

    /**
     * This overload resolves the data source name through SysConst.getProperty. The other
     * self-contained methods pass the literal name TxnlistDataSource to open.
     */
    public int getInfo(String inusreListCode, String endorseNo, String kindCode, String businessNo, String itemCode) throws Exception {

    	int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("TxnlistDataSource");
        dbpool.open(strDataSource);
       	try {
       		intResult = this.getInfo(dbpool, inusreListCode, endorseNo, kindCode, businessNo, itemCode);
       		dbpool.close();
       	} catch (Exception e) {
       		dbpool.close();
       		throw e;
       	} finally {
       		dbpool.close();
       	}

       	return intResult;

    }

    /**
     * Empty body: calling open, fetch or close here has no effect and touches no pool.
     */
    public void open(String strSQL){
    }

    public void fetch(int cRowNum){
    }

    public void close(){
    }

    /**
     * strWhere is appended verbatim after WHERE, so it must be a non-empty condition. An empty
     * string leaves a bare WHERE, and the database rejects the statement.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {

    	int intCount = 0;

    	String strSQL = " SELECT COUNT(*) FROM NyxEndorChgDetail WHERE " + strWhere;

    	ResultSet resultSet = dbpool.query(strSQL);

    	// COUNT(*) returns one row even when nothing matches, which gives 0. The zero initial
    	// value applies only if the query returns no row at all.
    	if (resultSet.next()) {
    		intCount = resultSet.getInt(1);
    		resultSet.close();
    	}
    	return intCount;
    }

    public int getCount(String strWhere) throws Exception {

    	int intCount = 0;

        DbPool dbpool = new DbPool();
		dbpool.open("TxnlistDataSource");

		try {
			intCount = this.getCount(dbpool, strWhere);
			dbpool.close();
		} catch (Exception e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

    	return intCount;

    }

    /**
     * Only SQLException and NamingException are caught by name. Other exceptions, such as
     * NumberFormatException from a bad numeric column, still propagate, and finally still closes
     * the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {

        Vector vector = new Vector();

        DbPool dbpool = new DbPool();
		dbpool.open("TxnlistDataSource");

		try {
			vector = this.findByConditions(dbpool, strSQL);
			dbpool.close();
		} catch (SQLException e) {
			dbpool.close();
			throw e;
		} catch (NamingException e) {
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}

   		return vector;

    }

    /**
     * strSQL is a complete statement and must return every column read below; a missing column
     * fails the lookup. Each row becomes a new NyxEndorChgDetailAgriSchema, not an instance of
     * this class. An empty result gives an empty Vector, never null.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {

        Vector vector = new Vector();

		NyxEndorChgDetailAgriSchema nyxEndorChgDetailSchema = null;

        ResultSet resultSet = dbpool.query(strSQL);

        while (resultSet.next()) {
            nyxEndorChgDetailSchema = new NyxEndorChgDetailAgriSchema();
            nyxEndorChgDetailSchema.setInusreListCode(resultSet.getString("inusreListCode"));
        	nyxEndorChgDetailSchema.setBusinessNo(resultSet.getString("businessNo"));
        	nyxEndorChgDetailSchema.setEndorseNo(resultSet.getString("endorseNo"));
        	nyxEndorChgDetailSchema.setKindCode(resultSet.getString("kindCode"));
        	nyxEndorChgDetailSchema.setItemCode(resultSet.getString("itemCode"));
        	nyxEndorChgDetailSchema.setIndexCode(resultSet.getString("indexCode"));
        	nyxEndorChgDetailSchema.setFcode(resultSet.getString("fcode"));
        	nyxEndorChgDetailSchema.setFname(resultSet.getString("fname"));
        	nyxEndorChgDetailSchema.setZhiBuKa(resultSet.getString("zhiBuKa"));
        	nyxEndorChgDetailSchema.setPhone(resultSet.getString("phone"));
        	nyxEndorChgDetailSchema.setBank(resultSet.getString("bank"));
        	nyxEndorChgDetailSchema.setBankCard(resultSet.getString("bankCard"));
        	// The same null rules as in getInfo apply. Numeric columns read with new BigDecimal
        	// must be non-null, so one null in any row aborts the whole call.
        	nyxEndorChgDetailSchema.setInsureNumber(new BigDecimal(resultSet.getString("insureNumber")));
        	nyxEndorChgDetailSchema.setBreedingAreaCode(resultSet.getString("breedingAreaCode"));
        	nyxEndorChgDetailSchema.setSpecies(resultSet.getString("species"));
        	nyxEndorChgDetailSchema.setBreedingKind(resultSet.getString("breedingKind"));
        	nyxEndorChgDetailSchema.setBreedingNumber(new BigDecimal(resultSet.getString("breedingNumber")));
        	nyxEndorChgDetailSchema.setBreedingAreaName(resultSet.getString("breedingAreaName"));
        	nyxEndorChgDetailSchema.setSettleNumber(new BigDecimal(resultSet.getString("settleNumber")));
        	nyxEndorChgDetailSchema.setClassCode(resultSet.getString("classCode"));
        	nyxEndorChgDetailSchema.setRiskCode(resultSet.getString("riskCode"));
        	nyxEndorChgDetailSchema.setFareaCode(resultSet.getString("fareaCode"));
        	nyxEndorChgDetailSchema.setTaxArea(new BigDecimal(resultSet.getString("taxArea")));
        	nyxEndorChgDetailSchema.setInsureArea(new BigDecimal(resultSet.getString("insureArea")));
        	nyxEndorChgDetailSchema.setAmount(new BigDecimal(resultSet.getString("amount")));
        	nyxEndorChgDetailSchema.setRate(new BigDecimal(resultSet.getString("rate")));
        	nyxEndorChgDetailSchema.setShortRateFlag(resultSet.getString("shortRateFlag"));
        	nyxEndorChgDetailSchema.setShortRate(new BigDecimal(resultSet.getString("shortRate")));
        	nyxEndorChgDetailSchema.setSumAmount(new BigDecimal(resultSet.getString("sumAmount")));
        	nyxEndorChgDetailSchema.setSumPremium(new BigDecimal(resultSet.getString("sumPremium")));
        	nyxEndorChgDetailSchema.setStartDate(resultSet.getDate("startDate") + "");
        	nyxEndorChgDetailSchema.setEndDate(resultSet.getDate("endDate") + "");
        	nyxEndorChgDetailSchema.setStartTime(resultSet.getString("startTime"));
        	nyxEndorChgDetailSchema.setEndTime(resultSet.getString("endTime"));
        	nyxEndorChgDetailSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
        	nyxEndorChgDetailSchema.setOpCode(resultSet.getString("opCode"));
        	nyxEndorChgDetailSchema.setValidity(resultSet.getString("validity"));
        	nyxEndorChgDetailSchema.setRemark(resultSet.getString("remark"));
        	nyxEndorChgDetailSchema.setFpremium(bigDecimalFormat(resultSet.getString("fPremium")));
        	nyxEndorChgDetailSchema.setTeamName(resultSet.getString("teamName"));
        	nyxEndorChgDetailSchema.setCentralPremium(bigDecimalFormat(resultSet.getString("CentralPremium")));
        	nyxEndorChgDetailSchema.setProvincePremium(bigDecimalFormat(resultSet.getString("ProvincePremium")));
        	nyxEndorChgDetailSchema.setCityPremium(bigDecimalFormat(resultSet.getString("CityPremium")));
        	nyxEndorChgDetailSchema.setTownPremium(bigDecimalFormat(resultSet.getString("TownPremium")));
        	nyxEndorChgDetailSchema.setOtherPremium(bigDecimalFormat(resultSet.getString("OtherPremium")));
        	nyxEndorChgDetailSchema.setChgInsureArea(bigDecimalFormat(resultSet.getString("chgInsureArea")));
        	nyxEndorChgDetailSchema.setChgSumAmount(bigDecimalFormat(resultSet.getString("chgSumAmount")));
        	nyxEndorChgDetailSchema.setChgSumPremium(bigDecimalFormat(resultSet.getString("chgSumPremium")));
        	nyxEndorChgDetailSchema.setChgAreaNumber(bigDecimalFormat(resultSet.getString("CHGAREANUMBER")));
        	nyxEndorChgDetailSchema.setFlag(resultSet.getString("fLAG"));
        	nyxEndorChgDetailSchema.setAreaNumber(new BigDecimal(resultSet.getString("areaNumber")));
        	nyxEndorChgDetailSchema.setFieldSource(resultSet.getString("fieldSource"));
        	nyxEndorChgDetailSchema.setLitterArea(resultSet.getString("litterArea"));
        	nyxEndorChgDetailSchema.setAtArea(resultSet.getString("atArea"));
        	nyxEndorChgDetailSchema.setMulchDate(resultSet.getString("mulchDate"));
        	nyxEndorChgDetailSchema.setMulchType(resultSet.getString("mulchType"));
        	nyxEndorChgDetailSchema.setWarrant(resultSet.getString("wARRANT"));
        	nyxEndorChgDetailSchema.setTemp1(resultSet.getString("temp1"));
        	nyxEndorChgDetailSchema.setTemp2(resultSet.getString("temp2"));
        	nyxEndorChgDetailSchema.setTemp3(resultSet.getString("temp3"));
        	nyxEndorChgDetailSchema.setTemp4(resultSet.getString("temp4"));
        	nyxEndorChgDetailSchema.setTemp5(resultSet.getString("temp5"));
        	nyxEndorChgDetailSchema.setFidcard(resultSet.getString("FIDCARD"));
        	nyxEndorChgDetailSchema.setChgInsureNumber(bigDecimalFormat(resultSet.getString("ChgInsureNumber")));
        	// Rows are kept in the order the ResultSet delivers them.
        	vector.add(nyxEndorChgDetailSchema);
        }

        resultSet.close();

   		return vector;

    }

    /**
     * Maps null or empty text to BigDecimal zero. Otherwise the text is parsed as is, so "12.50"
     * gives 12.50 with scale 2. Whitespace-only or non-numeric text still throws
     * NumberFormatException.
     */
    public BigDecimal bigDecimalFormat(String cString) {
    	String strTemp = "";
    	if (cString == null || cString.equals("")) {
    		strTemp = "0";
    	} else {
    		strTemp = cString;
    	}
    	return new BigDecimal(strTemp);
    }

	/**
	 * Empty entry point: running the class does nothing.
	 */
	public static void main(String[] args){
    }

}
