package com.sylarix.prpall.dbsvr.zc;

import com.sylarix.prpall.schema.PrpZitemKindSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Data access for table PrpZitemKind on top of the schema bean. Every column travels as a String.
 * The no-argument forms open their own DbPool from the DDCCDATASOURCE setting, while the DbPool
 * forms run inside the caller's connection and transaction.
 */
public class DBPrpZitemKind extends PrpZitemKindSchema{
	
	
	//--------- Basic Methods ---------
	
	/**
     * Insert data to table prpzitemkind
     * @param dbPool DbPool, object connected to database
     * @throws Exception if insert operation failes
     */
    public void insert(DbPool dbPool) throws Exception{
        // column itemdetailame is bound as a parameter as it is
        String strItemDetailName = getItemDetailName();

        //construct the strSQLing statement
        String strSQL = " Insert Into PrpZitemKind( ProvisonalNo, RiskCode, ItemKindNo, FamilyNo, FamilyName,"
            + " RationType, KindCode, KindName, ItemNo, ItemCode,"
            + " ItemDetailName, ModeCode, ModeName, StartDate, StartHour,"
            + " EndDate, EndHour, Model, BuyDate, AddressNo,"
            + " CalculateFlag, Currency, UnitAmount, Quantity, Unit,"
            + " Value, Amount, RatePeriod, Rate, ShortRateFlag,"
            + " ShortRate, BasePremium, BenchMarkPremium, Discount, AdjustRate,"
            + " Premium, DeductibleRate, Deductible, Flag, ProfitScale )"
            + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        dbPool.prepareStatement(strSQL);

        // Parameter positions start at 1, as in JDBC.
        int i = 1;
        //set insert values
        dbPool.setString( i++,  getProvisonalNo());
        dbPool.setString( i++,  getRiskCode());
        dbPool.setString( i++,  getItemKindNo());
        dbPool.setString( i++,  getFamilyNo());
        dbPool.setString( i++,  getFamilyName());
        dbPool.setString( i++,  getRationType());
        dbPool.setString( i++,  getKindCode());
        dbPool.setString( i++,  getKindName());
        dbPool.setString( i++,  getItemNo());
        dbPool.setString( i++,  getItemCode());
        // The item detail name is bound unchanged, with no trimming or escaping applied.
        dbPool.setString( i++,  strItemDetailName);
        dbPool.setString( i++,  getModeCode());
        dbPool.setString( i++,  getModeName());
        dbPool.setString( i++,  getStartDate());
        dbPool.setString( i++,  getStartHour());
        dbPool.setString( i++,  getEndDate());
        dbPool.setString( i++,  getEndHour());
        dbPool.setString( i++,  getModel());
        dbPool.setString( i++,  getBuyDate());
        dbPool.setString( i++,  getAddressNo());
        dbPool.setString( i++,  getCalculateFlag());
        dbPool.setString( i++,  getCurrency());
        dbPool.setString( i++,  getUnitAmount());
        dbPool.setString( i++,  getQuantity());
        dbPool.setString( i++,  getUnit());
        dbPool.setString( i++,  getValue());
        dbPool.setString( i++,  getAmount());
        dbPool.setString( i++,  getRatePeriod());
        dbPool.setString( i++,  getRate());
        dbPool.setString( i++,  getShortRateFlag());
        dbPool.setString( i++,  getShortRate());
        dbPool.setString( i++,  getBasePremium());
        dbPool.setString( i++,  getBenchMarkPremium());
        dbPool.setString( i++,  getDiscount());
        dbPool.setString( i++,  getAdjustRate());
        dbPool.setString( i++,  getPremium());
        dbPool.setString( i++,  getDeductibleRate());
        dbPool.setString( i++,  getDeductible());
        dbPool.setString( i++,  getFlag());
        dbPool.setString( i++,  getProfitScale());

        //execute insert strSQLing
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Insert data to table PrpZitemKind
     * @throws Exception if insert operation failes
     */
    public void insert() throws Exception{

        //new a DbPool object
        DbPool dbPool = new DbPool();

        //set the data source name of the object
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        //begin a transaction
        try{
            // open runs before the try, so if it fails there is nothing to roll back and the
            // exception leaves this method directly.
            dbPool.beginTransaction();
            insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();

        }catch(Exception ex2){
            // Rollback comes before the rethrow so that a failed insert leaves no partial row
            // behind when the caller sees the original exception.
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex2; //throw the original exception
        }
        finally{
            dbPool.close();
        }
    }


    /**
     * Delete data from table PrpZitemKind
     * @param dbPool DbPool, object connected to database
     * @param iProvisonalNo String, provisonal number of the record
     * @param iItemKindNo String, item kind number of the record
     * @throws Exception if delete operation failes
     */
    public void delete(DbPool dbPool, String iProvisonalNo, String iItemKindNo) throws Exception{

        //construct strSQLing statement
        String strSQL = " Delete  From PrpZitemKind Where ProvisonalNo = ? And ItemKindNo = ?";

        // The return value of the update is not checked, so deleting a key that matches no row
        // finishes without any error.
        dbPool.prepareStatement(strSQL);

        //set strSQLing values
        dbPool.setString( 1, iProvisonalNo);
        dbPool.setString( 2, iItemKindNo);

        //execute strSQLing
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Delete data from table PrpZitemKind
     * @param iProvisonalNo String, provisonal number of the record
     * @param iItemKindNo String, item kind number of the record
     * @throws Exception if delete operation failes
     */
    public void delete(String iProvisonalNo, String iItemKindNo) throws Exception{
        //new a DbPool object
        DbPool dbPool = new DbPool();

        //set the data source name of the object
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        //begin a transaction
        try{
            dbPool.beginTransaction();
            delete(dbPool, iProvisonalNo, iItemKindNo);
            dbPool.commitTransaction();
            dbPool.close();

        }catch(Exception ex2){
            // A failed delete is rolled back the same way before the exception is passed on.
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex2; //throw the original exception
        }finally{
            dbPool.close();
        }
    }

    /**
     * update data from table prpzitemkind
     * @param dbPool DbPool, object connected to database
     * @throws Exception if update operation failes
     */
    public void update(DbPool dbPool) throws Exception{
        // column itemdetailame is bound as a parameter as it is
        String strItemDetailName = getItemDetailName();

        //construct strSQLing statement
        String strSQL = " Update PrpZitemKind Set"
            + " ProvisonalNo = ?, RiskCode = ?, ItemKindNo = ?, FamilyNo = ?, FamilyName = ?,"
            + " RationType = ?, KindCode = ?, KindName = ?, ItemNo = ?, ItemCode = ?,"
            + " ItemDetailName = ?, ModeCode = ?, ModeName = ?, StartDate = ?, StartHour = ?,"
            + " EndDate = ?, EndHour = ?, Model = ?, BuyDate = ?, AddressNo = ?,"
            + " CalculateFlag = ?, Currency = ?, UnitAmount = ?, Quantity = ?, Unit = ?,"
            + " Value = ?, Amount = ?, RatePeriod = ?, Rate = ?, ShortRateFlag = ?,"
            + " ShortRate = ?, BasePremium = ?, BenchMarkPremium = ?, Discount = ?, AdjustRate = ?,"
            + " Premium = ?, DeductibleRate = ?, Deductible = ?, Flag = ?, ProfitScale = ?"
            + " Where ProvisonalNo = ? And ItemKindNo = ?";

        // This statement has 42 placeholders: 40 for the SET list followed by the two key columns
        // of the WHERE clause.
        dbPool.prepareStatement(strSQL);

        int index = 1;

        //set strSQLing values
        dbPool.setString(index++,  getProvisonalNo());
        dbPool.setString(index++,  getRiskCode());
        dbPool.setString(index++,  getItemKindNo());
        dbPool.setString(index++,  getFamilyNo());
        dbPool.setString(index++,  getFamilyName());
        dbPool.setString(index++,  getRationType());
        dbPool.setString(index++,  getKindCode());
        dbPool.setString(index++,  getKindName());
        dbPool.setString(index++,  getItemNo());
        dbPool.setString(index++,  getItemCode());
        dbPool.setString(index++,  strItemDetailName);
        dbPool.setString(index++,  getModeCode());
        dbPool.setString(index++,  getModeName());
        dbPool.setString(index++,  getStartDate());
        dbPool.setString(index++,  getStartHour());
        dbPool.setString(index++,  getEndDate());
        dbPool.setString(index++,  getEndHour());
        dbPool.setString(index++,  getModel());
        dbPool.setString(index++,  getBuyDate());
        dbPool.setString(index++,  getAddressNo());
        dbPool.setString(index++,  getCalculateFlag());
        dbPool.setString(index++,  getCurrency());
        dbPool.setString(index++,  getUnitAmount());
        dbPool.setString(index++,  getQuantity());
        dbPool.setString(index++,  getUnit());
        dbPool.setString(index++,  getValue());
        dbPool.setString(index++,  getAmount());

        dbPool.setString(index++,  getRatePeriod());
        dbPool.setString(index++,  getRate());
        dbPool.setString(index++,  getShortRateFlag());
        dbPool.setString(index++,  getShortRate());
        dbPool.setString(index++,  getBasePremium());
        dbPool.setString(index++,  getBenchMarkPremium());

        dbPool.setString(index++,  getDiscount());
        dbPool.setString(index++,  getAdjustRate());
        dbPool.setString(index++,  getPremium());
        dbPool.setString(index++,  getDeductibleRate());
        dbPool.setString(index++,  getDeductible());
        dbPool.setString(index++,  getFlag());
        dbPool.setString(index++,  getProfitScale());

        // The WHERE keys are bound from the same getters as the SET list, so the row matched is
        // the one that already has this object's current ProvisonalNo and ItemKindNo. Changing
        // either key on the object and calling update therefore does not move a row to a new key;
        // it updates whatever row already carries the new key, if any.
        dbPool.setString(index++,  getProvisonalNo());
        dbPool.setString(index++,  getItemKindNo());

        //execute strSQLing
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * update data from table prpzitemkind
     * @throws Exception if update operation failes
     */
    public void update() throws Exception{

        //new a DbPool object
        DbPool dbPool = new DbPool();

        //set the data source name of the object
        dbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));

        //begin a transaction
        try{
            dbPool.beginTransaction();
            update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();

        }catch(Exception ex2){
            // A failed update is rolled back before rethrowing, so the row keeps its previous
            // values.
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex2; //throw the original exception
        }
        finally{
            dbPool.close();
        }
    }

    /**
     * get information from table prpzitemkind
     * @param dbPool DbPool, object connected to database
     * @param iProvisonalNo String, provisonal number of the record
     * @param iItemKindNo String, item kind number of the record
     * @return int, 0 if found, 100 if no data
     * @throws Exception if operation failes
     */
    public int getInfo(DbPool dbPool, String iProvisonalNo, String iItemKindNo) throws Exception{

        int iErrorCode = 0;

        //construct strSQLing statement
        String strSQL = " Select * From PrpZitemKind Where ProvisonalNo = ? And ItemKindNo = ?";
        dbPool.prepareStatement(strSQL);

        //set strSQLing values
        dbPool.setString( 1, iProvisonalNo);
        dbPool.setString( 2, iItemKindNo);

        //execute strSQLing
        ResultSet resultSet = dbPool.executePreparedQuery();

        // Only the first matching row is read. If the key matches more than one row, the others
        // are ignored.
        boolean bFlag = resultSet.next();
        // When nothing matches, none of this object's fields are touched, so they keep whatever
        // they held before the call.
        if( bFlag){
            //retrieve the results of the strSQLing

            setProvisonalNo(resultSet.getString("provisonalNo"));
            setRiskCode(resultSet.getString("riskCode"));
            // Integer columns read with getInt turn SQL NULL into 0, so a missing ItemKindNo,
            // FamilyNo, ItemNo, hour or AddressNo cannot be told apart from a stored zero.
            setItemKindNo("" + resultSet.getInt("itemKindNo"));
            setFamilyNo("" + resultSet.getInt("familyNo"));
            setFamilyName(resultSet.getString("familyName"));
            setRationType(resultSet.getString("rationType"));
            setKindCode(resultSet.getString("kindCode"));
            setKindName(resultSet.getString("kindName"));
            setItemNo("" + resultSet.getInt("itemNo"));
            setItemCode(resultSet.getString("itemCode"));
            setItemDetailName(resultSet.getString("itemDetailName"));
            setModeCode(resultSet.getString("modeCode"));
            setModeName(resultSet.getString("modeName"));
            // A SQL NULL date comes back as a null java.sql.Date, and string concatenation turns
            // it into the four-letter text "null". A non-null date becomes its yyyy-mm-dd form,
            // for example "2020-01-31".
            setStartDate("" + resultSet.getDate("startDate"));
            setStartHour("" + resultSet.getInt("startHour"));
            setEndDate("" + resultSet.getDate("endDate"));
            setEndHour("" + resultSet.getInt("endHour"));
            setModel(resultSet.getString("model"));
            setBuyDate("" + resultSet.getDate("buyDate"));
            setAddressNo("" + resultSet.getInt("addressNo"));
            setCalculateFlag(resultSet.getString("calculateFlag"));
            setCurrency(resultSet.getString("currency"));
            // Numeric columns read with getDouble become Java's double text. For example 1234.5
            // gives "1234.5", 100 gives "100.0", and NULL gives "0.0". Values of ten million or
            // more switch to exponent form, so 12345678 gives "1.2345678E7".
            setUnitAmount("" + resultSet.getDouble("unitAmount"));
            setQuantity("" + resultSet.getDouble("quantity"));
            setUnit(resultSet.getString("unit"));
            setValue("" + resultSet.getDouble("value"));
            setAmount("" + resultSet.getDouble("amount"));

            setRatePeriod("" + resultSet.getInt("ratePeriod"));
            setRate("" + resultSet.getDouble("rate"));
            setShortRateFlag(resultSet.getString("shortRateFlag"));
            setShortRate("" + resultSet.getDouble("shortRate"));
            setBasePremium("" + resultSet.getDouble("basePremium"));
            setBenchMarkPremium("" + resultSet.getDouble("benchMarkPremium"));

            setDiscount("" + resultSet.getDouble("discount"));
            setAdjustRate("" + resultSet.getDouble("adjustRate"));
            setPremium("" + resultSet.getDouble("premium"));
            setDeductibleRate("" + resultSet.getDouble("deductibleRate"));
            setDeductible("" + resultSet.getDouble("deductible"));
            setFlag(resultSet.getString("flag"));
            // The column is named in lower case here. Label lookup in ResultSet ignores case, so
            // it still finds ProfitScale.
            setProfitScale("" + resultSet.getDouble("profitscale"));

            iErrorCode = 0; // get information successfully
        }else{
            // 100 is the only "not found" result; every other outcome is either 0 or an exception.
            iErrorCode = 100; // There is not data satisfied
        }

        //close the ResultSet object
        resultSet.close();
        dbPool.closePreparedStatement();

        return iErrorCode;
    }

    /**
     * get information from table prpzitemkind
     * @param iProvisonalNo String, provisonal number of the record
     * @param iItemKindNo String, item kind number of the record
     * @return int, 0 if found, 100 if no data
     * @throws Exception if operation failes
     */
    public int getInfo(String iProvisonalNo, String iItemKindNo) throws Exception{
        // Unlike insert, update and delete, this read runs without beginTransaction.
        int iErrorCode = 0;

        //new a DbPool object
        DbPool dbPool = new DbPool();

        //get the data source name of the object
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbPool.open( strDataSource);


        try{
            iErrorCode = getInfo( dbPool, iProvisonalNo, iItemKindNo);
            dbPool.close();
        }catch(Exception ex2){
            dbPool.close();
            throw ex2; //throw the original exception
        }
        finally{
            dbPool.close();
        }
        return iErrorCode;
    }

    public void open(String strWhere){	}
    public void fetch(int fetchSize){}
    public void close(){}
    
    //--------- Read Methods ---------
    /**
     * 取得特定条件下的数据总数
     * @param strWhere String, where clause of sql statement
     * @param dbPool DbPool, object connected to database
     * @return int, number of records
     * @throws Exception if SQLException occurs
     */
    public int getCount(DbPool dbPool, String strWhere) throws Exception{
        // strWhere must be a complete condition without the WHERE keyword. An empty value leaves a
        // bare WHERE, and the database rejects the statement.
        int count = 0;

        //construct the statement of getting total count of records
        String strSQL = " SELECT COUNT(*) FROM PrpZitemKind WHERE " + strWhere;

        //execute the sql
        ResultSet rs = dbPool.query(strSQL);
        // COUNT(*) always returns one row, so 0 is returned only when no records match.
        if(rs.next()){
            count = rs.getInt(1);
            rs.close();
        }
        return count;
    }

    /**
     * 取得特定条件下的数据总数
     * @param strWhere String, where clause of sql statement
     * @return int, number of records
     * @throws Exception if SQLException occurs
     */
    public int getCount(String strWhere) throws Exception{
        int count = 0;
        DbPool dbPool = new DbPool();
        dbPool.open( SysConfig.getProperty("DDCCDATASOURCE"));

        try{
            count = getCount(dbPool, strWhere);
            dbPool.close();
        }catch(Exception ex2){
            dbPool.close();
            throw ex2; //throw the original exception
        }
        finally{
            dbPool.close();
        }

        return count;
    }

    /**
     * 获取符合条件的数据集合
     * @param strSQL String, SQLing statement
     * @throws Exception if SQLException or NamingExceptoin occurs
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException{
        Vector vResult = new Vector();

        //new a DbPool object
        DbPool dbPool = new DbPool();

        //get the data source name of the object
        dbPool.open( SysConfig.getProperty("DDCCDATASOURCE"));

        // Only SQLException and NamingException get their own handlers. Any other exception still
        // passes through the finally block that closes the pool.
        try{
            vResult = findByConditions(dbPool, strSQL);
            dbPool.close();
        }catch(SQLException ex){
            dbPool.close();
            throw ex; //throw the original exception
        }catch(NamingException ex2){
            dbPool.close();
            throw ex2; //throw the original exception
        }
        finally{
            dbPool.close();
        }

        return vResult;
    }

    /**
     * 获取符合条件的数据集合
     * @param dbPool DbPool, object to be binded to database
     * @param strSQL String, SQLing statement
     * @throws Exception if SQLException or NamingExceptoin occurs
     */
    public Vector findByConditions(DbPool dbPool, String strSQL)
    throws SQLException, NamingException{

        // strSQL is a full statement whose result set must expose every column named below. Each
        // row becomes a plain PrpZitemKindSchema, not a DBPrpZitemKind. When no rows come back,
        // the Vector is empty, never null.
        Vector vResult = new Vector();

        PrpZitemKindSchema obj = null;

        //get result of strSQLing
        ResultSet rs = dbPool.query(strSQL);
        while( rs.next()){
            //retrieve the results of the strSQLing
            obj = new PrpZitemKindSchema();

            obj.setProvisonalNo(rs.getString("provisonalNo"));
            obj.setRiskCode(rs.getString("riskCode"));
            obj.setItemKindNo("" + rs.getInt("itemKindNo"));
            obj.setFamilyNo("" + rs.getInt("familyNo"));
            obj.setFamilyName(rs.getString("familyName"));
            obj.setRationType(rs.getString("rationType"));
            obj.setKindCode(rs.getString("kindCode"));
            obj.setKindName(rs.getString("kindName"));
            obj.setItemNo("" + rs.getInt("itemNo"));
            obj.setItemCode(rs.getString("itemCode"));
            obj.setItemDetailName(rs.getString("itemDetailName"));
            obj.setModeCode(rs.getString("modeCode"));
            obj.setModeName(rs.getString("modeName"));
            obj.setStartDate("" + rs.getDate("startDate"));
            obj.setStartHour("" + rs.getInt("startHour"));
            obj.setEndDate("" + rs.getDate("endDate"));
            obj.setEndHour("" + rs.getInt("endHour"));
            obj.setModel(rs.getString("model"));
            obj.setBuyDate("" + rs.getDate("buyDate"));
            obj.setAddressNo("" + rs.getInt("addressNo"));
            obj.setCalculateFlag(rs.getString("calculateFlag"));
            obj.setCurrency(rs.getString("currency"));
            obj.setUnitAmount("" + rs.getDouble("unitAmount"));
            obj.setQuantity("" + rs.getDouble("quantity"));
            obj.setUnit(rs.getString("unit"));
            obj.setValue("" + rs.getDouble("value"));
            obj.setAmount("" + rs.getDouble("amount"));

            obj.setRatePeriod("" + rs.getInt("ratePeriod"));
            obj.setRate("" + rs.getDouble("rate"));
            obj.setShortRateFlag(rs.getString("shortRateFlag"));
            obj.setShortRate("" + rs.getDouble("shortRate"));
            obj.setBasePremium("" + rs.getDouble("basePremium"));
            obj.setBenchMarkPremium("" + rs.getDouble("benchMarkPremium"));

            obj.setDiscount("" + rs.getDouble("discount"));
            obj.setAdjustRate("" + rs.getDouble("adjustRate"));
            obj.setPremium("" + rs.getDouble("premium"));
            obj.setDeductibleRate("" + rs.getDouble("deductibleRate"));
            obj.setDeductible("" + rs.getDouble("deductible"));
            obj.setFlag(rs.getString("flag"));
            obj.setProfitScale("" + rs.getDouble("profitscale"));

            vResult.add(obj);
        }
        rs.close();
        return vResult;
    }
    
    
    /**
     * All rows for one provisional number are returned, in whatever order the database supplies,
     * since the statement has no ORDER BY. When none exist, the Vector is empty.
     */
    public Vector findByProvisonalNo(DbPool dbPool, String iProvisonalNo) throws Exception{

        Vector vResult = new Vector();

        PrpZitemKindSchema obj = null;

        //construct strSQLing statement
        String strSQL = " Select * From PrpZitemKind Where ProvisonalNo = ?";
        dbPool.prepareStatement(strSQL);

        //set strSQLing values
        dbPool.setString( 1, iProvisonalNo);

        //execute strSQLing
        ResultSet resultSet = dbPool.executePreparedQuery();

        while( resultSet.next()){
            //retrieve the results of the strSQLing

            obj = new PrpZitemKindSchema();

            obj.setProvisonalNo(resultSet.getString("provisonalNo"));
            obj.setRiskCode(resultSet.getString("riskCode"));
            obj.setItemKindNo("" + resultSet.getInt("itemKindNo"));
            obj.setFamilyNo("" + resultSet.getInt("familyNo"));
            obj.setFamilyName(resultSet.getString("familyName"));
            obj.setRationType(resultSet.getString("rationType"));
            obj.setKindCode(resultSet.getString("kindCode"));
            obj.setKindName(resultSet.getString("kindName"));
            obj.setItemNo("" + resultSet.getInt("itemNo"));
            obj.setItemCode(resultSet.getString("itemCode"));
            obj.setItemDetailName(resultSet.getString("itemDetailName"));
            obj.setModeCode(resultSet.getString("modeCode"));
            obj.setModeName(resultSet.getString("modeName"));
            obj.setStartDate("" + resultSet.getDate("startDate"));
            obj.setStartHour("" + resultSet.getInt("startHour"));
            obj.setEndDate("" + resultSet.getDate("endDate"));
            obj.setEndHour("" + resultSet.getInt("endHour"));
            obj.setModel(resultSet.getString("model"));
            obj.setBuyDate("" + resultSet.getDate("buyDate"));
            obj.setAddressNo("" + resultSet.getInt("addressNo"));
            obj.setCalculateFlag(resultSet.getString("calculateFlag"));
            obj.setCurrency(resultSet.getString("currency"));
            obj.setUnitAmount("" + resultSet.getDouble("unitAmount"));
            obj.setQuantity("" + resultSet.getDouble("quantity"));
            obj.setUnit(resultSet.getString("unit"));
            obj.setValue("" + resultSet.getDouble("value"));
            obj.setAmount("" + resultSet.getDouble("amount"));

            obj.setRatePeriod("" + resultSet.getInt("ratePeriod"));
            obj.setRate("" + resultSet.getDouble("rate"));
            obj.setShortRateFlag(resultSet.getString("shortRateFlag"));
            obj.setShortRate("" + resultSet.getDouble("shortRate"));
            obj.setBasePremium("" + resultSet.getDouble("basePremium"));
            obj.setBenchMarkPremium("" + resultSet.getDouble("benchMarkPremium"));

            obj.setDiscount("" + resultSet.getDouble("discount"));
            obj.setAdjustRate("" + resultSet.getDouble("adjustRate"));
            obj.setPremium("" + resultSet.getDouble("premium"));
            obj.setDeductibleRate("" + resultSet.getDouble("deductibleRate"));
            obj.setDeductible("" + resultSet.getDouble("deductible"));
            obj.setFlag(resultSet.getString("flag"));
            obj.setProfitScale("" + resultSet.getDouble("profitscale"));

            vResult.add(obj);

        }

        //close the ResultSet object
        resultSet.close();
        dbPool.closePreparedStatement();

        return vResult;
    }
    
    
    /**
     * 查询单证下各个字条款的汇总信息.
     * @param dbPool DbPool
     * @param strSQL String
     * @throws SQLException
     * @throws NamingException
     * @return Vector
     */
    public Vector querySumByFamilyNo(DbPool dbPool, String strSQL)
    throws SQLException, NamingException{
        // strSQL must select columns labelled FamilyNo, FamilyName, Currency, Amount and Premium,
        // or the getter for the missing one throws SQLException.
        Vector vResult = new Vector();
        PrpZitemKindSchema obj = null;

        //get result of strSQLing
        ResultSet rs = dbPool.query(strSQL);
        while( rs.next()){
            //retrieve the results of the strSQLing
            obj = new PrpZitemKindSchema();
            // FamilyNo is read with getString here, unlike getInt elsewhere, so a NULL stays null
            // instead of becoming "0". Only these five fields are set on each result; every other
            // field keeps its default.
            obj.setFamilyNo(rs.getString("FamilyNo"));
            obj.setFamilyName(rs.getString("FamilyName"));
            obj.setCurrency(rs.getString("Currency"));
            obj.setAmount(""+rs.getDouble("Amount"));
            obj.setPremium(""+rs.getDouble("Premium"));
            vResult.add(obj);
        }
        rs.close();
        return vResult;
    }
    
    
    /**
     * MAX over no matching rows still returns one row holding NULL, and getInt turns it into 0. A
     * provisional number with no items therefore yields 0, the same as one whose highest
     * ItemKindNo is 0.
     */
    public int getMaxItemKindNo(String strProvisonalNo) throws Exception, SQLException{
    	int count = 0;
    	String strSQL = " SELECT MAX(ItemKindNo) FROM PrpZitemKind WHERE ProvisonalNo = ?";
    	DbPool dbPool = new DbPool();
        dbPool.open( SysConfig.getProperty("DDCCDATASOURCE"));
        try{
            dbPool.prepareStatement(strSQL);
            dbPool.setString(1, strProvisonalNo);
        	// Only SQLException is caught and rethrown here. Any other failure still reaches the
        	// finally block, which closes the pool on every path.
        	ResultSet rs = dbPool.executePreparedQuery();
            if(rs.next()){
                count = rs.getInt(1);
                rs.close();
            }
        }catch(SQLException ex2){
            throw ex2;
        }
        finally{
            dbPool.close();
        }
		return count;
    }

	public static void main(String[] args) {
	}
}
