/*
 * Maps the schema fields inherited from PlantingCCirculationListOriginSchema to rows of the
 * PlantingCCirculationListOrigin table, building SQL text from the inherited getters and filling
 * the inherited setters from result sets. Each operation has two forms: one runs on a
 * caller-supplied DbPool so several statements can share one transaction, and the other opens the
 * "NXDADataSource" pool itself, delegates, and closes the pool. The write wrappers add begin,
 * commit and rollback. Rows are addressed by the triple InusreListCode, FCode and KindCode, and
 * every value is embedded as a quoted literal passed through escapeSql.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.PlantingCCirculationListOriginSchema;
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
 * <p>ClassName: DBPlantingCCirculationListOrigin </p>
 * <p>Description: DB数据层类文件 </p>
 */
public class DBPlantingCCirculationListOrigin extends PlantingCCirculationListOriginSchema
{
    /**
     * 新增一条数据
     * @param dbpool 传出的数据库连接对象
     * @throws Exception 
     */
    public void insert(DbPool dbpool) throws Exception
    {
        // StartDate, EndDate and OpTime are read back by getInfo and findByConditions but are not
        // written here. Every value, numeric ones included, is sent as a quoted string literal, so
        // the database must convert text such as '12.50' to the column type.
        String strSQL = " Insert Into PlantingCCirculationListOrigin( InusreListCode, FCode, "
                      + " KindCode, IndexCode, Phone, "
                      + " Bank, ZhiBuKa, FName, FidCard, ClassCode," 
                      + " RiskCode, FAreaCode, TaxArea, InsureArea, Amount," 
                      + " Rate, ShortRateFlag, ShortRate,"
                      + " SumAmount, SumPremium, FPremium,"
                      + " CalculateFlag, OpCode," 
                      + " Validity,"
                      + " FieldSource, TeamName, CentralPremium, ProvincePremium, CityPremium, TownPremium, OtherPremium, "
                      + " Remark) "
                      + " values('"
                      + escapeSql(getInusreListCode()) + "'"
                      + "," + "'" + escapeSql(getFCode()) + "'" 
                      + "," + "'" + escapeSql(getKindCode()) + "'" 
                      + "," + "'" + escapeSql(getIndexCode()) + "'"
                      + "," + "'" + escapeSql(getPhone()) + "'"
                      + "," + "'" + escapeSql(getBank()) + "'"
                      + "," + "'" + escapeSql(getZhiBuKa()) + "'"
                      + "," + "'" + escapeSql(getFName()) + "'"
                      + "," + "'" + escapeSql(getFidCard()) + "'"
                      + "," + "'" + escapeSql(getClassCode()) + "'"
                      + "," + "'" + escapeSql(getRiskCode()) + "'"
                      + "," + "'" + escapeSql(getFAreaCode()) + "'"
                      + "," + "'" + escapeSql(getTaxArea()) + "'" 
                      + "," + "'" + escapeSql(getInsureArea()) + "'"
                      + "," + "'" + escapeSql(getAmount()) + "'"
                      + "," + "'" + escapeSql(getRate()) + "'"
                      + "," + "'" + escapeSql(getShortRateFlag()) + "'"
                      + "," + "'" + escapeSql(getShortRate()) + "'"
                      + "," + "'" + escapeSql(getSumAmount()) + "'"
                      + "," + "'" + escapeSql(getSumPremium()) + "'"
                      + "," + "'" + escapeSql(getFPremium()) + "'"
                      + "," + "'" + escapeSql(getCalculateFlag()) + "'"
                      + "," + "'" + escapeSql(getOpCode()) + "'"
                      + "," + "'" + escapeSql(getValidity()) + "'"
                      + "," + "'" + escapeSql(getFieldSource())+"'"
                      + "," + "'" + escapeSql(getTeamName()) + "'" 
                      + "," + "'" + escapeSql(getCentralPremium()) + "'"
                      + "," + "'" + escapeSql(getProvincePremium()) + "'"
                      + "," + "'" + escapeSql(getCityPremium()) + "'"
                      + "," + "'" + escapeSql(getTownPremium()) + "'"
                      + "," + "'" + escapeSql(getOtherPremium()) + "'"
                      + "," + "'" + escapeSql(getRemark()) + "'" + ")";
        // No commit happens here; the statement joins whatever transaction the caller has begun on
        // dbpool.
        dbpool.insert(strSQL);
    }
    /**
     * Doubles each single quote so a value stays inside its literal, e.g. O'Brien becomes
     * O''Brien. String.valueOf turns a null field into the four characters null, so a null is
     * stored as that text, not as SQL NULL, and a BigDecimal is written through its toString.
     */
    private static String escapeSql(Object value)
    {
        return String.valueOf(value).replace("'", "''");
    }
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = "NXDADataSource";
        // The pool is opened before the try block, so a failure to open propagates directly with
        // no rollback attempted.
        dbpool.open(strDataSource);
        try
        {
            // Begin, insert and commit run in this order so the single insert is committed only if
            // the statement succeeds.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
        {
            // Rolls back the partial work and rethrows the original exception so the caller sees
            // the real cause.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            // Runs on both the success and failure paths after the explicit close calls above.
            dbpool.close();
        }
    }
    /**
     * 删除一条数据
     * @param dbpool 传出的数据库连接对象
     * @param strInusreListCode 被保险人清单编号
     * @param strFCode 被保险人顺序号
     * @param strKindCode 险种代码
     * @throws Exception 
     */
    public void delete(DbPool dbpool, String strInusreListCode, String strFCode, String strKindCode) throws Exception
    {
        // All three key parts must match; a row that differs in any one of them is left untouched.
        String strSQL = " Delete From PlantingCCirculationListOrigin Where InusreListCode = " + "'" + escapeSql(strInusreListCode) + "'" 
                      + " And FCode = " + "'" + escapeSql(strFCode) + "'" 
                      + " And KindCode = " + "'" + escapeSql(strKindCode) + "'" ;
        dbpool.delete(strSQL);
    }    
    public void delete(String strInusreListCode, String strFCode, String strKindCode) throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = "NXDADataSource";
        dbpool.open(strDataSource);
        try
        {
            // Same begin, delete, commit sequence as insert(), with rollback and rethrow on any
            // exception.
            dbpool.beginTransaction();
            delete(dbpool, strInusreListCode, strFCode, strKindCode);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }
    /**
     * 更新一条数据
     * @param dbpool 传出的数据库连接对象
     * @throws Exception 
     */
    public void update(DbPool dbpool) throws Exception
    {
        // KindCode is both set and used in the Where clause with the same getter value, so the key
        // columns keep their values. Only the amount, rate, premium and CalculateFlag columns are
        // rewritten, and name, phone, bank and the other descriptive columns keep their stored
        // values.
        String strSQL = " Update PlantingCCirculationListOrigin Set " 
                      + " KindCode = " + "'" + escapeSql(getKindCode()) + "'" 
                      + "," + " Amount = " + "'" + escapeSql(getAmount()) + "'" 
                      + "," + " Rate = " + "'" + escapeSql(getRate()) + "'" 
                      + "," + " ShortRateFlag = " + "'" + escapeSql(getShortRateFlag()) + "'" 
                      + "," + " ShortRate = " + "'" + escapeSql(getShortRate()) + "'" 
                      + "," + " SumAmount = " + "'" + escapeSql(getSumAmount()) + "'" 
                      + "," + " SumPremium = " + "'" + escapeSql(getSumPremium()) + "'" 
                      + "," + " FPremium = " + "'" + escapeSql(getFPremium()) + "'" 
                      + "," + " CentralPremium = " + "'" + escapeSql(getCentralPremium()) + "'"
                      + "," + " ProvincePremium = " + "'" + escapeSql(getProvincePremium()) + "'"
                      + "," + " CityPremium = " + "'" + escapeSql(getCityPremium()) + "'"
                      + "," + " TownPremium = " + "'" + escapeSql(getTownPremium()) + "'"
                      + "," + " OtherPremium = " + "'" + escapeSql(getOtherPremium()) + "'"
                      + "," + " CalculateFlag = " + "'" + escapeSql(getCalculateFlag()) + "'" 
                      + " Where InusreListCode = " + "'" + escapeSql(getInusreListCode()) + "'" 
                      + " And FCode = " + "'" + escapeSql(getFCode()) + "'" 
                      + " And KindCode = " + "'" + escapeSql(getKindCode()) + "'" ;
        // Prints the complete statement, including all field values, to standard error on every
        // update.
        System.err.println("-----------  Update   SQL : ---  "+strSQL);
        dbpool.update(strSQL);
    }
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        String strDataSource = "NXDADataSource";
        dbpool.open(strDataSource);
        try
        {
            // Same begin, update, commit sequence as insert(), with rollback and rethrow on any
            // exception.
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch(Exception e)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }
    /**
     * 根据条件查询，返回一条数据
     * @param dbpool 传出的数据库连接对象
     * @param strInusreListCode 被保险人清单编号
     * @param strFCode 被保险人顺序号
     * @param strKindCode 险种代码
     * @return 0――成功，100――没找到数据
     * @throws Exception 
     */
    public int getInfo(DbPool dbpool, String strInusreListCode, String strFCode, String strKindCode) throws Exception
    {
        // Returns 0 when a row was loaded into this object and 100 when none matched.
        int intResult = 0;
        String strSQL = " Select * From PlantingCCirculationListOrigin Where InusreListCode = " + "'" + escapeSql(strInusreListCode) + "'" 
                      + " And FCode = " + "'" + escapeSql(strFCode) + "'" 
                      + " And KindCode = " + "'" + escapeSql(strKindCode) + "'" ;
        ResultSet resultSet = dbpool.query(strSQL);
        // Only the first matching row is read; with a full key match there is at most one
        // expected.
        if (resultSet.next())
        {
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
            // Unlike findByConditions, these numeric columns go straight into new BigDecimal, so a
            // NULL column value makes this throw NullPointerException and a blank one throws
            // NumberFormatException, leaving this object partly filled.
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
            // getDate returns java.sql.Date, whose string form is yyyy-mm-dd; a NULL date becomes
            // the text null through the string concatenation.
            setStartDate(resultSet.getDate("startDate") + "");
            setEndDate(resultSet.getDate("endDate") + "");
            setCalculateFlag(resultSet.getString("calculateFlag"));
            setOpCode(resultSet.getString("opCode"));
            setOpTime(resultSet.getDate("opTime"));
            setValidity(resultSet.getString("validity"));
            setFieldSource(resultSet.getString("FieldSource"));
            setTeamName(resultSet.getString("TeamName"));
            setRemark(resultSet.getString("remark"));
            intResult = 0;
        }
        else
        {
            // The object's existing field values are left as they were when no row matches.
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }    
    public int getInfo(String strInusreListCode, String strFCode, String strKindCode) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = "NXDADataSource";
        dbpool.open(strDataSource);
        try
        {
            // A read needs no transaction, so this wrapper only opens the pool, queries and closes
            // it.
            intResult = getInfo(dbpool, strInusreListCode, strFCode, strKindCode);
            dbpool.close();
        }
        catch(Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return intResult;
    }
    /**
     * 开始查询
     * @param strSQL 查询的SQL语句
     */	
    public void open(String strSQL)
    {
    }
    /**
     * 依次取一条数据
     * @param intIndex 数据索引
     */	
    public void fetch(int intIndex)
    {
    }
    /**
     * 结束查询
     */	
    public void close()
    {
    }
    /**
     * 取查询记录总件数
     * @param dbpool 传出的数据库连接对象
     * @return int 查询记录总件数
     * @throws Exception 
     */	
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;
        // strWhere is appended as raw SQL with no escaping and the WHERE keyword is always
        // emitted, so the caller must supply a complete, non-empty condition such as FCode = '3'.
        String strSQL = " SELECT COUNT(*) FROM PlantingCCirculationListOrigin WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) yields exactly one row, so this branch is taken whenever the query succeeds; 0
        // is returned only if the table has no matching rows.
        if (resultSet.next())
        {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }
    /**
     * 取查询记录总件数
     * @return int 查询记录总件数
     * @throws Exception 
     */	
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = "NXDADataSource";
        dbpool.open(strDataSource);
        try
        {
            // Read-only, so no transaction is started; the pool is closed on every path.
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch(Exception e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return intCount;
    }
    /**
     * 根据查询语句查询，返回PlantingCCirculationListOriginSchema对象的集合(Vector)
     * @return Vector
     */	
    public Vector findByConditions(String strSQL) throws  Exception,SQLException, NamingException   
    {
        Vector vResult = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = "NXDADataSource";
        dbpool.open(strDataSource);
        try
        {
            vResult = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch(SQLException sqlex)
        {
            dbpool.close();
            throw sqlex ;
        }
        catch(NamingException nex)
        {
            dbpool.close();
            throw nex;
        }
        finally
        {
            dbpool.close();
        }
        return vResult;
    }    
    /**
     * 根据查询语句查询，返回PlantingCCirculationListOriginSchema对象的集合(Vector)
     * @return Vector
     */	
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
    {
        // Each row produces a new PlantingCCirculationListOriginSchema, so this object's own
        // fields are not changed, and an empty result yields an empty Vector.
        Vector vResult = new Vector();
        PlantingCCirculationListOriginSchema schema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next())
        {
            schema = new PlantingCCirculationListOriginSchema();
            schema.setInusreListCode(resultSet.getString("inusreListCode"));
            schema.setFCode(resultSet.getString("fCode"));
            schema.setKindCode(resultSet.getString("kindCode"));
            schema.setIndexCode(resultSet.getString("indexCode"));
            // Concatenating an empty string turns a NULL column into the text null; phone,
            // zhiBuKa, fName, fidCard, FieldSource, TeamName and remark get this treatment, while
            // bank, classCode and the other plain getString columns keep a real null.
            schema.setPhone(resultSet.getString("phone") + "");
            schema.setBank(resultSet.getString("bank"));
            schema.setZhiBuKa(resultSet.getString("zhiBuKa") + "");
            schema.setFName(resultSet.getString("fName") + "");
            schema.setFidCard(resultSet.getString("fidCard") + "");
            schema.setClassCode(resultSet.getString("classCode"));
            schema.setRiskCode(resultSet.getString("riskCode"));
            schema.setFAreaCode(resultSet.getString("fAreaCode"));
            // bigDecimalFormat maps NULL or blank numeric columns to zero, so such rows load here
            // where getInfo would throw.
            schema.setTaxArea(bigDecimalFormat(resultSet.getString("taxArea")));
            schema.setInsureArea(bigDecimalFormat(resultSet.getString("insureArea")));
            schema.setAmount(bigDecimalFormat(resultSet.getString("amount")));
            schema.setRate(bigDecimalFormat(resultSet.getString("rate")));
            schema.setShortRateFlag(resultSet.getString("shortRateFlag"));
            schema.setShortRate(bigDecimalFormat(resultSet.getString("shortRate")));
            schema.setSumAmount(bigDecimalFormat(resultSet.getString("sumAmount")));
            schema.setSumPremium(bigDecimalFormat(resultSet.getString("sumPremium")));
            schema.setFPremium(bigDecimalFormat(resultSet.getString("fPremium")));
            schema.setCentralPremium(bigDecimalFormat(resultSet.getString("CentralPremium")));
            schema.setProvincePremium(bigDecimalFormat(resultSet.getString("ProvincePremium")));
            schema.setCityPremium(bigDecimalFormat(resultSet.getString("CityPremium")));
            schema.setTownPremium(bigDecimalFormat(resultSet.getString("TownPremium")));
            schema.setOtherPremium(bigDecimalFormat(resultSet.getString("OtherPremium")));
            // Same conversion as getInfo: a present date becomes yyyy-mm-dd text and a NULL date
            // becomes the text null.
            schema.setStartDate(resultSet.getDate("startDate") + "");
            schema.setEndDate(resultSet.getDate("endDate") + "");
            schema.setCalculateFlag(resultSet.getString("calculateFlag"));
            schema.setOpCode(resultSet.getString("opCode"));
            schema.setOpTime(resultSet.getDate("opTime"));
            schema.setValidity(resultSet.getString("validity"));
            schema.setFieldSource(resultSet.getString("FieldSource")+"");
            schema.setTeamName(resultSet.getString("TeamName")+"");
            schema.setRemark(resultSet.getString("remark")+"");
            vResult.add(schema);	
        }
        resultSet.close();
        return vResult;        
    }
    /**
     * Parses a yyyy-MM-dd string to midnight local time of that day. parse reads only a leading
     * date, so trailing text such as a time of day is ignored.
     */
    public Date dateFormat(String dateString)
    {
        // Starts as the current time, which is what comes back if parsing fails.
        Date parsed = new Date();
        
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        
        if("".equals(dateString))
        {
            
            // An empty input is replaced by 1900-1-1; SimpleDateFormat's default lenient parsing
            // accepts the single-digit month and day, so the result is the first of January 1900.
            dateString = "1900-1-1";   
        
        }
        
        try {
                parsed = format.parse(dateString);
            } 
        catch (ParseException e) {

            // A parse failure is printed rather than thrown, so the caller cannot tell a bad input
            // from a real date except by checking for a current-time result.
            e.printStackTrace();
        }
        return parsed;
    }
    /**
     * Converts column text to BigDecimal, treating null and the empty string as zero; for example
     * "12.50" gives 12.50 with scale 2, and null gives 0.
     */
    public BigDecimal bigDecimalFormat(String big)
    {
        String tempString = "";
        if(big == null || big.equals(""))
        {
            tempString = "0";
        }
        else
        {
            tempString = big;
        }

        // Any other non-numeric text, including whitespace-only strings, makes the BigDecimal
        // constructor throw NumberFormatException.
        return new BigDecimal(tempString);
    }
    
    public static void main(String[] args) {
        
    }
}
