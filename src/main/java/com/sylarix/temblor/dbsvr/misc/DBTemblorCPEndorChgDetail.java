/*
 * Maps rows of table TemblorCPEndorChgDetail to and from the inherited schema fields, building
 * each INSERT, UPDATE, DELETE and SELECT as one SQL string in which every value goes through
 * toSqlText and sits inside single quotes. Each operation comes in two forms: one takes a DbPool
 * and runs on the caller's connection and transaction; the other opens its own pool on
 * "NXDADataSource", calls the first and closes the pool. The write wrappers also begin a
 * transaction, then commit on success or roll back and rethrow. Delete, update and getInfo all
 * find a row by the same five columns: InusrelistCode, Address, Idcard, KindCode and ItemCode.
 */
package com.sylarix.temblor.dbsvr.misc;

import com.sylarix.temblor.schema.TemblorCPEndorChgDetailSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits the getters and setters of the schema, so one instance both carries a row's values and
 * persists them; insert and update read from these fields and getInfo writes into them.
 */
public class DBTemblorCPEndorChgDetail extends TemblorCPEndorChgDetailSchema {
	
	/**
	 * Writes the current fields as one new row on the caller's connection; committing or rolling
	 * back is left to whoever owns dbp.
	 */
	public void insert(DbPool dbp) throws Exception {
        // The column list and the appended values must stay in the same order, since values are
        // matched to columns by position only. Every value is written quoted, numbers too, so a
        // BigDecimal amount of 12.5 becomes '12.5', and a null field becomes '' rather than NULL.
        // StartDate and EndDate go through to_date with the 'yyyy-mm-dd' mask, so those fields
        // must hold text such as year-month-day with hyphens.
        String strSQL = new StringBuilder(" Insert Into TemblorCPEndorChgDetail( InusrelistCode, BusinessNo, KindCode, ItemCode, IndexCode, CountryCode, CityCode, Address, ZipCode, Longitude, Latitude, ItemType, Building, Floor, Architecture, Remark, Area, BuildTime, Repair, RepairTime, PropcertType, PropcertNo, ClassCode, RiskCode, Amount, Rate, Premium, ShortrateFlag, ShortRate, SumAmount, SumPremium, StartDate, EndDate, StartTime, EndTime, CalculateFlag, Opcode, Validity, FPremium, CentralPremium, ProvincePremium, CityPremium, TownPremium, OtherPremium, Temp1, Temp2, Temp3, Temp4, Idcard, CardType, Name, RateAdjust1, RateAdjust2, Temp5) values('")
        .append(toSqlText(this.getInusrelistCode()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getBusinessNo()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getKindCode()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getItemCode()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getIndexCode()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getCountryCode()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getCityCode()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getAddress()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getZipCode()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getLongitude()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getLatitude()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getItemType()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getBuilding()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getFloor()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getArchitecture()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getRemark()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getArea()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getBuildTime()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getRepair()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getRepairTime()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getPropcertType()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getPropcertNo()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getClassCode()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getRiskCode()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getAmount()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getRate()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getPremium()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getShortrateFlag()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getShortRate()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getSumAmount()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getSumPremium()))
        .append("'")
        .append(",")
        .append("to_date('")
        .append(toSqlText(this.getStartDate()))
        .append("'")
        .append(",")
        .append("'yyyy-mm-dd')")
        .append(",")
        .append("to_date('")
        .append(toSqlText(this.getEndDate()))
        .append("'")
        .append(",")
        .append("'yyyy-mm-dd')")
        .append(",")
        .append("'")
        .append(toSqlText(this.getStartTime()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getEndTime()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getCalculateFlag()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getOpcode()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getValidity()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getFPremium()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getCentralPremium()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getProvincePremium()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getCityPremium()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getTownPremium()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getOtherPremium()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getTemp1()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getTemp2()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getTemp3()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getTemp4()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getIdcard()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getCardType()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getName()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getRateAdjust1()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getRateAdjust2()))
        .append("'")
        .append(",")
        .append("'")
        .append(toSqlText(this.getTemp5()))
        .append("'")
        .append(")").toString();
        // Hands the finished statement to the pool, which runs it on its open connection.
        dbp.insert(strSQL);			
	}
	
	/**
	 * Self-contained insert: opens a pool, wraps insert(dbp) in a transaction of its own and
	 * releases the pool before returning or throwing.
	 */
	public void insert() throws Exception {
        DbPool dbp = new DbPool();
        // The pool is opened before the try block, so if opening fails the exception leaves at
        // once and no rollback is attempted.
        dbp.open("NXDADataSource");
        try {
        	// Starting the transaction before the insert lets the rollback below undo it if
        	// anything fails before the commit.
        	dbp.beginTransaction();
        	insert(dbp);
            dbp.commitTransaction();
            dbp.close();
        } catch (Exception ex) {
            // Undo any uncommitted work first, so a failed insert leaves no row behind.
            dbp.rollbackTransaction();
            dbp.close();
            // The original exception is rethrown unchanged, so callers see the real cause.
            throw ex;
        } finally {
            dbp.close();
        }
    }
	
	
	/**
     * 根据参数删除
     * @param dbp DbPool 数据库连接池
     * @param inusreListCode 保险单号
     * @param ADDRESS
     * @param Idcard 个人证件号
     * @param KindCode 险别代码
     * @param ItemCode 条款代码
     * @throws Exception 如果指定的数据表不存在或连接错误，则抛出异常
     */
    public void delete(DbPool dbp, String inusreListCode, String ADDRESS, String Idcard,String KindCode,String ItemCode) throws Exception {
        // Each of the five arguments is escaped and compared with =, so a null argument is written
        // as empty quotes rather than as IS NULL. All rows matching the five values are removed,
        // duplicates included.
        String strSQL = new StringBuilder(" Delete From TemblorCPEndorChgDetail Where InusrelistCode = '").append(toSqlText(inusreListCode)).append("'")
        .append(" And ADDRESS = ").append("'").append(toSqlText(ADDRESS)).append("'")
        .append(" And Idcard = ").append("'").append(toSqlText(Idcard)).append("'")
        .append(" And KindCode = ").append("'").append(toSqlText(KindCode)).append("'")
        .append(" And ItemCode = ").append("'").append(toSqlText(ItemCode)).append("'").toString();
        // The number of removed rows is not checked, so a key that matches nothing ends without
        // error.
        dbp.delete(strSQL);		
	}
	
    /**
     * 根据参数删除
     * @param inusreListCode 保险单号
     * @param ADDRESS
     * @param Idcard 个人证件号
     * @param KindCode 险别代码
     * @param ItemCode 条款代码
     * @throws Exception 如果指定的数据表不存在或连接错误，则抛出异常
     */
    public void delete(String inusreListCode, String ADDRESS, String Idcard,String KindCode,String ItemCode) throws Exception {
        // Same open, transaction, commit or rollback and close sequence as the no-argument insert,
        // wrapped around delete(dbp, ...).
        DbPool dbp = new DbPool();
        dbp.open("NXDADataSource");
        try {
            dbp.beginTransaction();
            delete(dbp, inusreListCode, ADDRESS, Idcard,KindCode,ItemCode);
            // Commit only after the delete returns; any failure before this goes to the rollback
            // below.
            dbp.commitTransaction();
            dbp.close();
        } catch (Exception ex) {
            // Rolls back before closing so a half-done delete is not kept.
            dbp.rollbackTransaction();
            dbp.close();
            throw ex;
        } finally {
            dbp.close();
        }
    }
    
    /**
     * 按当前对象的属性更新记录
     * @param dbp DbPool 数据库连接池
     * @throws Exception 如果指定的数据表不存在或连接错误，则抛出异常
     */
    public void update(DbPool dbp) throws Exception {
        // SET writes every column from the current fields, the five key columns included, and
        // WHERE uses those same fields. A loaded object whose key fields are edited afterwards
        // therefore looks for a row under the new key and leaves the old row untouched. Dates
        // again use to_date with 'yyyy-mm-dd', and null fields are written as ''.
        String strSQL = new StringBuilder(" Update TemblorCPEndorChgDetail Set InusrelistCode = '").append(toSqlText(this.getInusrelistCode())).append("'")
        .append(",").append(" BusinessNo = ").append("'").append(toSqlText(this.getBusinessNo())).append("'")
        .append(",").append(" KindCode = ").append("'").append(toSqlText(this.getKindCode())).append("'")
        .append(",").append(" ItemCode = ").append("'").append(toSqlText(this.getItemCode())).append("'")
        .append(",").append(" IndexCode = ").append("'").append(toSqlText(this.getIndexCode())).append("'")
        .append(",").append(" CountryCode = ").append("'").append(toSqlText(this.getCountryCode())).append("'")
        .append(",").append(" CityCode = ").append("'").append(toSqlText(this.getCityCode())).append("'")
        .append(",").append(" Address = ").append("'").append(toSqlText(this.getAddress())).append("'")
        .append(",").append(" ZipCode = ").append("'").append(toSqlText(this.getZipCode())).append("'")
        .append(",").append(" Longitude = ").append("'").append(toSqlText(this.getLongitude())).append("'")
        .append(",").append(" Latitude = ").append("'").append(toSqlText(this.getLatitude())).append("'")
        .append(",").append(" ItemType = ").append("'").append(toSqlText(this.getItemType())).append("'")
        .append(",").append(" Building = ").append("'").append(toSqlText(this.getBuilding())).append("'")
        .append(",").append(" Floor = ").append("'").append(toSqlText(this.getFloor())).append("'")
        .append(",").append(" Architecture = ").append("'").append(toSqlText(this.getArchitecture())).append("'")
        .append(",").append(" Remark = ").append("'").append(toSqlText(this.getRemark())).append("'")
        .append(",").append(" Area = ").append("'").append(toSqlText(this.getArea())).append("'")
        .append(",").append(" BuildTime = ").append("'").append(toSqlText(this.getBuildTime())).append("'")
        .append(",").append(" Repair = ").append("'").append(toSqlText(this.getRepair())).append("'")
        .append(",").append(" RepairTime = ").append("'").append(toSqlText(this.getRepairTime())).append("'")
        .append(",").append(" PropcertType = ").append("'").append(toSqlText(this.getPropcertType())).append("'")
        .append(",").append(" PropcertNo = ").append("'").append(toSqlText(this.getPropcertNo())).append("'")
        .append(",").append(" ClassCode = ").append("'").append(toSqlText(this.getClassCode())).append("'")
        .append(",").append(" RiskCode = ").append("'").append(toSqlText(this.getRiskCode())).append("'")
        .append(",").append(" Amount = ").append("'").append(toSqlText(this.getAmount())).append("'")
        .append(",").append(" Rate = ").append("'").append(toSqlText(this.getRate())).append("'")
        .append(",").append(" Premium = ").append("'").append(toSqlText(this.getPremium())).append("'")
        .append(",").append(" ShortrateFlag = ").append("'").append(toSqlText(this.getShortrateFlag())).append("'")
        .append(",").append(" ShortRate = ").append("'").append(toSqlText(this.getShortRate())).append("'")
        .append(",").append(" SumAmount = ").append("'").append(toSqlText(this.getSumAmount())).append("'")
        .append(",").append(" SumPremium = ").append("'").append(toSqlText(this.getSumPremium())).append("'")
        .append(",").append(" StartDate =  ").append("to_date('").append(toSqlText(this.getStartDate())).append("'")
        .append(",").append("'yyyy-mm-dd')")
        .append(",").append(" EndDate =  ").append("to_date('").append(toSqlText(this.getEndDate())).append("'")
        .append(",").append("'yyyy-mm-dd')")
        .append(",").append(" StartTime = ").append("'").append(toSqlText(this.getStartTime())).append("'")
        .append(",").append(" EndTime = ").append("'").append(toSqlText(this.getEndTime())).append("'")
        .append(",").append(" CalculateFlag = ").append("'").append(toSqlText(this.getCalculateFlag())).append("'")
        .append(",").append(" Opcode = ").append("'").append(toSqlText(this.getOpcode())).append("'")
        .append(",").append(" Validity = ").append("'").append(toSqlText(this.getValidity())).append("'")
        .append(",").append(" FPremium = ").append("'").append(toSqlText(this.getFPremium())).append("'")
        .append(",").append(" CentralPremium = ").append("'").append(toSqlText(this.getCentralPremium())).append("'")
        .append(",").append(" ProvincePremium = ").append("'").append(toSqlText(this.getProvincePremium())).append("'")
        .append(",").append(" CityPremium = ").append("'").append(toSqlText(this.getCityPremium())).append("'")
        .append(",").append(" TownPremium = ").append("'").append(toSqlText(this.getTownPremium())).append("'")
        .append(",").append(" OtherPremium = ").append("'").append(toSqlText(this.getOtherPremium())).append("'")
        .append(",").append(" Temp1 = ").append("'").append(toSqlText(this.getTemp1())).append("'")
        .append(",").append(" Temp2 = ").append("'").append(toSqlText(this.getTemp2())).append("'")
        .append(",").append(" Temp3 = ").append("'").append(toSqlText(this.getTemp3())).append("'")
        .append(",").append(" Temp4 = ").append("'").append(toSqlText(this.getTemp4())).append("'")
        .append(",").append(" Temp5 = ").append("'").append(toSqlText(this.getTemp5())).append("'")
        .append(",").append(" Idcard = ").append("'").append(toSqlText(this.getIdcard())).append("'")
        .append(",").append(" Name = ").append("'").append(toSqlText(this.getName())).append("'")
        .append(",").append(" RateAdjust1 = ").append("'").append(toSqlText(this.getRateAdjust1())).append("'")
        .append(",").append(" RateAdjust2 = ").append("'").append(toSqlText(this.getRateAdjust2())).append("'")
        .append(",").append(" CardType = ").append("'").append(toSqlText(this.getCardType())).append("'")
        .append(" Where InusrelistCode = ").append("'").append(toSqlText(this.getInusrelistCode())).append("'")
        .append(" And Address = ").append("'").append(toSqlText(this.getAddress())).append("'")
        .append(" And Idcard = ").append("'").append(toSqlText(this.getIdcard())).append("'")
        .append(" And KindCode = ").append("'").append(toSqlText(this.getKindCode())).append("'")
        .append(" And ItemCode = ").append("'").append(toSqlText(this.getItemCode())).append("'").toString();
        // No affected-row count is checked, so an update whose key matches no row ends without
        // error.
        dbp.update(strSQL);
    }
    /**
     * Runs update(dbp) in a transaction of its own on a freshly opened pool, committing on success
     * and rolling back and rethrowing on failure.
     */
    public void update() throws Exception {
        DbPool dbp = new DbPool();
        dbp.open("NXDADataSource");
        try {
            // The transaction begins before the update so the catch block can roll it back.
            dbp.beginTransaction();
            update(dbp);
            dbp.commitTransaction();
            dbp.close();
        } catch (Exception ex) {
            // Rollback runs before the close so no partial update survives the failure.
            dbp.rollbackTransaction();
            dbp.close();
            throw ex;
        } finally {
            dbp.close();
        }
    }
    /**
     * 根据参数取得数据（物理属性模式）
     * @param dbp DbPool 数据库连接池
     * @param inusreListCode 保险单号
     * @param ADDRESS 地址
     * @param Idcard 个人证件号
     * @param KindCode 险别代码
     * @param ItemCode 条款代码
     * @throws Exception 如果指定的数据表不存在或连接错误，则抛出异常
     * @return int 如果有数据，则返回0；否则返回100
     */
    public int getInfo(DbPool dbp, String inusreListCode, String ADDRESS, String Idcard,String KindCode,String ItemCode)
            throws Exception {
        // Result codes: 0 when a row was found and copied into this object, 100 when none matched.
        int intResult = 0;
        // Same five-column equality condition as delete, with the same escaping and the same ''
        // for null arguments.
        String strSQL = new StringBuilder(" Select * From TemblorCPEndorChgDetail Where InusrelistCode = '").append(toSqlText(inusreListCode)).append("'")
        .append(" And ADDRESS = ").append("'").append(toSqlText(ADDRESS)).append("'")
        .append(" And Idcard = ").append("'").append(toSqlText(Idcard)).append("'")
        .append(" And KindCode = ").append("'").append(toSqlText(KindCode)).append("'")
        .append(" And ItemCode = ").append("'").append(toSqlText(ItemCode)).append("'").toString();
        // The query runs on the caller's connection; no transaction is needed for this read.
        ResultSet rs = dbp.query(strSQL);
        // Only the first row is read. If several rows share the key, the rest are ignored, and
        // with no ORDER BY the database decides which row comes first.
        if (rs.next()) {
        	this.setInusrelistCode(rs.getString("inusrelistCode"));
            this.setBusinessNo(rs.getString("businessNo"));
            this.setKindCode(rs.getString("kindCode"));
            this.setItemCode(rs.getString("itemCode"));
            this.setIndexCode(rs.getString("indexCode"));
            this.setCountryCode(rs.getString("countryCode"));
            this.setCityCode(rs.getString("cityCode"));
            this.setAddress(rs.getString("address"));
            this.setZipCode(rs.getString("zipCode"));
            // Numeric columns are read with getBigDecimal, which keeps SQL NULL as Java null and
            // does not turn it into zero.
            this.setLongitude(rs.getBigDecimal("longitude"));
            this.setLatitude(rs.getBigDecimal("latitude"));
            this.setItemType(rs.getString("itemType"));
            this.setBuilding(rs.getString("building"));
            this.setFloor(rs.getBigDecimal("floor"));
            this.setArchitecture(rs.getString("architecture"));
            this.setRemark(rs.getString("remark"));
            this.setArea(rs.getBigDecimal("area"));
            this.setBuildTime(rs.getString("buildTime"));
            this.setRepair(rs.getString("repair"));
            this.setRepairTime(rs.getString("repairTime"));
            this.setPropcertType(rs.getString("propcertType"));
            this.setPropcertNo(rs.getString("propcertNo"));
            this.setClassCode(rs.getString("classCode"));
            this.setRiskCode(rs.getString("riskCode"));
            this.setAmount(rs.getBigDecimal("amount"));
            this.setRate(rs.getBigDecimal("rate"));
            this.setPremium(rs.getBigDecimal("premium"));
            this.setShortrateFlag(rs.getString("shortrateFlag"));
            this.setShortRate(rs.getBigDecimal("shortRate"));
            this.setSumAmount(rs.getBigDecimal("sumAmount"));
            this.setSumPremium(rs.getBigDecimal("sumPremium"));
            // Prefixing "" turns a SQL NULL into the four-letter text "null", since "" + null is
            // "null" in Java. A missing start date therefore reads back as "null", not as a Java
            // null.
            this.setStartDate("" + rs.getString("startDate"));
            this.setEndDate("" + rs.getString("endDate"));
            this.setStartTime(rs.getString("startTime"));
            this.setEndTime(rs.getString("endTime"));
            this.setCalculateFlag(rs.getString("calculateFlag"));
            this.setOpcode(rs.getString("opcode"));
            this.setValidity(rs.getString("validity"));
            this.setFPremium(rs.getBigDecimal("fPremium"));
            this.setCentralPremium(rs.getBigDecimal("centralPremium"));
            this.setProvincePremium(rs.getBigDecimal("provincePremium"));
            this.setCityPremium(rs.getBigDecimal("cityPremium"));
            this.setTownPremium(rs.getBigDecimal("townPremium"));
            this.setOtherPremium(rs.getBigDecimal("otherPremium"));
            this.setTemp1(rs.getString("temp1"));
            this.setTemp2(rs.getString("temp2"));
            this.setTemp3(rs.getString("temp3"));
            this.setTemp4(rs.getString("temp4"));
            this.setRateAdjust1(rs.getBigDecimal("RateAdjust1"));
            this.setRateAdjust2(rs.getBigDecimal("RateAdjust2"));
            this.setIdcard(rs.getString("Idcard"));
            this.setCardType(rs.getString("CardType"));
            this.setName(rs.getString("Name"));
            this.setTemp5(rs.getString("temp5"));
            // Set again on the found path, so 0 is returned only when the fields were filled from
            // a row.
            intResult = 0;
        } else
        	intResult = 100;
        // The result set is closed on both paths before the code is returned; the connection stays
        // with the caller.
        rs.close();
        return intResult;
    }

    /**
     * 根据参数取得数据（物理属性模式）
     * @param inusreListCode
     * @param ADDRESS
     * @param Idcard
     * @param KindCode
     * @param ItemCode
     * @throws Exception
     * @return int 如果有数据，则返回0；否则返回100
     */
    public int getInfo(String inusreListCode, String ADDRESS, String Idcard,String KindCode,String ItemCode) throws Exception {
        // Read-only wrapper, so unlike the write wrappers it begins no transaction; it only opens,
        // queries and closes.
        int intResult = 0;
        DbPool dbp = new DbPool();
        // Same data source name as every other wrapper in this class, so all of them reach the
        // same database.
        String strDataSource = "NXDADataSource";
        dbp.open(strDataSource);
        try {
            // On a miss this returns 100 and leaves the fields holding whatever they held before
            // the call.
            intResult = getInfo(dbp, inusreListCode, ADDRESS, Idcard,KindCode,ItemCode);
            dbp.close();
        } catch (Exception ex) {
            dbp.close();
            // Rethrows after closing so the caller still gets the query's exception.
            throw ex;
        } finally {
            dbp.close();
        }
        return intResult;
    }

    /**
     * 空实现
     * @param StrSQL
     */
    public void open(String StrSQL) {
    }

    /**
     * 空实现
     * @param count
     */
    public void fetch(int count) {
    }

    /**
     * 空实现
     */
    public void close() {
    }

    /**
     * 根据参数取得记录数
     * @param dbp DbPool 数据库连接池
     * @param strWhere 检索条件
     * @throws Exception 如果指定的数据表不存在或连接错误，则抛出异常
     */
    public int getCount(DbPool dbp, String strWhere) throws Exception {
        // Starts at 0; COUNT(*) returns a single row, so the value read from it replaces this
        // default.
        int intCount = 0;
        // strWhere is appended verbatim and does not go through toSqlText, so the caller must pass
        // a complete, non-empty condition with its own quoting. For example, KindCode = 'A' gives
        // SELECT COUNT(*) FROM TemblorCPEndorChgDetail WHERE KindCode = 'A'.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM TemblorCPEndorChgDetail WHERE ").append(strWhere).toString();
        ResultSet rs = dbp.query(strSQL);
        if (rs.next()) {
            // Reads the first column of the count row as an int.
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * 根据参数取得记录数
     * @param strWhere 检索条件
     * @throws Exception 如果指定的数据表不存在或连接错误，则抛出异常
     */
    public int getCount(String strWhere) throws Exception {
        // Opens its own pool, counts through getCount(dbp, strWhere) and closes the pool; no
        // transaction since it only reads.
        int intCount = 0;
        DbPool dbp = new DbPool();
        dbp.open("NXDADataSource");
        try {
            // The condition string is passed through unchanged, so the same quoting rules apply
            // here.
            intCount = getCount(dbp, strWhere);
            dbp.close();
        } catch (Exception ex) {
            dbp.close();
            throw ex;
        } finally {
            dbp.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool and delegates. SQLException and NamingException are caught by name and
     * rethrown after closing; any other exception still reaches the finally close.
     */
    public Vector findByConditions(String strWherePart) throws Exception, SQLException, NamingException {
        // Replaced by the delegate's result; an empty Vector is returned when no row matches.
        Vector v = new Vector();
        DbPool dbp = new DbPool();
        dbp.open("NXDADataSource");
        try {
            // Called without a transaction, since the delegate only reads.
            v = findByConditions(dbp, strWherePart);
            dbp.close();
        } catch (SQLException sqle) {
            dbp.close();
            throw sqle;
        } catch (NamingException ne) {
            dbp.close();
            throw ne;
        } finally {
            dbp.close();
        }
        return v;
    }
    
    /**
     * The argument is run as the entire statement, not appended to a WHERE. It must be a full
     * SELECT whose result carries every column read below, for example select * from
     * TemblorCPEndorChgDetail where KindCode = 'A'. JDBC throws SQLException when a named column
     * is missing.
     */
    public Vector findByConditions(DbPool dbp, String strWherePart) throws SQLException, NamingException {
        Vector v = new Vector();
        TemblorCPEndorChgDetailSchema s1 = null;
        ResultSet rs = dbp.query(strWherePart);
        while (rs.next()) {
        	// Each row gets a new plain schema object rather than a DBTemblorCPEndorChgDetail, so
        	// the elements hold values but carry none of these database methods.
        	s1 = new TemblorCPEndorChgDetailSchema();
        	// Column-to-field mapping matches getInfo, so both read paths fill objects the same
        	// way.
        	s1.setInusrelistCode(rs.getString("inusrelistCode"));
            s1.setBusinessNo(rs.getString("businessNo"));
            s1.setKindCode(rs.getString("kindCode"));
            s1.setItemCode(rs.getString("itemCode"));
            s1.setIndexCode(rs.getString("indexCode"));
            s1.setCountryCode(rs.getString("countryCode"));
            s1.setCityCode(rs.getString("cityCode"));
            s1.setAddress(rs.getString("address"));
            s1.setZipCode(rs.getString("zipCode"));
            s1.setLongitude(rs.getBigDecimal("longitude"));
            s1.setLatitude(rs.getBigDecimal("latitude"));
            s1.setItemType(rs.getString("itemType"));
            s1.setBuilding(rs.getString("building"));
            s1.setFloor(rs.getBigDecimal("floor"));
            s1.setArchitecture(rs.getString("architecture"));
            s1.setRemark(rs.getString("remark"));
            s1.setArea(rs.getBigDecimal("area"));
            s1.setBuildTime(rs.getString("buildTime"));
            s1.setRepair(rs.getString("repair"));
            s1.setRepairTime(rs.getString("repairTime"));
            s1.setPropcertType(rs.getString("propcertType"));
            s1.setPropcertNo(rs.getString("propcertNo"));
            s1.setClassCode(rs.getString("classCode"));
            s1.setRiskCode(rs.getString("riskCode"));
            s1.setAmount(rs.getBigDecimal("amount"));
            s1.setRate(rs.getBigDecimal("rate"));
            s1.setPremium(rs.getBigDecimal("premium"));
            s1.setShortrateFlag(rs.getString("shortrateFlag"));
            s1.setShortRate(rs.getBigDecimal("shortRate"));
            s1.setSumAmount(rs.getBigDecimal("sumAmount"));
            s1.setSumPremium(rs.getBigDecimal("sumPremium"));
        	// As in getInfo, a NULL date becomes the text "null" through the "" prefix.
        	s1.setStartDate("" + rs.getString("startDate"));
        	s1.setEndDate("" + rs.getString("endDate"));            s1.setStartTime(rs.getString("startTime"));
            s1.setEndTime(rs.getString("endTime"));
            s1.setCalculateFlag(rs.getString("calculateFlag"));
            s1.setOpcode(rs.getString("opcode"));
            s1.setValidity(rs.getString("validity"));
            s1.setFPremium(rs.getBigDecimal("fPremium"));
            s1.setCentralPremium(rs.getBigDecimal("centralPremium"));
            s1.setProvincePremium(rs.getBigDecimal("provincePremium"));
            s1.setCityPremium(rs.getBigDecimal("cityPremium"));
            s1.setTownPremium(rs.getBigDecimal("townPremium"));
            s1.setOtherPremium(rs.getBigDecimal("otherPremium"));
            s1.setTemp1(rs.getString("temp1"));
            s1.setTemp2(rs.getString("temp2"));
            s1.setTemp3(rs.getString("temp3"));
            s1.setTemp4(rs.getString("temp4"));
            s1.setIdcard(rs.getString("Idcard"));
            s1.setCardType(rs.getString("CardType"));
            s1.setName(rs.getString("Name"));
            s1.setRateAdjust1(rs.getBigDecimal("RateAdjust1"));
            s1.setRateAdjust2(rs.getBigDecimal("RateAdjust2"));
            s1.setTemp5(rs.getString("temp5"));
            // Elements are added in the order the query returns rows.
            v.add(s1);
        }
        // Closes the result set once every row is copied; the connection stays open for the
        // caller.
        rs.close();
        return v;
    }

    /**
     * 将值转换为可放入单引号字符串常量中的文本
     * @param value 字段值
     * @return String 单引号已转义的文本
     */
    private static String toSqlText(Object value) {
        // Makes any value fit inside a single-quoted SQL literal. Null becomes the empty string;
        // anything else goes through String.valueOf with each single quote doubled, so a'b becomes
        // a''b and stays one literal. A BigDecimal goes through its toString form.
        return value == null ? "" : String.valueOf(value).replace("'", "''");
    }

    /**
     * Entry point with an empty body; running the class opens no pool and touches no table.
     */
    public static void main(String[] args) {
    }
}
