/*
 * Reads and writes rows of the PlantingInsuranceList table, using this object's own inherited
 * getters and setters to hold one row. Most operations come in two forms. One form builds a SQL
 * string from values passed through escapeLiteral and runs it on a DbPool the caller supplies. The
 * other form opens its own pool on NXDADataSource, delegates to the first, and closes the pool
 * afterwards; the write forms also wrap the call in a transaction. Reads either load the first
 * matching row into this object (getInfo) or return a Vector of new schema objects
 * (findByConditions). Dates are written through to_date with the yyyy-mm-dd pattern and read back
 * as java.sql.Date text in the same form.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.PlantingInsuranceListSchema;
import com.sylarix.utility.database.DbPool;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.naming.NamingException;

/**
  * 种植险投保清单数据操作类
  */
public class DBPlantingInsuranceList extends PlantingInsuranceListSchema {

    public DBPlantingInsuranceList() {
    }

    /**
     * 数据插入函数
     * @param dbpool
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception {
        // The value list is positional: the 39 columns named first must stay in the same order as
        // the values that follow, so a new column goes into both lists at the same place. Every
        // value, numbers included, is sent as a quoted literal after escapeLiteral, and the
        // database converts it to the column type. StartDate, EndDate and OpTime go through
        // to_date instead, so their text must be a four-digit year, month and day joined by
        // hyphens.
        String strSQL = " Insert Into PlantingInsuranceList(" +
        " InusreListCode, FCode, KindCode, IndexCode, Phone, Bank, ZhiBuKa, FName, FidCard, ClassCode, RiskCode, FAreaCode, TaxArea, InsureArea, Amount, Rate, ShortRateFlag, ShortRate, SumAmount, SumPremium, FPremium, StartDate, EndDate, CalculateFlag, OpCode, OpTime, Validity, FieldSource, TeamName, CentralPremium, ProvincePremium, CityPremium, TownPremium, OtherPremium, Warrant, AtArea, LittleAreaName, WoodlandArea, Remark" +
        ") values(" +
        "'" + escapeLiteral(getInusreListCode()) + "'" + "," + "'" + escapeLiteral(getFCode()) + "'" + "," +
        "'" + escapeLiteral(getKindCode()) + "'" + "," + "'" + escapeLiteral(getIndexCode()) + "'" + "," +
        "'" + escapeLiteral(getPhone()) + "'" + "," + "'" + escapeLiteral(getBank()) + "'" + "," +
        "'" + escapeLiteral(getZhiBuKa()) + "'" + "," + "'" + escapeLiteral(getFName()) + "'" + "," +
        "'" + escapeLiteral(getFidCard()) + "'" +"," + "'" + escapeLiteral(getClassCode()) + "'" + "," +
        "'" + escapeLiteral(getRiskCode()) + "'" + "," + "'" + escapeLiteral(getFAreaCode()) + "'" + "," +
        "'" + escapeLiteral(getTaxArea()) + "'" + "," + "'" + escapeLiteral(getInsureArea()) + "'" + "," +
        "'" + escapeLiteral(getAmount()) + "'" + "," + "'" + escapeLiteral(getRate()) + "'" + "," +
        "'" + escapeLiteral(getShortRateFlag()) + "'" + "," + "'" + escapeLiteral(getShortRate()) + "'" + "," +
        "'" + escapeLiteral(getSumAmount()) + "'" + "," + "'" + escapeLiteral(getSumPremium()) + "'" + "," +
        "'" + escapeLiteral(getFPremium()) + "'" + "," + "to_date(" + "'" + escapeLiteral(getStartDate()) + "'" + "," + "'yyyy-mm-dd')" + "," +
        "to_date(" + "'" + escapeLiteral(getEndDate()) + "'" + "," + "'yyyy-mm-dd')" + "," + "'" + escapeLiteral(getCalculateFlag()) + "'" + ","  +
        "'" + escapeLiteral(getOpCode()) + "'" + "," + "to_date(" + "'" + escapeLiteral(getOpTime()) + "'" + "," + "'yyyy-mm-dd')" + "," +
        "'" + escapeLiteral(getValidity()) + "'" + "," + "'" + escapeLiteral(getFieldSource()) + "'" + "," +  "'" + escapeLiteral(getTeamName()) + "'" + "," + "'" + escapeLiteral(getCentralPremium()) + "'" + "," +  "'" + escapeLiteral(getProvincePremium()) + "'" + "," + "'" + escapeLiteral(getCityPremium()) + "'" + "," +  "'" + escapeLiteral(getTownPremium()) + "'" + "," +"'" + escapeLiteral(getOtherPremium()) + "'" + "," +"'" + escapeLiteral(getWarrant()) + "'" + "," +  "'" + escapeLiteral(getAtArea()) + "'" + "," + "'" + escapeLiteral(getLittleAreaName()) + "'" + "," + "'" + escapeLiteral(getWoodlandArea()) + "'" + "," +
    	    "'" + escapeLiteral(getRemark()) + "'" +
        ")";
        // Runs on the caller's pool inside whatever transaction the caller has opened; nothing is
        // committed here.
        dbpool.insert(strSQL);
    }

    public void insert() throws Exception {
        // Opens its own pool on NXDADataSource and wraps the single insert in a transaction, so
        // the row is committed or rolled back as one unit.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
        	dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
        	// Any failure, including one raised by the commit, rolls the transaction back and
        	// rethrows the same exception to the caller.
        	dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            // The finally block closes the pool on every path.
            dbpool.close();
        }
    }

    /**
     * 数据删除函数
     * @param dbpool
     * @param InusreListCode
     * @param FCode
     * @param KindCode
     * @throws Exception
     */
    public void delete(DbPool dbpool, String InusreListCode, String FCode, String KindCode) throws Exception {
    	// Matches on the three columns InusreListCode, FCode and KindCode together, each escaped,
    	// so only rows agreeing on all three are removed.
    	String strSQL = " Delete From PlantingInsuranceList Where InusreListCode = '" + escapeLiteral(InusreListCode) +"'"
    	+ " And FCode = " + "'" +  escapeLiteral(FCode) + "'" + " And KindCode = "  + "'" + escapeLiteral(KindCode) + "'";
        dbpool.delete(strSQL);
    }

    public void delete(String InusreListCode , String FCode, String KindCode) throws Exception {
        // Same transaction pattern as the no-argument insert: commit on success, rollback and
        // rethrow on failure.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
        	dbpool.beginTransaction();
            this.delete(dbpool, InusreListCode, FCode, KindCode);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
        	dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 数据更新操作函数
     * @param dbpool
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {

    	// Rows are matched by InusreListCode and FCode only. KindCode is not part of the match but
    	// is among the columns written, so every row sharing those two codes is changed and can be
    	// moved to a new KindCode. Columns such as IndexCode, Phone, FName, OpCode and OpTime are
    	// not in the SET list and stay as stored.
    	String strSQL = " Update PlantingInsuranceList Set"
				+ " KindCode = " + "'" + escapeLiteral(getKindCode()) + "'" + ","
				+ " Amount = " + "'" + escapeLiteral(getAmount()) + "'" + ","
				+ " Rate = " + "'" + escapeLiteral(getRate()) + "'" + ","
				+ " ShortRateFlag = " + "'" + escapeLiteral(getShortRateFlag()) + "'" + ","
				+ " ShortRate = " + "'" + escapeLiteral(getShortRate()) + "'" + ","
				+ " SumAmount = " + "'" + escapeLiteral(getSumAmount()) + "'" + ","
				+ " SumPremium = " + "'" + escapeLiteral(getSumPremium()) + "'" + ","
				+ " StartDate =  " + "to_date(" + "'" + escapeLiteral(getStartDate()) + "'" + "," + "'yyyy-mm-dd')" + ","
				+ " EndDate =  " + "to_date(" + "'" + escapeLiteral(getEndDate()) + "'" + "," + "'yyyy-mm-dd')" + ","
				+ " Warrant = " + "'" + escapeLiteral(getWarrant()) + "'" + ","
				+ " FPremium = " + "'" + escapeLiteral(getFPremium()) + "'" + ","
				+ " CentralPremium = " + "'" + escapeLiteral(getCentralPremium()) + "'" + ","
				+ " ProvincePremium = " + "'" + escapeLiteral(getProvincePremium()) + "'" + ","
				+ " CityPremium = " + "'" + escapeLiteral(getCityPremium()) + "'" + ","
				+ " TownPremium = " + "'" + escapeLiteral(getTownPremium()) + "'" + ","
				+ " OtherPremium = " + "'" + escapeLiteral(getOtherPremium()) + "'" + ","
				+ " WoodlandArea = " + "'" + escapeLiteral(getWoodlandArea()) + "'" + ","
				+ " CalculateFlag = " + "'" + escapeLiteral(getCalculateFlag()) + "'"
    			+ " Where InusreListCode = "
    			+ "'" + escapeLiteral(getInusreListCode()) + "'"
    			+ " And FCode = " + "'" + escapeLiteral(getFCode()) + "'";

        // The complete statement, with every value inlined, is written to standard error before it
        // runs.
        System.err.println("-----------  Update   SQL : ---  " + strSQL);
        dbpool.update(strSQL);
    }

    public void update() throws Exception {
        // Same transaction pattern as the other write wrappers: commit on success, rollback and
        // rethrow on failure.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
        	dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
        	dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * 数据查询函数
     * @param dbpool
     * @param InusreListCode
     * @param FCode
     * @param KindCode
     * @return 0 表示查到记录，100 表示无记录
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String InusreListCode, String FCode, String KindCode) throws Exception {
        int intResult = 0;
        // Uses the same three-column key as delete; if several rows match, only the first is read.
        String strSQL = " Select * From PlantingInsuranceList Where InusreListCode = '" + escapeLiteral(InusreListCode) + "'"
        	+ " And FCode = " + "'" + escapeLiteral(FCode) + "'" + " And KindCode = " + "'" + escapeLiteral(KindCode) + "'";
        ResultSet resultSet = dbpool.query(strSQL);
        // Each column is copied into this object's own fields, replacing what they held before.
        // Numeric columns are read as text and parsed with the BigDecimal string constructor, so
        // an empty value is not turned into zero here the way it is in findByConditions.
        if (resultSet.next()) {
            setInusreListCode(resultSet.getString("inusreListCode"));
            setFCode(resultSet.getString("fCode"));
            setKindCode(resultSet.getString("kindCode"));
            setIndexCode(resultSet.getString("indexCode"));
            setPhone(resultSet.getString("phone"));
            setBank(resultSet.getString("bank"));
            setZhiBuKa(resultSet.getString("zhiBuKa"));
            setFName(resultSet.getString("fName"));
            setFidCard(resultSet.getString("fidCard"));
            setClassCode(resultSet.getString("classCode"));
            setRiskCode(resultSet.getString("riskCode"));
            setFAreaCode(resultSet.getString("fAreaCode"));
            setTaxArea(new BigDecimal(resultSet.getString("taxArea")));
            setInsureArea(new BigDecimal(resultSet.getString("insureArea")));
            setAmount(new BigDecimal(resultSet.getString("amount")));
            setRate(new BigDecimal(resultSet.getString("rate")));
            setShortRateFlag(resultSet.getString("shortRateFlag"));
            setShortRate(new BigDecimal(resultSet.getString("shortRate")));
            setSumAmount(new BigDecimal(resultSet.getString("sumAmount")));
            setSumPremium(new BigDecimal(resultSet.getString("sumPremium")));
            setFPremium(new BigDecimal(resultSet.getString("fPremium")));
            setCentralPremium(new BigDecimal(resultSet.getString("CentralPremium")));
            setProvincePremium(new BigDecimal(resultSet.getString("ProvincePremium")));
            setCityPremium(new BigDecimal(resultSet.getString("CityPremium")));
            setTownPremium(new BigDecimal(resultSet.getString("TownPremium")));
            setOtherPremium(new BigDecimal(resultSet.getString("OtherPremium")));
            // The toString of java.sql.Date gives the yyyy-mm-dd form, which is the pattern insert
            // and update pass to to_date, so the stored string round-trips unchanged.
            setStartDate(resultSet.getDate("startDate") + "");
            setEndDate(resultSet.getDate("endDate") + "");
            setCalculateFlag(resultSet.getString("calculateFlag"));
            setOpCode(resultSet.getString("opCode"));
            // OpTime is set from the Date object itself rather than from a string.
            setOpTime(resultSet.getDate("opTime"));
            setValidity(resultSet.getString("validity"));
            setFieldSource(resultSet.getString("FieldSource"));
            setTeamName(resultSet.getString("TeamName"));
            setAtArea(resultSet.getString("AtArea"));
            setLittleAreaName(resultSet.getString("LittleAreaName"));
            // WoodlandArea is parsed only when it is non-null and non-empty; otherwise the field
            // keeps whatever value this object already held.
            if(((resultSet.getString("WoodlandArea")) != null) && (!(resultSet.getString("WoodlandArea")).equals("")))
            	setWoodlandArea(new BigDecimal(resultSet.getString("WoodlandArea")));
            setRemark(resultSet.getString("remark"));
            setWarrant(resultSet.getString("Warrant"));
            intResult = 0;
        } else {
            // 100 signals that no row matched, and in that case every field keeps its earlier
            // value.
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * Opens its own pool without a transaction, delegates, and closes the pool on every path.
     */
    public int getInfo(String InusreListCode, String FCode, String KindCode) throws Exception {
    	int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = "NXDADataSource";
        dbpool.open(strDataSource);
        try {
            intResult = this.getInfo(dbpool, InusreListCode, FCode, KindCode);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL) {

    }

    public void fetch(int count) {

    }

    public void close() {

    }

    /**
     * conditions is appended as written after WHERE, so it must be a complete predicate with its
     * own quoting and escaping, such as KindCode = 'A' And FCode = 'B'. The count comes from the
     * first column of the single result row, or stays 0 if no row comes back.
     */
    public int getCount(DbPool dbpool, String conditions) throws Exception {
    	int count = 0;
        String strSQL = " SELECT COUNT(*) FROM PlantingInsuranceList WHERE " + conditions;
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            count = resultSet.getInt(1);
            resultSet.close();
        }
        return count;
    }

    /**
     * Opens its own pool without a transaction, delegates, and closes the pool on every path.
     */
    public int getCount(String conditions) throws Exception {
        int count = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            count = this.getCount(dbpool, conditions);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return count;
    }

    public Vector findByConditions(String conditions) throws Exception, SQLException, NamingException {

        //定义保存查询结果的变量。
    	Vector vector = new Vector();
        // Opens its own pool without a transaction; SQLException and NamingException are rethrown,
        // and the finally block closes the pool on every path.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");

        try {
        	vector = this.findByConditions(dbpool, conditions);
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
        return vector;
    }

    public Vector findByConditions(DbPool dbpool, String conditions) throws SQLException, NamingException {

        //定义保存查询结果的实例和变量。
    	Vector vector = new Vector();
    	PlantingInsuranceListSchema plantingInsuranceListSchema = null;

        // Unlike getCount, conditions is executed here as the whole statement. The caller must
        // pass a full SELECT whose result contains every column read below, because getString
        // throws SQLException for a column that is absent.
        ResultSet resultSet = dbpool.query(conditions);

        while (resultSet.next()) {
        	// A fresh schema object is built for each row, so each Vector entry is independent of
        	// this object and of the other entries.
        	plantingInsuranceListSchema = new PlantingInsuranceListSchema();

			plantingInsuranceListSchema.setInusreListCode(resultSet.getString("inusreListCode"));
			plantingInsuranceListSchema.setFCode(resultSet.getString("fCode"));
            plantingInsuranceListSchema.setKindCode(resultSet.getString("kindCode"));
            plantingInsuranceListSchema.setIndexCode(resultSet.getString("indexCode"));
            plantingInsuranceListSchema.setPhone(resultSet.getString("phone") + "");
            plantingInsuranceListSchema.setBank(resultSet.getString("bank"));
            plantingInsuranceListSchema.setZhiBuKa(resultSet.getString("zhiBuKa") + "");
            plantingInsuranceListSchema.setFName(resultSet.getString("fName") + "");
            plantingInsuranceListSchema.setFidCard(resultSet.getString("fidCard") + "");
            plantingInsuranceListSchema.setClassCode(resultSet.getString("classCode"));
            plantingInsuranceListSchema.setRiskCode(resultSet.getString("riskCode"));
            plantingInsuranceListSchema.setFAreaCode(resultSet.getString("fAreaCode"));
            // bigDecimalFormat maps a null or empty numeric column to zero, so a row with an empty
            // TaxArea yields 0 instead of failing to parse as it would in getInfo.
            plantingInsuranceListSchema.setTaxArea(bigDecimalFormat(resultSet.getString("taxArea")));
            plantingInsuranceListSchema.setInsureArea(bigDecimalFormat(resultSet.getString("insureArea")));
            plantingInsuranceListSchema.setAmount(bigDecimalFormat(resultSet.getString("amount")));
            plantingInsuranceListSchema.setRate(bigDecimalFormat(resultSet.getString("rate")));
            plantingInsuranceListSchema.setShortRateFlag(resultSet.getString("shortRateFlag"));
            plantingInsuranceListSchema.setShortRate(bigDecimalFormat(resultSet.getString("shortRate")));
            plantingInsuranceListSchema.setSumAmount(bigDecimalFormat(resultSet.getString("sumAmount")));
            plantingInsuranceListSchema.setSumPremium(bigDecimalFormat(resultSet.getString("sumPremium")));
            plantingInsuranceListSchema.setFPremium(bigDecimalFormat(resultSet.getString("fPremium")));
            plantingInsuranceListSchema.setCentralPremium(bigDecimalFormat(resultSet.getString("CentralPremium")));
            plantingInsuranceListSchema.setProvincePremium(bigDecimalFormat(resultSet.getString("ProvincePremium")));
            plantingInsuranceListSchema.setCityPremium(bigDecimalFormat(resultSet.getString("CityPremium")));
            plantingInsuranceListSchema.setTownPremium(bigDecimalFormat(resultSet.getString("TownPremium")));
            plantingInsuranceListSchema.setOtherPremium(bigDecimalFormat(resultSet.getString("OtherPremium")));
            plantingInsuranceListSchema.setStartDate(resultSet.getDate("startDate") + "");
            plantingInsuranceListSchema.setEndDate(resultSet.getDate("endDate") + "");
            plantingInsuranceListSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
            plantingInsuranceListSchema.setOpCode(resultSet.getString("opCode"));
            plantingInsuranceListSchema.setOpTime(resultSet.getDate("opTime"));
            plantingInsuranceListSchema.setValidity(resultSet.getString("validity"));
            plantingInsuranceListSchema.setFieldSource(resultSet.getString("FieldSource") + "");
            plantingInsuranceListSchema.setTeamName(resultSet.getString("TeamName") + "");
            plantingInsuranceListSchema.setAtArea(resultSet.getString("AtArea"));
            plantingInsuranceListSchema.setLittleAreaName(resultSet.getString("LittleAreaName"));
            // WoodlandArea is instead left unset when empty, so it keeps the new schema object's
            // default rather than becoming zero.
            if(((resultSet.getString("WoodlandArea")) != null) && (!(resultSet.getString("WoodlandArea")).equals("")))
				plantingInsuranceListSchema.setWoodlandArea(new BigDecimal(resultSet.getString("WoodlandArea")));
            plantingInsuranceListSchema.setRemark(resultSet.getString("remark") + "");
            plantingInsuranceListSchema.setWarrant(resultSet.getString("Warrant") + "");

            // Rows are added in result order, so any ORDER BY in the caller's statement is kept.
            vector.add(plantingInsuranceListSchema);
        }
        resultSet.close();
        return vector;
    }

    /**
     * 时间格式化函数
     * @param DateStr
     * @return
     */
    public Date dateFormat(String DateStr){
    	// Starts from the current time, which is what comes back if parsing fails, because the
    	// exception is only printed.
    	Date dateTem = new Date();
    	DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    	// An empty string is replaced by 1900-1-1. The yyyy-MM-dd pattern still parses the
    	// single-digit month and day, giving the first of January 1900.
    	if("".equals(DateStr)){
    		DateStr = "1900-1-1";
    	}
		try {
			dateTem = df.parse(DateStr);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return dateTem;
    }

    /**
	 * 数字转换函数，空值按 0 处理
	 * @param strTemp
	 * @return
	 */
	public BigDecimal bigDecimalFormat(String strTemp){
		// For example, both "" and null become 0, while "12.50" keeps its scale as 12.50; any
		// other non-numeric text still throws NumberFormatException.
		if((strTemp == null) || (strTemp.equals("")))
			strTemp = "0";
		return new BigDecimal(strTemp);
	}

    /**
     * 将值转换为 SQL 字符串字面量内容（单引号双写）
     * @param value
     * @return
     */
    private static String escapeLiteral(Object value) {
        // Doubles every single quote so the value can sit inside a quoted SQL literal; for
        // example, O'Neil becomes O''Neil. Non-string values are first turned into text with
        // String.valueOf, so a BigDecimal 12.50 is written as 12.50.
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args) {
    }
}
