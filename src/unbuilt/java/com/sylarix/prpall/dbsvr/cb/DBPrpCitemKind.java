/*
 * Maps rows of the PrpCitemKind table to and from the PrpCitemKindSchema fields this class
 * inherits, and runs the insert, update, delete and single-row read for a row matched by PolicyNo
 * and ItemKindNo. Most operations come in two forms. One takes a DbPool the caller has already
 * opened and leaves opening, transactions and closing to that caller. The other opens its own
 * DbPool from the "DDCCDATASOURCE" setting, wraps the write in a transaction and closes the pool
 * itself. The query methods either run SQL text handed in by the caller or build a PolicyNo-keyed
 * statement. They return Vectors of fresh PrpCitemKindSchema objects, or lists of raw column
 * strings.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Description: PrpCitemKind表的数据库访问类</p>
 */

public class DBPrpCitemKind extends PrpCitemKindSchema{

    public DBPrpCitemKind() {
    }
    //----------------------------增加记录------------------------------
    /**
     * 插入记录
     * @param dbpool DbPool
     * @throws Exception
     */
  public  void insert(DbPool dbpool) throws Exception {
    // Reads the detail name once into a local, and that local is what gets bound as the eleventh
    // parameter below.
    String strItemDetailName = getItemDetailName();
    // Names 41 columns with one placeholder each. The column list, the placeholder list and the
    // setString calls below must stay in the same order and the same count. Adding or moving a
    // column means editing all three, or values will land in the wrong columns.
    String strSQL = " Insert Into PrpCitemKind( "
                  + "PolicyNo, "
                  + "RiskCode, "
                  + "ItemKindNo, "
                  + "FamilyNo, "
                  + "FamilyName, "
                  + "RationType, "
                  + "KindCode, "
                  + "KindName, "
                  + "ItemNo, "
                  + "ItemCode, "
                  + "ItemDetailName, "
                  + "ModeCode, "
                  + "ModeName, "
                  + "StartDate, "
                  + "StartHour, "
                  + "EndDate, "
                  + "EndHour, "
                  + "Model, "
                  + "BuyDate, "
                  + "AddressNo, "
                  + "CalculateFlag, "
                  + "Currency, "
                  + "UnitAmount, "
                  + "Quantity, "
                  + "Unit, "
                  + "Value, "
                  + "Amount, "
                  + "RatePeriod, "
                  + "Rate, "
                  + "ShortRateFlag, "
                  + "ShortRate, "
                  + "BasePremium, "
                  + "BenchMarkPremium, "
                  + "Discount, "
                  + "AdjustRate, "
                  + "Premium, "
                  + "DeductibleRate, "
                  + "Deductible, "
                  + "Flag, "
                  + "REMARK, "
                  + "ProfitScale "
                  + ") values("
                  + "?,"    //PolicyNo
                  + "?,"    //RiskCode
                  + "?,"    //ItemKindNo
                  + "?,"    //FamilyNo
                  + "?,"    //FamilyName
                  + "?,"    //RationType
                  + "?,"    //KindCode
                  + "?,"    //KindName
                  + "?,"    //ItemNo
                  + "?,"    //ItemCode
                  + "?,"    //ItemDetailName
                  + "?,"    //ModeCode
                  + "?,"    //ModeName
                  + "?,"    //StartDate
                  + "?,"    //StartHour
                  + "?,"    //EndDate
                  + "?,"    //EndHour
                  + "?,"    //Model
                  + "?,"    //BuyDate
                  + "?,"    //AddressNo
                  + "?,"    //CalculateFlag
                  + "?,"    //Currency
                  + "?,"    //UnitAmount
                  + "?,"    //Quantity
                  + "?,"    //Unit
                  + "?,"    //Value
                  + "?,"    //Amount
                  + "?,"    //RatePeriod
                  + "?,"    //Rate
                  + "?,"    //ShortRateFlag
                  + "?,"    //ShortRate
                  + "?,"    //BasePremium
                  + "?,"    //BenchMarkPremium
                  + "?,"    //Discount
                  + "?,"    //AdjustRate
                  + "?,"    //Premium
                  + "?,"    //DeductibleRate
                  + "?,"    //Deductible
                  + "?,"    //Flag
                  + "?,"    //REMARK
                  + "?"     //ProfitScale
                  + ")";

      // Every value is bound as a string, including dates, hours and amounts. The running index i
      // starts at 1 and is incremented after each bind, so the position of each call sets which
      // placeholder it fills. The last bind, ProfitScale, uses index 41.
      dbpool.prepareStatement(strSQL);
      int i = 1;
      dbpool.setString(i++,getPolicyNo());
      dbpool.setString(i++,getRiskCode());
      dbpool.setString(i++,getItemKindNo());
      dbpool.setString(i++,getFamilyNo());
      dbpool.setString(i++,getFamilyName());
      dbpool.setString(i++,getRationType());
      dbpool.setString(i++,getKindCode());
      dbpool.setString(i++,getKindName());
      dbpool.setString(i++,getItemNo());
      dbpool.setString(i++,getItemCode());
      dbpool.setString(i++,strItemDetailName);
      dbpool.setString(i++,getModeCode());
      dbpool.setString(i++,getModeName());
      dbpool.setString(i++,getStartDate());
      dbpool.setString(i++,getStartHour());
      dbpool.setString(i++,getEndDate());
      dbpool.setString(i++,getEndHour());
      dbpool.setString(i++,getModel());
      dbpool.setString(i++,getBuyDate());
      dbpool.setString(i++,getAddressNo());
      dbpool.setString(i++,getCalculateFlag());
      dbpool.setString(i++,getCurrency());
      dbpool.setString(i++,getUnitAmount());
      dbpool.setString(i++,getQuantity());
      dbpool.setString(i++,getUnit());
      dbpool.setString(i++,getValue());
      dbpool.setString(i++,getAmount());
      dbpool.setString(i++,getRatePeriod());
      dbpool.setString(i++,getRate());
      dbpool.setString(i++,getShortRateFlag());
      dbpool.setString(i++,getShortRate());
      dbpool.setString(i++,getBasePremium());
      dbpool.setString(i++,getBenchMarkPremium());
      dbpool.setString(i++,getDiscount());
      dbpool.setString(i++,getAdjustRate());
      dbpool.setString(i++,getPremium());
      dbpool.setString(i++,getDeductibleRate());
      dbpool.setString(i++,getDeductible());
      dbpool.setString(i++,getFlag());
      dbpool.setString(i++,getREMARK());
      dbpool.setString(i++,getProfitScale());

      // Runs the insert on the caller's pool without committing. The statement is closed only when
      // the update returns normally; a thrown exception skips the close and leaves cleanup to the
      // caller.
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
  }

    /**
     * 生成一个Connection，插入一条记录
     * @throws Exception
     */
    public  void insert() throws Exception {
        // Opens a pool on the data source named by the "DDCCDATASOURCE" configuration key. The row
        // is written in a transaction that belongs to this call alone.
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE") ;
        dbpool.open(strDataSource);

        try{
            // The transaction starts before the shared insert(DbPool) runs, so the row only
            // becomes visible once commitTransaction succeeds.
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e){
            // Any failure, including one from the commit, rolls the transaction back before the
            // pool is closed and the original exception is rethrown to the caller.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally{
            dbpool.close();
        }
    }
    //----------------------------删除记录------------------------------
    /**
     * 使用传来的connection，删除一条记录
     * @param dbpool DbPool
     * @param iPolicyNo String
     * @param iItemKindNo String
     * @throws Exception
     */
    public  void delete(DbPool dbpool,String iPolicyNo,String iItemKindNo) throws Exception {
        // Both key values are bound as parameters. A pair that matches no row deletes nothing and
        // raises no error here, because the update count is not checked.
        String strSQL = " Delete From PrpCitemKind Where PolicyNo = ? And ItemKindNo = ?";
        dbpool.prepareStatement(strSQL);
        int i = 1;
        dbpool.setString(i++,iPolicyNo);
        dbpool.setString(i++,iItemKindNo);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    /**
     * 生成一个数据库连接，删除一条记录
     * @param iPolicyNo String
     * @param iItemKindNo String
     * @throws Exception
     */
    public  void delete(String iPolicyNo,String iItemKindNo) throws Exception {
        // Wraps the delete in its own connection and transaction. On failure it rolls back and
        // rethrows, following the same begin, commit and rollback order as insert().
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE") ;
        dbpool.open(strDataSource);

        try{
            dbpool.beginTransaction();
            this.delete(dbpool,iPolicyNo,iItemKindNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally{
            dbpool.close();
        }
    }


    //----------------------------修改记录------------------------------
    /**
     * 利用传来的connection，修改一条记录
     * @param dbpool DbPool
     * @throws Exception
     */
    public  void update(DbPool dbpool ) throws Exception {

        String strItemDetailName = getItemDetailName();
        // Rewrites all 41 columns of the row found by the WHERE clause. The WHERE clause takes its
        // PolicyNo and ItemKindNo from the same getters that feed the first and third SET values.
        // So the key columns are always set to the values they were matched on, and this method
        // cannot move a row to a new key.
        String strSQL = " Update PrpCitemKind Set "
                      + "PolicyNo= ?,"
                      + "RiskCode= ?,"
                      + "ItemKindNo= ?,"
                      + "FamilyNo= ?,"
                      + "FamilyName= ?,"
                      + "RationType= ?,"
                      + "KindCode= ?,"
                      + "KindName= ?,"
                      + "ItemNo= ?,"
                      + "ItemCode= ?,"
                      + "ItemDetailName= ?,"
                      + "ModeCode= ?,"
                      + "ModeName= ?,"
                      + "StartDate= ?,"
                      + "StartHour= ?,"
                      + "EndDate= ?,"
                      + "EndHour= ?,"
                      + "Model= ?,"
                      + "BuyDate= ?,"
                      + "AddressNo= ?,"
                      + "CalculateFlag= ?,"
                      + "Currency= ?,"
                      + "UnitAmount= ?,"
                      + "Quantity= ?,"
                      + "Unit= ?,"
                      + "Value= ?,"
                      + "Amount= ?,"
                      + "RatePeriod= ?,"
                      + "Rate= ?,"
                      + "ShortRateFlag= ?,"
                      + "ShortRate= ?,"
                      + "BasePremium= ?,"
                      + "BenchMarkPremium= ?,"
                      + "Discount= ?,"
                      + "AdjustRate= ?,"
                      + "Premium= ?,"
                      + "DeductibleRate= ?,"
                      + "Deductible= ?,"
                      + "Flag= ?,"
                      + "REMARK= ?,"
                      + "ProfitScale= ? "
                      + " Where PolicyNo= ? And ItemKindNo= ?";

      dbpool.prepareStatement(strSQL);
      int i = 1;
      dbpool.setString(i++,getPolicyNo());
      dbpool.setString(i++,getRiskCode());
      dbpool.setString(i++,getItemKindNo());
      dbpool.setString(i++,getFamilyNo());
      dbpool.setString(i++,getFamilyName());
      dbpool.setString(i++,getRationType());
      dbpool.setString(i++,getKindCode());
      dbpool.setString(i++,getKindName());
      dbpool.setString(i++,getItemNo());
      dbpool.setString(i++,getItemCode());
      dbpool.setString(i++,strItemDetailName);
      dbpool.setString(i++,getModeCode());
      dbpool.setString(i++,getModeName());
      dbpool.setString(i++,getStartDate());
      dbpool.setString(i++,getStartHour());
      dbpool.setString(i++,getEndDate());
      dbpool.setString(i++,getEndHour());
      dbpool.setString(i++,getModel());
      dbpool.setString(i++,getBuyDate());
      dbpool.setString(i++,getAddressNo());
      dbpool.setString(i++,getCalculateFlag());
      dbpool.setString(i++,getCurrency());
      dbpool.setString(i++,getUnitAmount());
      dbpool.setString(i++,getQuantity());
      dbpool.setString(i++,getUnit());
      dbpool.setString(i++,getValue());
      dbpool.setString(i++,getAmount());
      dbpool.setString(i++,getRatePeriod());
      dbpool.setString(i++,getRate());
      dbpool.setString(i++,getShortRateFlag());
      dbpool.setString(i++,getShortRate());
      dbpool.setString(i++,getBasePremium());
      dbpool.setString(i++,getBenchMarkPremium());
      dbpool.setString(i++,getDiscount());
      dbpool.setString(i++,getAdjustRate());
      dbpool.setString(i++,getPremium());
      dbpool.setString(i++,getDeductibleRate());
      dbpool.setString(i++,getDeductible());
      dbpool.setString(i++,getFlag());
      dbpool.setString(i++,getREMARK());
      dbpool.setString(i++,getProfitScale());
      // Parameters 42 and 43 feed the WHERE clause. They must follow the 41 SET binds, and their
      // order matches "PolicyNo= ? And ItemKindNo= ?".
      dbpool.setString(i++,getPolicyNo());
      dbpool.setString(i++,getItemKindNo());

      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
    }
    /**
     * 生成一个数据库连接，修改一条记录
     * @throws Exception
     */
    public  void update() throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE") ;
        dbpool.open(strDataSource);

        try{
            dbpool.beginTransaction();
            this.update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception e){
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }
        finally{
            dbpool.close();
        }
    }

    //----------------------------查询记录------------------------------
    /**
     * 查询一条记录，如果查询出结果，返回0；如果查询结果为空，返回100
     * @param dbpool DbPool
     * @param iPolicyNo String
     * @param iItemKindNo String
     * @return int
     * @throws Exception
     */
  public  int getInfo(DbPool dbpool,String iPolicyNo,String iItemKindNo) throws Exception {
    int intResult = 0;
    // Selects every column of the keyed row. Only the first row is read, and any further matches
    // are ignored.
    String strSQL = " Select * From PrpCitemKind Where PolicyNo = ? And ItemKindNo = ? ";

    dbpool.prepareStatement(strSQL);
    dbpool.setString(1,iPolicyNo);
    dbpool.setString(2,iItemKindNo);
    ResultSet rs = dbpool.executePreparedQuery();
    // Copies the found row into this object's own fields. Each column is read with a typed getter
    // and turned into a string before it is stored.
    if (rs.next())  {
      this.setPolicyNo(rs.getString("policyNo"));
      this.setRiskCode(rs.getString("riskCode"));
      // Integer columns are read with getInt and joined to an empty string. By JDBC rules a SQL
      // NULL comes back as 0, so a missing ItemKindNo is stored as "0", not as null.
      this.setItemKindNo(""+rs.getInt("itemKindNo"));
      this.setFamilyNo(""+rs.getInt("familyNo"));
      this.setFamilyName(rs.getString("familyName"));
      this.setRationType(rs.getString("rationType"));
      this.setKindCode(rs.getString("kindCode"));
      this.setKindName(rs.getString("kindName"));
      this.setItemNo(""+rs.getInt("itemNo"));
      this.setItemCode(rs.getString("itemCode"));
      this.setItemDetailName(rs.getString("itemDetailName"));
      this.setModeCode(rs.getString("modeCode"));
      this.setModeName(rs.getString("modeName"));
      // Date columns are joined to an empty string. A stored date prints in yyyy-mm-dd form, while
      // a SQL NULL makes getDate return null, which turns into the four-letter string "null".
      this.setStartDate( "" + rs.getDate("startDate"));
      this.setStartHour(""+rs.getInt("startHour"));
      this.setEndDate( "" + rs.getDate("endDate"));
      this.setEndHour(""+rs.getInt("endHour"));
      this.setModel(rs.getString("model"));
      this.setBuyDate( "" + rs.getDate("buyDate"));
      this.setAddressNo(""+rs.getInt("addressNo"));
      this.setCalculateFlag(rs.getString("calculateFlag"));
      this.setCurrency(rs.getString("currency"));
      // Decimal columns go through getDouble, so a stored amount of 1500 becomes "1500.0", and
      // NULL becomes "0.0".
      this.setUnitAmount(""+rs.getDouble("unitAmount"));
      this.setQuantity(""+rs.getDouble("quantity"));
      this.setUnit(rs.getString("unit"));
      this.setValue(""+rs.getDouble("value"));
      this.setAmount(""+rs.getDouble("amount"));
      this.setRatePeriod(""+rs.getInt("ratePeriod"));
      this.setRate(""+rs.getDouble("rate"));
      this.setShortRateFlag(rs.getString("shortRateFlag"));
      this.setShortRate(""+rs.getDouble("shortRate"));
      this.setBasePremium(""+rs.getDouble("basePremium"));
      this.setBenchMarkPremium(""+rs.getDouble("benchMarkPremium"));
      this.setDiscount(""+rs.getDouble("discount"));
      this.setAdjustRate(""+rs.getDouble("adjustRate"));
      this.setPremium(""+rs.getDouble("premium"));
      this.setDeductibleRate(""+rs.getDouble("deductibleRate"));
      this.setDeductible(""+rs.getDouble("deductible"));
      this.setFlag(rs.getString("flag"));
      this.setREMARK(rs.getString("REMARK"));
      this.setProfitScale(""+rs.getDouble("profitscale"));
      intResult = 0;
    }
    else //查询不到记录时，不出错
    {
      // A missing row is not an error. The fields of this object keep whatever values they had
      // before the call, so callers must test for 100 before reading them.
      intResult = 100;
    }

    rs.close();
    dbpool.closePreparedStatement();
    return intResult;
  }

    /**
     * 生成一个数据库连接，查询一条记录
     * @param iPolicyNo String
     * @param iItemKindNo String
     * @return int
     * @throws Exception
     */
    public  int getInfo(String iPolicyNo,String iItemKindNo) throws Exception {
        // The read runs without a transaction. The 0 or 100 from getInfo(DbPool,…) is passed back
        // unchanged, and any exception is rethrown once the pool is closed.
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE") ;
        dbpool.open(strDataSource);
        try{
            intResult=getInfo(dbpool,iPolicyNo,iItemKindNo);
            dbpool.close();
        }
        catch (Exception e){
            dbpool.close();
            throw e;
        }
        finally{
            dbpool.close();
        }
        return intResult;
    }
    /**
     * nonsupport
     * @param strSQL String
     */
    public void open(String strSQL){

    }
    /**
     * nonsupport
     * @param intNumber int
     */
    public void fetch(int intNumber){
    }
    /**
     * nonsupport
     */
    public void close(){
    }

    /**
     * getCount 该方法的目的在于产生该表格中指定条件的记录数。
     * @param dbpool DbPool
     * @param strWhere String
     * @throws Exception 错误处理
     * @return int
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;
        // The caller's text is appended straight after WHERE, so it must be a complete, non-empty
        // condition. For example, "PolicyNo = 'P1'" gives "SELECT COUNT(*) FROM PrpCitemKind WHERE
        // PolicyNo = 'P1'".
        String strSQL = " SELECT COUNT(*) FROM PrpCitemKind WHERE " + strWhere;
        ResultSet rs = dbpool.query(strSQL);
        // Reads the count from column 1 of the only row. The result set is closed only when a row
        // was found. If no row comes back, 0 is returned.
        if (rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * getCount 该方法的目的在于产生该表格中指定条件的记录数。
     * @param strWhere String
     * @throws Exception 错误处理
     * @return int
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE") ;
        dbpool.open(strDataSource);
        try
        {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch (Exception e)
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
     * 根据条件进行查询
     * @param iWhereSql String
     * @throws Exception 错误处理
     * @throws SQLException 错误处理
     * @throws NamingException 错误处理
     * @return Vector
     */
    public Vector findByConditions(String iWhereSql)throws Exception, SQLException, NamingException{
        // Opens its own pool and hands the SQL to the DbPool overload, which parses the rows. The
        // overload does not close this pool, so this method does.
        Vector v = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE") ;
        dbpool.open(strDataSource);
        try
        {
            v = findByConditions(dbpool, iWhereSql);
            dbpool.close();
        }
        catch (SQLException e)
        {
            // Only SQLException and NamingException are caught and rethrown explicitly. Any other
            // exception still reaches the caller, and the finally block closes the pool on every
            // path.
            dbpool.close();
            throw e;
        }
        catch (NamingException e)
        {
            dbpool.close();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
        return v;
    }

    //使用传入的数据库连接池，按SQL查询
    public Vector findByConditions(DbPool dbpool,String iWhereSql)throws SQLException, NamingException{
        Vector v = new Vector();
        PrpCitemKindSchema schema = null;
        // Runs the whole string as the query, not just a WHERE fragment. The result must carry
        // every column the loop reads by name, such as "Select * From PrpCitemKind …", or
        // getString and getInt will fail on the missing label.
        ResultSet rs = dbpool.query(iWhereSql);
        while (rs.next()){
            // Each row gets a new plain PrpCitemKindSchema rather than this DB object, so the
            // returned Vector holds data objects only. An empty result gives an empty Vector.
            schema = new PrpCitemKindSchema();
            schema.setPolicyNo(rs.getString("policyNo"));
            schema.setRiskCode(rs.getString("riskCode"));
            schema.setItemKindNo(""+rs.getInt("itemKindNo"));
            schema.setFamilyNo(""+rs.getInt("familyNo"));
            schema.setFamilyName(rs.getString("familyName"));
            schema.setRationType(rs.getString("rationType"));
            schema.setKindCode(rs.getString("kindCode"));
            schema.setKindName(rs.getString("kindName"));
            schema.setItemNo(""+rs.getInt("itemNo"));
            schema.setItemCode(rs.getString("itemCode"));
            schema.setItemDetailName(rs.getString("itemDetailName"));
            schema.setModeCode(rs.getString("modeCode"));
            schema.setModeName(rs.getString("modeName"));
            schema.setStartDate("" + rs.getDate("startDate"));
            schema.setStartHour(""+rs.getInt("startHour"));
            schema.setEndDate("" + rs.getDate("endDate"));
            schema.setEndHour(""+rs.getInt("endHour"));
            schema.setModel(rs.getString("model"));
            schema.setBuyDate("" + rs.getDate("buyDate"));
            schema.setAddressNo(""+rs.getInt("addressNo"));
            schema.setCalculateFlag(rs.getString("calculateFlag"));
            schema.setCurrency(rs.getString("currency"));
            schema.setUnitAmount(""+rs.getDouble("unitAmount"));
            schema.setQuantity(""+rs.getDouble("quantity"));
            schema.setUnit(rs.getString("unit"));
            schema.setValue(""+rs.getDouble("value"));
            schema.setAmount(""+rs.getDouble("amount"));
            schema.setRatePeriod(""+rs.getInt("ratePeriod"));
            schema.setRate(""+rs.getDouble("rate"));
            schema.setShortRateFlag(rs.getString("shortRateFlag"));
            schema.setShortRate(""+rs.getDouble("shortRate"));
            schema.setBasePremium(""+rs.getDouble("basePremium"));
            schema.setBenchMarkPremium(""+rs.getDouble("benchMarkPremium"));
            schema.setDiscount(""+rs.getDouble("discount"));
            schema.setAdjustRate(""+rs.getDouble("adjustRate"));
            schema.setPremium(""+rs.getDouble("premium"));
            schema.setDeductibleRate(""+rs.getDouble("deductibleRate"));
            schema.setDeductible(""+rs.getDouble("deductible"));
            schema.setFlag(rs.getString("flag"));
            schema.setREMARK(rs.getString("REMARK"));
            schema.setProfitScale(""+rs.getDouble("profitscale"));
            v.add(schema);
        }
        rs.close();
        return v;
    }

    /**
     * 查询接口，查询相关险种的列表
     * @param dbpool DbPool，查询用的连接
     * @param strSQL String，查询相应险种列表的SQL
     * @throws SQLException 查询中的错误
     * @throws NamingException 结果集中的错误
     * @return Vector 返回查询到的险种列表
     */
    public Vector findSumBySQL(DbPool dbpool, String strSQL) throws SQLException, NamingException{
        Vector vector = new Vector();
        PrpCitemKindSchema schema = null;
        // Reads only riskcode, kindCode, currency, amount and premium by label, so the caller's
        // SQL must expose those five names. Summed columns must be aliased, for example
        // "SUM(Amount) amount". The other fields of each schema are left unset here.
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()){
            schema = new PrpCitemKindSchema();
            schema.setRiskCode(rs.getString("riskcode"));
            schema.setKindCode(rs.getString("kindCode"));
            schema.setCurrency(rs.getString("currency"));
            schema.setAmount(""+rs.getDouble("amount"));
            schema.setPremium(""+rs.getDouble("premium"));
            vector.add(schema);
        }
        rs.close();
        return vector;
    }
    /**
    * 利用父项序号合计保单下特定的标的每个父项序号下的保险金额和保险费
    * @param dbpool，数据源池
    * @param strSQL，查询语句
    * @throws java.sql.SQLException 数据库执行异常
    * @throws javax.naming.NamingException 命名异常
    * @return java.util.Vector
    */
   public Vector querySumByFamilyNo(DbPool dbpool, String strSQL)
      throws SQLException, NamingException {
      Vector vector = new Vector();
      PrpCitemKindSchema schema = null;

      // Works like findSumBySQL, but groups by family. The caller's SQL must return columns
      // labelled FamilyNo, FamilyName, Currency, Amount and Premium.
      ResultSet resultSet = dbpool.query(strSQL);
      while (resultSet.next()) {
         schema = new PrpCitemKindSchema();
         // FamilyNo is read with getString here, not getInt as in the full-row readers. Its text
         // is kept as the database returns it, and NULL stays null instead of becoming "0".
         schema.setFamilyNo(resultSet.getString("FamilyNo"));
         schema.setFamilyName(resultSet.getString("FamilyName"));
         schema.setCurrency(resultSet.getString("Currency"));
         schema.setAmount("" + resultSet.getDouble("Amount"));
         schema.setPremium("" + resultSet.getDouble("Premium"));
         vector.add(schema);
      }
      resultSet.close();
      return vector;
   }

   /**
    * 根据保单号获取险别序号最大值
    * @param strPolicyNo，保险单号
    * @throws java.lang.Exception 其它异常
    * @throws java.sql.SQLException 数据库执行异常
    * @return int
    */
   public int getMaxItemKindNo(String strPolicyNo) throws Exception, SQLException {
      int ItemKindNo = 0;
      // Uses its own pool and no transaction. The policy number is bound as a parameter.
      String strSQL = " SELECT MAX(ItemKindNo) FROM PrpCitemKind WHERE PolicyNo= ?";
      DbPool dbpool = new DbPool();
      String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
      dbpool.open(strDataSource);
      try {
         dbpool.prepareStatement(strSQL);
         dbpool.setString(1, strPolicyNo);
         ResultSet rs = dbpool.executePreparedQuery();
         if (rs.next()) {
            // MAX over no matching rows yields SQL NULL, which getInt returns as 0. So a policy
            // with no item kinds gives 0, and one whose largest ItemKindNo is 3 gives 3.
            ItemKindNo = rs.getInt(1);
            rs.close();
         }
         dbpool.closePreparedStatement();
      }
      catch (SQLException e) {
         throw e;
      }
      finally {
         dbpool.close();
      }
      return ItemKindNo;
   }


    /**
    * 根据保单号,父项序号获取该保单下的所有父项的险别详细列表
    * @param strPolicyNo，保单号
    * @throws java.lang.Exception 其它异常
    * @throws java.sql.SQLException 数据库执行异常
    * @return 按父项序号分组的险别列表
    */
   public Vector getItemKindListByFamilyNo(String strPolicyNo) throws Exception, SQLException {
      DbPool dbpool = new DbPool();
      Vector ItemKindVect=new Vector();
      Vector iItemKindVect=new Vector();
      String strFamilyNo="";
      String strSQL = "";
      String strSQL_stm = "";
      String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
      dbpool.open(strDataSource);
      try {
            // The first query lists each distinct FamilyNo once for the policy. The loop then runs
            // one further query per family.
            strSQL = " SELECT DISTINCT(FamilyNo) AS FamilyNo  FROM PrpCitemKind WHERE PolicyNo= ?";
            dbpool.prepareStatement(strSQL);
            dbpool.setString(1, strPolicyNo);
            ResultSet rs = dbpool.executePreparedQuery();
            while(rs.next())
            {
               strFamilyNo=rs.getString("FamilyNo");
               //单引号转义后拼入SQL
               strSQL_stm="SELECT * FROM PrpCitemKind WHERE PolicyNo='"+strPolicyNo.replace("'","''")+"'"+" AND FamilyNo='"+strFamilyNo+'\''+" AND Quantity>1";
               // Calls the String overload, which opens and closes a separate pool for each
               // family, while the outer result set stays open on dbpool until the loop ends.
               iItemKindVect = findByConditions(strSQL_stm);
               // One inner Vector is added per distinct FamilyNo, even when no rows pass the
               // Quantity filter. So the outer size equals the number of families, in the order
               // the distinct query returns them.
               ItemKindVect.add(iItemKindVect);
            }
            rs.close();
            dbpool.closePreparedStatement();
      }
      catch (SQLException e) {
         throw e;
      }
      finally {
         dbpool.close();
      }
      return ItemKindVect;
   }

   /**
    * 根据PolicyNo查询PrpCitemKind表,获取该保单下的险别信息
    * @param dbpool DbPool,数据库连接
    * @param iPolicyNo String，保险合同号
    * @return Vector，返回需要的信息
    * @throws Exception，可能出现的错误
    */
   public Vector findByPolicyNo(DbPool dbpool,String iPolicyNo)throws Exception{
       Vector v = new Vector();
       PrpCitemKindSchema schema = null;
       // A prepared, parameterised form of the full-row read, keyed only on PolicyNo. It returns
       // every item kind of the policy.
       String strSQL = " Select * From PrpCitemKind Where PolicyNo = ?";
       dbpool.prepareStatement(strSQL);
       dbpool.setString(1,iPolicyNo);

       ResultSet rs = dbpool.executePreparedQuery();

       // The column-to-field mapping matches getInfo and findByConditions, including the "0" and
       // "null" string forms for NULL numbers and dates.
       while (rs.next()){
           schema = new PrpCitemKindSchema();
           schema.setPolicyNo(rs.getString("policyNo"));
           schema.setRiskCode(rs.getString("riskCode"));
           schema.setItemKindNo(""+rs.getInt("itemKindNo"));
           schema.setFamilyNo(""+rs.getInt("familyNo"));
           schema.setFamilyName(rs.getString("familyName"));
           schema.setRationType(rs.getString("rationType"));
           schema.setKindCode(rs.getString("kindCode"));
           schema.setKindName(rs.getString("kindName"));
           schema.setItemNo(""+rs.getInt("itemNo"));
           schema.setItemCode(rs.getString("itemCode"));
           schema.setItemDetailName(rs.getString("itemDetailName"));
           schema.setModeCode(rs.getString("modeCode"));
           schema.setModeName(rs.getString("modeName"));
           schema.setStartDate("" + rs.getDate("startDate"));
           schema.setStartHour(""+rs.getInt("startHour"));
           schema.setEndDate("" + rs.getDate("endDate"));
           schema.setEndHour(""+rs.getInt("endHour"));
           schema.setModel(rs.getString("model"));
           schema.setBuyDate("" + rs.getDate("buyDate"));
           schema.setAddressNo(""+rs.getInt("addressNo"));
           schema.setCalculateFlag(rs.getString("calculateFlag"));
           schema.setCurrency(rs.getString("currency"));
           schema.setUnitAmount(""+rs.getDouble("unitAmount"));
           schema.setQuantity(""+rs.getDouble("quantity"));
           schema.setUnit(rs.getString("unit"));
           schema.setValue(""+rs.getDouble("value"));
           schema.setAmount(""+rs.getDouble("amount"));
           schema.setRatePeriod(""+rs.getInt("ratePeriod"));
           schema.setRate(""+rs.getDouble("rate"));
           schema.setShortRateFlag(rs.getString("shortRateFlag"));
           schema.setShortRate(""+rs.getDouble("shortRate"));
           schema.setBasePremium(""+rs.getDouble("basePremium"));
           schema.setBenchMarkPremium(""+rs.getDouble("benchMarkPremium"));
           schema.setDiscount(""+rs.getDouble("discount"));
           schema.setAdjustRate(""+rs.getDouble("adjustRate"));
           schema.setPremium(""+rs.getDouble("premium"));
           schema.setDeductibleRate(""+rs.getDouble("deductibleRate"));
           schema.setDeductible(""+rs.getDouble("deductible"));
           schema.setFlag(rs.getString("flag"));
           schema.setREMARK(rs.getString("REMARK"));
           schema.setProfitScale(""+rs.getDouble("profitscale"));
           v.add(schema);
       }

       rs.close();
       dbpool.closePreparedStatement();
       return v;
   }
   
   //按保单号查询被保险人、地址、险别、标的、保额和币别
   public List findByStrPolicyNo(DbPool dbpool,String policyNo)throws Exception{
       List retList = new ArrayList();
	   List unusedList = null;
       // Joins insured rows with insuredFlag '1' to item kinds through serialno = familyNo. The
       // scalar subquery joins the matching address code and name with '$', and by SQL rules it
       // fails if it finds more than one address row. Rows are sorted by insured name, then by
       // that joined address.
       String strSQL = " SELECT m.insuredname,(Select a.addresscode || '$' ||a.addressname From prpcaddress a  Where a.addressno = k.addressno And a.policyno = k.policyno)As addresscode,k.kindcode,k.itemcode,k.amount ,k.currency FROM  PrpCinsured m,Prpcitemkind k WHERE m.policyno= ?  AND m.insuredFlag = '1' AND m.policyno=k.policyno AND m.serialno=k.familyNo Order By m.insuredname,addresscode";
       dbpool.prepareStatement(strSQL);
       dbpool.setString(1,policyNo);

       ResultSet rs = dbpool.executePreparedQuery();

       while (rs.next()){
       	    // Each row becomes a six-element list, in the select order: insured name, joined
       	    // address, kind code, item code, amount as text, and currency. The list is added to
       	    // retList, which is empty when the policy has no matches.
       	    unusedList = new ArrayList();
       	    unusedList.add(rs.getString(1));
       	    unusedList.add(rs.getString(2));
       	    unusedList.add(rs.getString(3));
       	    unusedList.add(rs.getString(4));
       	    unusedList.add(rs.getString(5));
       	    unusedList.add(rs.getString(6));
       	    retList.add(unusedList);
       }

       rs.close();
       dbpool.closePreparedStatement();
       return retList;
  }

    /**
     * main
     * @param args String[]
     */
    public static void main(String[] args) {

    }
}
