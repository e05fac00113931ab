/*
 * Maps rows of table PrpTitemKindTg to and from the field values inherited from
 * PrpTitemKindTgSchema. Most operations come in pairs: one works on a DbPool the caller supplies
 * and leaves the transaction and closing to the caller. The other opens its own pool from the data
 * source named by the DDCCDATASOURCE setting, delegates to the first, and always closes the pool;
 * write wrappers also commit or roll back. Insert and update bind the current getter values to
 * numbered placeholders. Readers copy result columns back through setters, mostly as strings. The
 * query helpers run SQL written entirely by the caller and return one new schema object per row in
 * a Vector.
 */
package com.sylarix.prpall.dbsvr.tbtgyw;

import com.sylarix.prpall.schematg.PrpTitemKindTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The table columns are the fields of the inherited schema: writes read them through its getters
 * and getInfo fills them through its setters. The list readers instead create separate
 * PrpTitemKindTgSchema objects, so they leave this instance unchanged.
 */
public class DBPrpTitemKindTg extends PrpTitemKindTgSchema
{
	
	
/*****************************************************************************************************************************/  
//  函数名：insert
//  功能：插入表PrpTitemKindTg数据                                                                              
//  返回值： 无
//  参数：(DbPool dbpool)
/*****************************************************************************************************************************/
	    public void insert( DbPool dbpool) throws Exception
	    {
	        // The detail name is read once into a local and then bound as the ItemDetailName
	        // column; no other value gets this treatment.
	        String strItemDetailName;
	        strItemDetailName = getItemDetailName();
	        
	        // The column list and the placeholder list must stay the same length and in the same
	        // order, because every value below is bound by position. Adding a column means adding
	        // a name, a question mark and a setter call at the matching place.
	        String strSQL = " Insert Into PrpTitemKindTg( ProposalNo, RiskCode, ItemKindNo, FamilyNo, FamilyName, RationType, KindCode, KindName, ItemNo, ItemCode, ItemDetailName, ModeCode, ModeName, StartDate, StartHour, EndDate, EndHour, Model, BuyDate, AddressNo, CalculateFlag, Currency, UnitAmount, Quantity, Unit, Value, Amount, RatePeriod, Rate, ShortRateFlag, ShortRate, BasePremium, BenchMarkPremium, Discount, AdjustRate, Premium, TriggerPoint, TotalLossRatio, DeductibleRate, Deductible, Flag, RegionRate, DrinkRate, DrunkRate, UnitDayAmountSub, DaySub, CattleType, UnitPersonLimitAmount, UnitPersonAmount, personType, lawSuitAmount, BedNum            , BedPremium        , HospitalPremium   , KindWorkerNum     , KindWorkerPremium , ClinicNum         , ClinicPremium     , NClinicNum        , NClinicPremium    , RoomNum           , RoomPremium       , NurseNum          , NursePremium      , WorkerPremium    ,  WorkerNum \t    ,  UnitPremium \t    ,  QuantityNewBorn   , ChargeNewBornFlag  , OperationNum \t    ,  Operationpremium    ,  MedicalRate   , PostRate,noTaxPremium,taxFlag,taxRate,taxFee,premiumCalMethod,forestUse,replyNo ) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	        // The running index numbers the placeholders from 1, as JDBC requires; each setter
	        // call uses the current value and then moves it on by one. The first call binds
	        // ProposalNo to 1, RiskCode to 2, and so on.
	        int index = 1;
	        // The statement is prepared on the caller's pool, so the insert joins whatever
	        // transaction the caller has started; this method never commits itself.
	        dbpool.prepareStatement(strSQL);		
			dbpool.setString(index++ , getProposalNo() );
			dbpool.setString(index++ , getRiskCode() );
			dbpool.setLong(index++ , getItemKindNo() );
			dbpool.setLong(index++ , getFamilyNo() );
			dbpool.setString(index++ , getFamilyName() );
			dbpool.setString(index++ , getRationType() );
			dbpool.setString(index++ , getKindCode() );
			dbpool.setString(index++ , getKindName() );
			dbpool.setLong(index++ , getItemNo() );
			dbpool.setString(index++ , getItemCode() );
			// The local copy taken before the SQL text is bound here rather than a fresh getter
			// call.
			dbpool.setString(index++ , strItemDetailName );
			dbpool.setString(index++ , getModeCode() );
			dbpool.setString(index++ , getModeName() );
		    dbpool.setDateTime(index++ , getStartDate() );
		    dbpool.setLong(index++ , getStartHour() );
	        dbpool.setDateTime(index++ , getEndDate() );
			dbpool.setLong(index++ , getEndHour() );
			dbpool.setString(index++ , getModel() );
		    dbpool.setDateTime(index++ , getBuyDate() );
			dbpool.setLong(index++ , getAddressNo() );
			dbpool.setString(index++ , getCalculateFlag() );
			dbpool.setString(index++ , getCurrency() );
			dbpool.setDouble(index++ , getUnitAmount() );
			dbpool.setDouble(index++ , getQuantity() );
			dbpool.setString(index++ , getUnit() );
			dbpool.setDouble(index++ , getValue() );
			dbpool.setDouble(index++ , getAmount() );
			dbpool.setLong(index++ , getRatePeriod() );
			dbpool.setDouble(index++ , getRate() );
			dbpool.setString(index++ , getShortRateFlag() );
			dbpool.setDouble(index++ , getShortRate() );
			dbpool.setDouble(index++ , getBasePremium() );
			dbpool.setDouble(index++ , getBenchMarkPremium() );
			dbpool.setDouble(index++ , getDiscount() );
			dbpool.setDouble(index++ , getAdjustRate() );
			dbpool.setDouble(index++ , getPremium() );
			dbpool.setDouble(index++ , getTriggerPoint() );
			dbpool.setDouble(index++ , getTotalLossRatio() );
			dbpool.setDouble(index++ , getDeductibleRate() );
			dbpool.setDouble(index++ , getDeductible() );
			dbpool.setString(index++ , getFlag() );
			dbpool.setString(index++ , getRegionRate() ); //RegionRate
			dbpool.setInt(index++ , getDrinkRate() ); //DrinkRate
		    dbpool.setInt(index++ , getDrunkRate() ); //DrunkRate
			dbpool.setDouble(index++ , getUnitDayAmountSub() ); //UnitDayAmountSub
			dbpool.setInt(index++ , getDaySub() ); //DaySub
			dbpool.setString(index++ , getCattleType() );
			dbpool.setDouble(index++ , getUnitPersonLimitAmount() ); //UnitPersonLimitAmount
			dbpool.setDouble(index++ , getUnitPersonAmount() ); //UnitPersonAmount
			dbpool.setString(index++ , getPersonType() );
			dbpool.setDouble(index++ , getLawSuitAmount() );
			dbpool.setInt(index++ , getBedNum() );
			dbpool.setDouble(index++ , getBedPremium() );
			dbpool.setDouble(index++ , getHospitalPremium() );
			dbpool.setInt(index++ , getKindWorkerNum() );
			dbpool.setDouble(index++ , getKindWorkerPremium() );
			dbpool.setInt(index++ , getClinicNum() );
			dbpool.setDouble(index++ , getClinicPremium() );
			dbpool.setInt(index++ , getNClinicNum() );
			dbpool.setDouble(index++ , getNClinicPremium() );
			dbpool.setInt(index++ , getRoomNum() );
			dbpool.setDouble(index++ , getRoomPremium() );
			dbpool.setInt(index++ , getNurseNum() );
			dbpool.setDouble(index++ , getNursePremium() );
			dbpool.setDouble(index++ , getWorkerPremium() );
		    dbpool.setInt(index++ , getWorkerNum() );
		    dbpool.setDouble(index++ , getUnitPremium() );
		    // The newborn quantity is bound as a long, while most other count columns in this list
		    // are bound as ints.
		    dbpool.setLong(index++ , getQuantityNewBorn() );
		    dbpool.setString(index++ ,getChargeNewBornFlag() );
		    dbpool.setInt(index++ , getOperationNum() );
		    dbpool.setDouble(index++ , getOperationpremium() );
		    dbpool.setDouble(index++ , getMedicalRate() );
		    dbpool.setDouble(index++ , getPostRate() );
		    dbpool.setDouble(index++ , getNoTaxPremium() );
		    dbpool.setString(index++ , getTaxFlag() );
		    dbpool.setDouble(index++ , getTaxRate() );
		    dbpool.setDouble(index++ , getTaxFee() );
		    dbpool.setString(index++ , getPremiumCalMethod() );
		    dbpool.setString(index++ , getForestUse() );
		    dbpool.setString(index++ , getReplyNo() );
		    
		    // The insert runs on the pool's current prepared statement; nothing is returned, so a
		    // caller that needs the affected row count cannot get it from this method.
		    dbpool.executePreparedUpdate();
		    // Closing the statement releases it before the pool is reused for the next operation.
		    // This line is only reached when the update above did not throw.
		    dbpool.closePreparedStatement();
	    }

/*****************************************************************************************************************************/             
	//	函数名：insert
	//	功能：插入一条PrpTitemKindTg数据 
	//	返回值：无
	//	参数：(无)
/*****************************************************************************************************************************/
    public void insert() throws Exception
    {
        //得到数据库连接池
        DbPool dbPool = new DbPool();
        // The configuration key names the data source; the pool opened here belongs to this call
        // alone and is closed before the method returns.
        String dataSource = SysConfig.getProperty(
            "DDCCDATASOURCE");
        // The pool is opened before the try block, so a failure to open propagates without any
        // rollback or close being attempted.
        dbPool.open(dataSource);
        try
        {
        	// The transaction is started explicitly, so the single insert is committed or rolled
        	// back as one unit.
        	dbPool.beginTransaction();
            this.insert( dbPool);
            // A commit happens only when the pool-based insert returned normally.
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch(Exception ex)
        {
        	// Any exception from the insert undoes the work on this pool before it is closed and
        	// the exception is passed on unchanged.
        	dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        }
        finally
        {
            //关闭连接池
            dbPool.close();
        }
    }

/*****************************************************************************************************************************/  
//  函数名：delete
//  功能：删除PrpTitemKindTg的信息                                                                              
//  返回值： 无
//  参数：(DbPool dbpool,String proposalNo,String itemKindNo)
/*****************************************************************************************************************************/
	    public void delete(DbPool dbpool,String proposalNo,String itemKindNo) throws Exception
	    {
	        // The row is matched by its two key columns, so at most the rows with that proposal
	        // number and item kind number are removed. When nothing matches, the statement deletes
	        // nothing and no error is raised here.
	        String strSQL = " Delete From PrpTitemKindTg Where ProposalNo = ? And ItemKindNo = ?";
	        int index = 1;
	        dbpool.prepareStatement(strSQL);
	        dbpool.setString(index++, proposalNo);
	        // Both key values are bound as strings as the caller supplied them, so the proposal
	        // number is passed through without trimming or conversion.
	        dbpool.setString(index++, itemKindNo);
	        dbpool.executePreparedUpdate();
	        dbpool.closePreparedStatement();
	    }

/*****************************************************************************************************************************/             
//  	函数名：delete
//  	功能：删除一条PrpTitemKindTg数据 
//  	返回值：无
//  	参数：(String proposalNo,String itemKindNo)
/*****************************************************************************************************************************/
    public void delete(String proposalNo,String itemKindNo) throws Exception
    {
        //得到数据库连接池
        DbPool dbPool = new DbPool();
        // Same pool setup as the insert wrapper: one private pool per call, taken from the
        // configured data source.
        String dataSource = SysConfig.getProperty(
            "DDCCDATASOURCE");
        dbPool.open(dataSource);
        try
        {
        	// The delete runs inside its own transaction, committed on success and rolled back on
        	// any exception.
        	dbPool.beginTransaction();
            this.delete( dbPool, proposalNo, itemKindNo);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch(Exception ex)
        {
        	// Rollback comes before close so the partial delete is discarded. The caller still
        	// receives the original exception.
        	dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        }
        finally
        {
            //关闭连接池
            dbPool.close();
        }
    }
/*****************************************************************************************************************************/  
//  函数名：update
//  功能：修改PrpTitemKindTg的信息                                                                              
//  返回值： 无
//  参数：(DbPool dbpool)
/*****************************************************************************************************************************/
	    public void update( DbPool dbpool) throws Exception
		{
			// The detail name is read once into a local and bound at the ItemDetailName position
			// below, as in insert.
			String strItemDetailName;
			strItemDetailName = getItemDetailName();
			// Every column is written, key columns included, and the WHERE clause again uses
			// ProposalNo and ItemKindNo. Both sides come from the same getters, so the row matched
			// by the current key keeps that key; this statement cannot move a row to a new key.
			String strSQL = " Update PrpTitemKindTg Set ProposalNo =?, RiskCode = ?, ItemKindNo = ?, FamilyNo = ?, FamilyName =?, " +
			"RationType = ?, KindCode = ?, KindName =?, ItemNo = ?, ItemCode =?, ItemDetailName =?, ModeCode = ?, ModeName = ?, " +
			"StartDate =?, StartHour =?, EndDate =?, EndHour = ?, Model = ?, BuyDate = ?, AddressNo = ?, CalculateFlag = ?, " +
			"Currency = ?, UnitAmount =?, Quantity =?, Unit = ?, Value = ?, Amount = ?, RatePeriod = ?, Rate =?, ShortRateFlag =?, " +
			"ShortRate = ?, BasePremium = ?, BenchMarkPremium =?, Discount =?, AdjustRate = ?, Premium = ?, TriggerPoint = ?, " +
			"TotalLossRatio = ?, DeductibleRate = ?, Deductible =?, Flag = ?, RegionRate = ?, DrinkRate = ?, " +
			"DrunkRate = ?, UnitDayAmountSub = ?, DaySub = ?, CattleType = ?, UnitPersonLimitAmount = ?, UnitPersonAmount = ?, " +
			"personType = ?, lawSuitAmount = ?, BedNum            =?  , BedPremium        =?  , HospitalPremium   =?  , KindWorkerNum     =?  , " +
			"KindWorkerPremium =?  , ClinicNum         =?  , ClinicPremium     =?  , NClinicNum        =?  , NClinicPremium    =?  , RoomNum           =?  , " +
			"RoomPremium       =?  , NurseNum          =?  , NursePremium      =?  , WorkerPremium     =?,   WorkerNum 	  =?,   UnitPremium = ?, " +
			"           QuantityNewBorn     =?,   ChargeNewBornFlag     =?,   OperationNum 	  =?,   Operationpremium = ?, " +
			"           MedicalRate     =?,   PostRate     =?,   noTaxPremium =?,  taxFlag=?,  taxRate=?,  taxFee=?, " +
			" PremiumCalMethod=?,  ForestUse=? , ReplyNo=?  Where ProposalNo = ? And ItemKindNo =?";
	
			// The placeholder index runs through the SET list first and then the two WHERE
			// placeholders, so the setter order below must follow the SQL text exactly.
			int index=1;
			dbpool.prepareStatement(strSQL);
			dbpool.setString(index++,getProposalNo()); //ProposalNo
			dbpool.setString(index++,getRiskCode()); //RiskCode
			dbpool.setLong(index++ , getItemKindNo() ); //ItemKindNo
			dbpool.setLong(index++ , getFamilyNo() ); //FamilyNo
			dbpool.setString(index++,getFamilyName()); //FamilyName
			dbpool.setString(index++,getRationType()); //RationType
			dbpool.setString(index++,getKindCode()); //KindCode
			dbpool.setString(index++,getKindName()); //KindName
			dbpool.setLong(index++ , getItemNo() ); //ItemNo
			dbpool.setString(index++,getItemCode()); //ItemCode
			// The captured local is bound at the ItemDetailName position.
			dbpool.setString(index++,strItemDetailName); //ItemDetailName
			dbpool.setString(index++,getModeCode()); //ModeCode
			dbpool.setString(index++,getModeName()); //ModeName
		    dbpool.setDateTime(index++ , getStartDate());
		    dbpool.setLong(index++ , getStartHour() ); //StartHour
		    dbpool.setDateTime(index++ , getEndDate());
		    dbpool.setLong(index++ , getEndHour() ); //EndHour
			dbpool.setString(index++,getModel()); //Model
			dbpool.setDateTime(index++ , getBuyDate() );
			dbpool.setLong(index++ , getAddressNo() ); //AddressNo
			dbpool.setString(index++,getCalculateFlag()); //CalculateFlag
			dbpool.setString(index++,getCurrency()); //Currency
			dbpool.setDouble(index++ , getUnitAmount() ); //UnitAmount
			dbpool.setDouble(index++ , getQuantity() ); //Quantity
			dbpool.setString(index++,getUnit()); //Unit
			dbpool.setDouble(index++ , getValue() ); //Value
			dbpool.setDouble(index++ , getAmount() ); //Amount
			dbpool.setLong(index++ , getRatePeriod() ); //RatePeriod
			dbpool.setDouble(index++ , getRate() ); //Rate
			dbpool.setString(index++,getShortRateFlag()); //ShortRateFlag
			dbpool.setDouble(index++ , getShortRate() ); //ShortRate
			dbpool.setDouble(index++ , getBasePremium() ); //BasePremium
			dbpool.setDouble(index++ , getBenchMarkPremium() ); //BenchMarkPremium
			dbpool.setDouble(index++ , getDiscount() ); //Discount
			dbpool.setDouble(index++ , getAdjustRate() ); //AdjustRate
			dbpool.setDouble(index++ , getPremium() ); //Premium
			dbpool.setDouble(index++ , getTriggerPoint() ); //TriggerPoint
			dbpool.setDouble(index++ , getTotalLossRatio() ); //TotalLossRatio
			dbpool.setDouble(index++ , getDeductibleRate() ); //DeductibleRate
			dbpool.setDouble(index++ , getDeductible() ); //Deductible
			dbpool.setString(index++,getFlag()); //Flag
			dbpool.setString(index++,getRegionRate()); //RegionRate
			dbpool.setInt(index++,getDrinkRate()); //DrinkRate
		    dbpool.setInt(index++,getDrunkRate()); //DrunkRate
			dbpool.setDouble(index++ , getUnitDayAmountSub() ); //UnitDayAmountSub
			dbpool.setInt(index++,getDaySub()); //DaySub
			dbpool.setString(index++,getCattleType()); //CattleType
			dbpool.setDouble(index++,getUnitPersonLimitAmount()); //UnitPersonLimitAmount
			dbpool.setDouble(index++,getUnitPersonAmount()); //UnitPersonAmount
			dbpool.setString(index++,getPersonType() );
			dbpool.setDouble(index++,getLawSuitAmount() );
			dbpool.setInt(index++,getBedNum() );
			dbpool.setDouble(index++,getBedPremium() );
			dbpool.setDouble(index++,getHospitalPremium() );
			dbpool.setInt(index++,getKindWorkerNum() );
			dbpool.setDouble(index++,getKindWorkerPremium() );
			dbpool.setInt(index++,getClinicNum() );
			dbpool.setDouble(index++,getClinicPremium() );
			dbpool.setInt(index++,getNClinicNum() );
			dbpool.setDouble(index++,getNClinicPremium() );
			dbpool.setInt(index++,getRoomNum() );
			dbpool.setDouble(index++,getRoomPremium() );
			dbpool.setInt(index++,getNurseNum() );
			dbpool.setDouble(index++,getNursePremium() );
			dbpool.setDouble(index++,getWorkerPremium() );
		    dbpool.setInt(index++ , getWorkerNum() );
		    dbpool.setDouble(index++ , getUnitPremium() );
		    dbpool.setLong(index++ , getQuantityNewBorn() );
		    dbpool.setString(index++ ,getChargeNewBornFlag() );
		    dbpool.setInt(index++ , getOperationNum() );
		    dbpool.setDouble(index++ , getOperationpremium() );
		    dbpool.setDouble(index++ , getMedicalRate() );
		    dbpool.setDouble(index++ , getPostRate() );
		    // From here to ReplyNo the tax and method values are bound as strings, whereas insert
		    // binds the premium and tax amounts as doubles.
		    dbpool.setString(index++,getNoTaxPremium() ); //noTaxPremium
		    dbpool.setString(index++,getTaxFlag() ); //TaxFlag
		    dbpool.setString(index++,getTaxRate() ); //TaxRate
		    dbpool.setString(index++,getTaxFee() ); //TaxFee
		    dbpool.setString(index++, getPremiumCalMethod() );
		    dbpool.setString(index++, getForestUse() );
		    dbpool.setString(index++, getReplyNo() );
			// The final two bindings fill the WHERE clause and select the row to overwrite.
			dbpool.setString(index++,getProposalNo()); //ProposalNo
			// The item kind number for the WHERE clause is bound as a long here, while the delete
			// binds the same column as a string.
			dbpool.setLong(index++ , getItemKindNo() ); //ItemKindNo
			// When no row has this key the update changes nothing and returns normally; it does
			// not fall back to an insert.
			dbpool.executePreparedUpdate();
			dbpool.closePreparedStatement();
	    }

/*****************************************************************************************************************************/             
//	函数名：update
//	功能：更新一条PrpTitemKindTg数据 
//	返回值：无
//	参数：(无)
/*****************************************************************************************************************************/
    public void update() throws Exception
    {
        //得到数据库连接池
        DbPool dbPool = new DbPool();
        // One private pool per call, as in the other write wrappers.
        String dataSource = SysConfig.getProperty(
            "DDCCDATASOURCE");
        dbPool.open(dataSource);
        try
        {
        	dbPool.beginTransaction();
            this.update( dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        }
        catch(Exception ex)
        {
        	// On failure the update is rolled back, the pool is closed, and the exception is
        	// rethrown for the caller.
        	dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        }
        finally
        {
            //关闭连接池
            dbPool.close();
        }
    }

/*****************************************************************************************************************************/
//  函数名：getInfo
//  功能：获取PrpTitemKindTg信息                                                                              
//  返回值： 0-成功 100-无记录
//  参数：(DbPool dbpool,String proposalNo,String itemKindNo)
/*****************************************************************************************************************************/
	    public int getInfo( DbPool dbpool,String proposalNo,String itemKindNo) throws Exception
		{
			// The result code stays 0 only when a row is found; 100 signals that no row exists.
			int intResult  = 0;
			// The key values are embedded in the SQL text between single quotes, with each
			// embedded quote doubled by quoteLiteral, so the proposal number O'Neil becomes
			// 'O''Neil' in the statement. A null key is appended as the word null inside the
			// quotes.
			String strSQL = new StringBuilder(" Select * From PrpTitemKindTg Where ProposalNo = '").append(quoteLiteral(proposalNo)).append("'").append(" And ItemKindNo = ").append("'").append(quoteLiteral(itemKindNo)).append("'").toString();
			// The query runs on the caller's pool; only the first matching row is read even if
			// several exist.
			ResultSet resultSet = dbpool.query(strSQL);
			if (resultSet.next())
			{
				setProposalNo( resultSet.getString("proposalNo") );
				setRiskCode( resultSet.getString("riskCode") );
				// JDBC getInt returns 0 for a SQL NULL, and concatenating with an empty string
				// turns the int into text. A NULL number therefore arrives as "0", and 7 arrives
				// as "7".
				setItemKindNo( resultSet.getInt("itemKindNo") + "" );
				setFamilyNo( resultSet.getInt("familyNo") + "" );
				setFamilyName( resultSet.getString("familyName") );
				setRationType( resultSet.getString("rationType") );
				setKindCode( resultSet.getString("kindCode") );
				setKindName( resultSet.getString("kindName") );
				setItemNo( resultSet.getInt("itemNo") +"" );
				setItemCode( resultSet.getString("itemCode") );
				setItemDetailName( resultSet.getString("itemDetailName") );
				setModeCode( resultSet.getString("modeCode") );
				setModeName( resultSet.getString("modeName") );
				// A java.sql.Date is turned into text by its toString form. A NULL date makes
				// getDate return null, and concatenation then stores the four-letter text null.
				setStartDate( resultSet.getDate("startDate") + "" );
				setStartHour( resultSet.getInt("startHour") + "" );
				setEndDate( resultSet.getDate("endDate") + "" );
				setEndHour( resultSet.getInt("endHour") +"" );
				setModel( resultSet.getString("model") );
				setBuyDate( resultSet.getDate("buyDate") + "" );
				setAddressNo( resultSet.getInt("addressNo") +"" );
				setCalculateFlag( resultSet.getString("calculateFlag") );
				setCurrency( resultSet.getString("currency") );
				// getDouble returns 0 for SQL NULL, so a NULL amount arrives as "0.0", and 1500
				// arrives as "1500.0". Values keep Java's double formatting, including exponent
				// notation for very large or very small numbers.
				setUnitAmount( resultSet.getDouble("unitAmount") + "" );
				setQuantity( resultSet.getDouble("quantity") +"" );
				setUnit( resultSet.getString("unit") );
				setValue( resultSet.getDouble("value") +"" );
				setAmount( resultSet.getDouble("amount") +"" );
				setRatePeriod( resultSet.getInt("ratePeriod") +"" );
				setRate( resultSet.getDouble("rate") +"" );
				setShortRateFlag( resultSet.getString("shortRateFlag") );
				setShortRate( resultSet.getDouble("shortRate") +"" );
				setBasePremium( resultSet.getDouble("basePremium") +"" );
				setBenchMarkPremium( resultSet.getDouble("benchMarkPremium") +"" );
				setDiscount( resultSet.getDouble("discount") +"" );
				setAdjustRate( resultSet.getDouble("adjustRate") +"" );
				setPremium( resultSet.getDouble("premium") +"" );
				setTriggerPoint( resultSet.getDouble("TriggerPoint") +"" );
				setTotalLossRatio( resultSet.getDouble("TotalLossRatio") +"" );
				setDeductibleRate( resultSet.getDouble("deductibleRate") +"" );
				setDeductible( resultSet.getDouble("deductible") +"" );
				setFlag( resultSet.getString("flag") );
				setRegionRate( resultSet.getString("regionRate") );
				// These rate fields are passed as ints without string conversion, unlike most of
				// the numeric columns around them.
				setDrinkRate( resultSet.getInt("drinkRate") );
				setDrunkRate( resultSet.getInt("drunkRate") );
				setUnitDayAmountSub( resultSet.getDouble("unitDayAmountSub") +"" );
				setDaySub( resultSet.getInt("daySub") );
				setCattleType( resultSet.getString("cattleType") );
				setUnitPersonLimitAmount( resultSet.getDouble("unitPersonLimitAmount") + "" );
				setUnitPersonAmount( resultSet.getDouble("unitPersonAmount") + "" );
				setPersonType( resultSet.getString("personType") );
				setLawSuitAmount( resultSet.getDouble("lawSuitAmount") + "" );
				setBedNum( resultSet.getInt("bedNum") + "" );
				setBedPremium( resultSet.getDouble("bedPremium") + "" );
				setHospitalPremium( resultSet.getDouble("hospitalPremium") + "" );
				setKindWorkerNum( resultSet.getInt("kindWorkerNum") + "" );
				setKindWorkerPremium( resultSet.getDouble("kindWorkerPremium") + "" );
				setClinicNum( resultSet.getInt("clinicNum") + "" );
				setClinicPremium( resultSet.getDouble("clinicPremium") + "" );
				setNClinicNum( resultSet.getInt("nclinicNum") + "" );
				setNClinicPremium( resultSet.getDouble("nclinicPremium") + "" );
				setRoomNum( resultSet.getInt("roomNum") + "" );
				setRoomPremium( resultSet.getDouble("roomPremium") + "" );
				setNurseNum( resultSet.getInt("nurseNum") + "" );
				setNursePremium( resultSet.getDouble("nursePremium") + "" );
				setWorkerPremium( resultSet.getDouble("workerPremium") + "" );
				setWorkerNum( resultSet.getInt("workerNum") + "" );
				setUnitPremium( resultSet.getDouble("unitPremium") + "" );
			    // The newborn quantity is read as a long and passed straight to its setter without
			    // string conversion.
			    setQuantityNewBorn( resultSet.getLong("QuantityNewBorn") );
			    setChargeNewBornFlag( resultSet.getString("ChargeNewBornFlag") );
			    // Here the column is read as a string and concatenated. A NULL value therefore
			    // becomes the text null, not "0" as with the getInt columns.
			    setOperationNum( resultSet.getString("OperationNum") + "" );
			    setOperationpremium( resultSet.getString("Operationpremium") + "" );
			    setMedicalRate( resultSet.getString("MedicalRate") + "" );
			    setPostRate( resultSet.getString("PostRate") + "" );  
			    // The tax columns are passed through exactly as JDBC returns them, so a NULL stays
			    // a Java null here.
			    setNoTaxPremium( resultSet.getString("noTaxPremium") ); 
			    setTaxFlag( resultSet.getString("taxFlag")  ); 
			    setTaxRate( resultSet.getString("taxRate")  ); 
			    setTaxFee( resultSet.getString("taxFee")  ); 
			    setPremiumCalMethod( resultSet.getString("premiumCalMethod") );
			    setForestUse( resultSet.getString("forestUse") );
			    setReplyNo( resultSet.getString("ReplyNo") );
				intResult = 0;
			}
			else
			{
				// With no matching row none of the setters run, so this object keeps whatever
				// field values it had before the call.
				intResult = 100;
			}
			// The result set is closed on both the found and not-found paths before the code is
			// returned.
			resultSet.close();
			return intResult;
	    }

/*****************************************************************************************************************************/             
//	函数名：getInfo
//	功能：获取一条PrpTitemKindTg数据
//	返回值：0-成功 100-无记录
//	参数：(String proposalNo,String itemKindNo)
/*****************************************************************************************************************************/
    public int getInfo(String proposalNo,String itemKindNo) throws Exception
    {
        // Defaults to 0 and is overwritten by the pool-based lookup, which returns 0 or 100.
        int intResult = 0;
        DbPool dbPool = new DbPool();
        String dataSource = SysConfig.getProperty(
            "DDCCDATASOURCE");
        // Reads need no transaction, so this wrapper only opens the pool and closes it again.
        dbPool.open(dataSource);
        try
        {
            // The lookup fills this object's fields as a side effect as well as returning the
            // status code.
            intResult = this.getInfo(dbPool,proposalNo,itemKindNo);
            dbPool.close();
        }
        catch(Exception ex)
        {
            // On failure the pool is closed and the exception rethrown; nothing was written, so
            // there is nothing to roll back.
            dbPool.close();
            throw ex;
        }
        finally
        {
            //关闭连接池
            dbPool.close();
        }
        // The code is 0 when the row was found and its values copied into this object, and 100
        // when not.
        return intResult;
    } 

/*****************************************************************************************************************************/             
//	函数名：open
//	功能：打开一个游标（空实现）
//	返回值：无
//	参数：(String strConditions)
/*****************************************************************************************************************************/
    public void open(String strConditions)
    {
    }

/*****************************************************************************************************************************/             
//	函数名：fetch
//	功能：通过游标读取指定条数据（空实现）
//	返回值：无
//	参数：(int intFetchCount)
/*****************************************************************************************************************************/
    public void fetch(int intFetchCount)
    {
    }

/*****************************************************************************************************************************/             
//	函数名：close
//	功能：关闭游标（空实现）
//	返回值：无
//	参数：(无)
/*****************************************************************************************************************************/
    public void close()
    {
    }

/*****************************************************************************************************************************/             
//	函数名：getCount
//	功能：获取符合条件的记录总条数
//	返回值：记录总条数
//	参数：(DbPool dbpool,String strConditions)
/*****************************************************************************************************************************/
	    public int getCount( DbPool dbpool,String strConditions) throws Exception
	    {
	    	// Stays 0 when the count query returns no row at all.
	    	int intCount = 0;
	    	// The condition text is appended after WHERE exactly as given, with no quoting or
	    	// parameters. A caller wanting every row must pass a condition that is always true,
	    	// such as 1=1, because an empty string leaves a bare WHERE.
	    	String strSQL = new StringBuilder(" SELECT COUNT(1) FROM PrpTitemKindTg WHERE ").append(strConditions).toString();
	    	// The assembled statement is passed through SqlUtils.getWherePartForGetCount, and the
	    	// query below runs whatever text it returns.
	    	strSQL =  SqlUtils.getWherePartForGetCount( strSQL );
	    	ResultSet resultSet = dbpool.query( strSQL );
	    	// COUNT(1) yields one row, so the count is read from column 1; for the filter
	    	// ProposalNo='A', with three matching rows, the result is 3.
	    	if( resultSet.next() )
	    	{
	    		intCount = resultSet.getInt(1);
	    		resultSet.close();
	    	}
	    	// The result set is closed only inside the branch above, when a row was read.
	    	return intCount;
	    }

/*****************************************************************************************************************************/             
//	函数名：getCount
//	功能：获取符合条件的记录总条数
//	返回值：记录总条数
//	参数：(String strConditions)
/*****************************************************************************************************************************/
    public int getCount(String strConditions) throws Exception
    {
    	int intCount = 0;
    	DbPool dbPool = new DbPool();
    	// One private pool per call, as in the other wrappers; counting runs without a
    	// transaction.
    	String dataSource = SysConfig.getProperty(
	    	"DDCCDATASOURCE");
		dbPool.open(dataSource);
		try
		{
			// The condition string goes unchanged to the pool-based count.
			intCount = this.getCount( dbPool, strConditions);
			dbPool.close();
		}
		catch(Exception ex)
		{
			// The pool is closed before the exception is passed on to the caller.
			dbPool.close();
			throw ex;
		}
		finally
		{
			//关闭连接池
			dbPool.close();
		}
		return intCount;
    }

/*****************************************************************************************************************************/             
//	函数名：findByConditions 
//	功能：根据条件查询记录,返回数据库表记录对象数据
//	返回值：数据库表记录对象数据
//	参数：(String strSQL)
/*****************************************************************************************************************************/
    public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
    	// Starts as an empty Vector and is replaced by the list the pool-based reader returns.
    	Vector vector = new Vector();
        DbPool dbPool = new DbPool();
        String dataSource = SysConfig.getProperty(
            "DDCCDATASOURCE");
        dbPool.open(dataSource);
        try
        {
            // The caller's strSQL is run as written; it must select every column that the row
            // mapper reads, or the lookup by column name throws.
            vector = this.findByConditions( dbPool, strSQL);
            dbPool.close();
        }
        catch(SQLException ex)
        {
            // Only SQLException and NamingException are caught explicitly; any other exception
            // still reaches the finally block, which closes the pool.
            dbPool.close();
            throw ex;
        }
        catch(NamingException ex)
        {
            // Same handling for the naming case: the pool is closed and the exception rethrown
            // unchanged.
            dbPool.close();
            throw ex;
        }
        finally
        {
            //关闭连接池
            dbPool.close();
        }
        return vector;
    }

/*****************************************************************************************************************************/             
//	函数名：findByConditions
//	功能：根据条件查询记录,返回数据库表记录对象数据
//	返回值：数据库表记录对象数据
//	参数：(DbPool dbpool,String strSQL)
/*****************************************************************************************************************************/
    public Vector findByConditions( DbPool dbpool,String strSQL) throws SQLException, NamingException
    {
        // One new schema object per result row is collected here in row order; an empty result
        // gives an empty Vector, never null.
        Vector vts = new Vector();
        PrpTitemKindTgSchema prpTitemKindTg = null;
        // strSQL is a complete statement from the caller and is run unchanged. Its select list
        // must include recommenDiscount in addition to the table columns that getInfo reads, or
        // the lookup by that name throws an SQLException.
        ResultSet rs = dbpool.query(strSQL);

        while(rs.next())
        {
        	// A fresh object per row keeps the entries independent. Reusing one object would make
        	// every Vector entry show the last row.
        	prpTitemKindTg = new PrpTitemKindTgSchema();
        	prpTitemKindTg.setProposalNo( rs.getString("proposalNo") );	
        	prpTitemKindTg.setRiskCode( rs.getString("riskCode") );	
        	prpTitemKindTg.setItemKindNo( rs.getInt("itemKindNo") + "" );	
        	prpTitemKindTg.setFamilyNo( rs.getInt("familyNo") + "" );	
        	prpTitemKindTg.setFamilyName( rs.getString("familyName") );	
        	prpTitemKindTg.setRationType( rs.getString("rationType") );	
        	prpTitemKindTg.setKindCode( rs.getString("kindCode") );	
        	prpTitemKindTg.setKindName( rs.getString("kindName") );	
        	prpTitemKindTg.setItemNo( rs.getInt("itemNo") +"" );	
        	prpTitemKindTg.setItemCode( rs.getString("itemCode") );	
        	prpTitemKindTg.setItemDetailName( rs.getString("itemDetailName") );	
        	prpTitemKindTg.setModeCode( rs.getString("modeCode") );	
        	prpTitemKindTg.setModeName( rs.getString("modeName") );
        	// Dates become text through java.sql.Date toString, and a NULL date becomes the text
        	// null, as in getInfo.
        	prpTitemKindTg.setStartDate( rs.getDate("startDate") + "" );
        	prpTitemKindTg.setStartHour( rs.getInt("startHour") + "" );
        	prpTitemKindTg.setEndDate( rs.getDate("endDate") + "" );
        	prpTitemKindTg.setEndHour( rs.getInt("endHour") +"" );	
        	prpTitemKindTg.setModel( rs.getString("model") );	
        	prpTitemKindTg.setBuyDate( rs.getDate("buyDate") + "" );
        	prpTitemKindTg.setAddressNo( rs.getInt("addressNo") +"" );	
        	prpTitemKindTg.setCalculateFlag( rs.getString("calculateFlag") );	
        	prpTitemKindTg.setCurrency( rs.getString("currency") );	
        	prpTitemKindTg.setUnitAmount( rs.getDouble("unitAmount") +"" );	
        	prpTitemKindTg.setQuantity( rs.getDouble("quantity") +"" );	
        	prpTitemKindTg.setUnit( rs.getString("unit") );	
        	prpTitemKindTg.setValue( rs.getDouble("value") +"" );	
        	prpTitemKindTg.setAmount( rs.getDouble("amount") +"" );	
        	prpTitemKindTg.setRatePeriod( rs.getInt("ratePeriod") +"" );	
        	prpTitemKindTg.setRate( rs.getDouble("rate") +"" );	
        	prpTitemKindTg.setShortRateFlag( rs.getString("shortRateFlag") );	
        	prpTitemKindTg.setShortRate( rs.getDouble("shortRate") +"" );	
        	prpTitemKindTg.setBasePremium( rs.getDouble("basePremium") +"" );	
        	prpTitemKindTg.setBenchMarkPremium( rs.getDouble("benchMarkPremium") +"" );	
        	prpTitemKindTg.setDiscount( rs.getDouble("discount") +"" );	
        	prpTitemKindTg.setAdjustRate( rs.getDouble("adjustRate") +"" );	
        	prpTitemKindTg.setPremium( rs.getDouble("premium") +"" );	
        	prpTitemKindTg.setTriggerPoint( rs.getDouble("TriggerPoint") +"" );	
        	prpTitemKindTg.setTotalLossRatio( rs.getDouble("TotalLossRatio") +"" );	
        	prpTitemKindTg.setDeductibleRate( rs.getDouble("deductibleRate") +"" );	
        	prpTitemKindTg.setDeductible( rs.getDouble("deductible") +"" );	
        	prpTitemKindTg.setFlag( rs.getString("flag") );	
        	prpTitemKindTg.setRegionRate( rs.getString("RegionRate") );	
        	prpTitemKindTg.setDrinkRate( rs.getInt("DrinkRate") );	
        	prpTitemKindTg.setDrunkRate( rs.getInt("DrunkRate") );	
        	prpTitemKindTg.setUnitDayAmountSub( rs.getDouble("unitDayAmountSub") +"" );	
        	prpTitemKindTg.setDaySub( rs.getInt("daySub") );	
        	prpTitemKindTg.setCattleType( rs.getString("cattleType") );
        	prpTitemKindTg.setUnitPersonLimitAmount( rs.getDouble("unitPersonLimitAmount") + "" );
        	prpTitemKindTg.setUnitPersonAmount( rs.getDouble("unitPersonAmount") + "" );
        	prpTitemKindTg.setPersonType( rs.getString("personType") );
        	prpTitemKindTg.setLawSuitAmount( rs.getDouble("lawSuitAmount") + "" );
        	prpTitemKindTg.setBedNum( rs.getInt("bedNum") + "" );
        	prpTitemKindTg.setBedPremium( rs.getDouble("bedPremium") + "" );
        	prpTitemKindTg.setHospitalPremium( rs.getDouble("hospitalPremium") + "" );
        	prpTitemKindTg.setKindWorkerNum( rs.getInt("kindWorkerNum") + "" );
        	prpTitemKindTg.setKindWorkerPremium( rs.getDouble("kindWorkerPremium") + "" );
        	prpTitemKindTg.setClinicNum( rs.getInt("clinicNum") + "" );
        	prpTitemKindTg.setClinicPremium( rs.getDouble("clinicPremium") + "" );
        	prpTitemKindTg.setNClinicNum( rs.getInt("nclinicNum") + "" );
        	prpTitemKindTg.setNClinicPremium( rs.getDouble("nclinicPremium") + "" );
        	prpTitemKindTg.setRoomNum( rs.getInt("roomNum") + "" );
        	prpTitemKindTg.setRoomPremium( rs.getDouble("roomPremium") + "" );
        	prpTitemKindTg.setNurseNum( rs.getInt("nurseNum") + "" );
        	prpTitemKindTg.setNursePremium( rs.getDouble("nursePremium") + "" );
        	prpTitemKindTg.setWorkerPremium( rs.getDouble("workerPremium") + "" );
        	prpTitemKindTg.setWorkerNum( rs.getInt("workerNum") + "" );
        	prpTitemKindTg.setUnitPremium( rs.getDouble("unitPremium") + "" );
        	prpTitemKindTg.setQuantityNewBorn( rs.getLong("QuantityNewBorn") );
        	prpTitemKindTg.setChargeNewBornFlag( rs.getString("ChargeNewBornFlag") );
        	prpTitemKindTg.setOperationNum( rs.getString("OperationNum") + "" );
        	prpTitemKindTg.setOperationpremium( rs.getString("Operationpremium") + "" );
        	prpTitemKindTg.setMedicalRate( rs.getString("MedicalRate") + "" );
        	prpTitemKindTg.setPostRate( rs.getString("PostRate") + "" );
        	prpTitemKindTg.setNoTaxPremium( rs.getString("noTaxPremium")  ); 
        	prpTitemKindTg.setTaxFlag( rs.getString("taxFlag")  ); 
        	prpTitemKindTg.setTaxRate( rs.getString("taxRate")  ); 
        	prpTitemKindTg.setTaxFee( rs.getString("taxFee")  ); 
        	prpTitemKindTg.setPremiumCalMethod( rs.getString("premiumCalMethod")  ); 
        	prpTitemKindTg.setForestUse( rs.getString("forestUse")  ); 
        	prpTitemKindTg.setReplyNo( rs.getString("replyNo") );
        	// This column is read only here and not by getInfo, so a row loaded through getInfo
        	// leaves the recommended discount untouched.
        	prpTitemKindTg.setRecommenDiscount( rs.getDouble("recommenDiscount")+"");
        	// The row is added only after all its columns have been copied, so each entry is
        	// complete.
        	vts.add(prpTitemKindTg);
        }
        
        // The result set is closed once all rows have been read, before the Vector is returned.
        rs.close();
        return vts;
    }

    /** 
	 * 按FamilyNo汇总保额与保费
	 * @param dbpool
	 * @param strSQL
	 * @return
	 * @throws SQLException
	 * @throws NamingException 
	 */
	public Vector querySumByFamilyNo(DbPool dbpool, String strSQL)throws SQLException, NamingException {
		// Holds one entry per row of the caller's query; the grouping and summing are whatever the
		// caller's SQL does.
		Vector vts = new Vector();
		PrpTitemKindTgSchema prpTitemKindTg = null;
		// The caller's statement must return columns named FamilyNo, FamilyName, Currency, Amount
		// and Premium. Any other columns are ignored.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			prpTitemKindTg = new PrpTitemKindTgSchema();
			// FamilyNo is read as a string here, whereas the full-row readers go through getInt.
			prpTitemKindTg.setFamilyNo(rs.getString("FamilyNo"));
			prpTitemKindTg.setFamilyName(rs.getString("FamilyName"));
			prpTitemKindTg.setCurrency(rs.getString("Currency"));
			// Amount and premium pass through getDouble, so NULL sums become "0.0" and 250.5
			// becomes "250.5".
			prpTitemKindTg.setAmount(rs.getDouble("Amount")	+ "");
			prpTitemKindTg.setPremium(rs.getDouble("Premium") + "");
			vts.add(prpTitemKindTg);
		}
		rs.close();
		return vts;
	}
	
/*****************************************************************************************************************************/             
//	函数名：querySumGruopbyItem 
//	功能：根据Proposalno条件查询,返回分项表数据后以险别为分组条件
//	返回值：数据库分项表记录对象数据
/*****************************************************************************************************************************/
    public Vector querySumGruopbyItem(DbPool dbpool, String strSQL)throws SQLException, NamingException {
		// Collects one entry per row of the caller's SQL, which is expected to be grouped by kind
		// and detail.
		Vector vts = new Vector();
		PrpTitemKindTgSchema prpTitemKindTg = null;
		// The statement must provide Kindname, ItemDetailname, rate, Unitamount, quantity, Amount
		// and Premium. Column labels are matched without regard to case under JDBC.
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			prpTitemKindTg = new PrpTitemKindTgSchema();
			// Concatenating getString with an empty string turns a NULL kind name into the text
			// null rather than a Java null.
			prpTitemKindTg.setKindName(rs.getString("Kindname") + "");
			prpTitemKindTg.setItemDetailName(rs.getString("ItemDetailname")	+ "");
			prpTitemKindTg.setRate(rs.getString("rate") + "");
			prpTitemKindTg.setUnitAmount(rs.getString("Unitamount") + "");
			prpTitemKindTg.setQuantity(rs.getString("quantity") + "");
			// Only amount and premium go through getDouble, so a NULL there gives "0.0" instead of
			// null.
			prpTitemKindTg.setAmount(rs.getDouble("Amount") + "");
			prpTitemKindTg.setPremium(rs.getDouble("Premium") + "");
			vts.add(prpTitemKindTg);
		}
		rs.close();
		return vts;
	}
    /*****************************************************************************************************************************/             
//	函数名：getMaxItemKindNo 
//	功能：根据Proposalno条件查询,返回分项表最大的ItemKindNo
//	返回值：数据库分项表记录ItemKindNo数据
/*****************************************************************************************************************************/

	public int getMaxItemKindNo(String strProposalNo) throws Exception,	SQLException 
	{
		// Stays 0 when the query returns no row.
		int intMaxItemKindNo = 0;
		// The proposal number is placed between single quotes after quoteLiteral doubles any quote
		// inside it.
		String strSQL = new StringBuilder(
				" SELECT MAX(ItemKindNo) FROM PrpTitemKindTg WHERE ProposalNo='")
				.append(quoteLiteral(strProposalNo)).append("'").toString();

		DbPool dbPool = new DbPool();
		String dataSource = SysConfig.getProperty(
				"DDCCDATASOURCE");
		dbPool.open(dataSource);
		try {
			// The query runs on the private pool without a transaction, because it only reads.
			ResultSet rs = dbPool.query(strSQL);
			if (rs.next()) {
				// MAX over no matching rows gives one row holding NULL, and getInt maps that to 0.
				// A proposal with item kinds 1, 2 and 5 gives 5; one with none gives 0.
				intMaxItemKindNo = rs.getInt(1);
				rs.close();
			}
		} catch (SQLException ex) {
			// The SQLException is rethrown unchanged; the finally block still closes the pool.
			throw ex;
		} finally {
			// 关闭连接池
			dbPool.close();
		}
		// Returns the highest item kind number stored for the proposal, or 0 when it has none.
		return intMaxItemKindNo;

	}
	
/*****************************************************************************************************************************/             
//	函数名：querySumGruopbyModeCode 
//	功能：根据Proposalno条件查询,返回分项表数据后以ModeCode为分组条件
//	返回值：数据库分项表记录对象数据
/*****************************************************************************************************************************/
    public Vector querySumGruopbyModeCode(DbPool dbpool,String strSQL)throws SQLException, NamingException {
		// Builds one summary object per row of the caller's grouped query, in row order.
		Vector vts = new Vector();
		PrpTitemKindTgSchema prpTitemKindTg = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next()) {
			prpTitemKindTg = new PrpTitemKindTgSchema();
			// Each string column is concatenated with an empty string, so NULL values arrive as
			// the text null.
			prpTitemKindTg.setRiskCode(rs.getString("RiskCode") + "");
			// The kind code is filled from the ModeCode column, so KindCode and ModeCode carry the
			// same value in these summary objects.
			prpTitemKindTg.setKindCode(rs.getString("ModeCode") + "");
			prpTitemKindTg.setCalculateFlag(rs.getString("Calculateflag")+ "");
			prpTitemKindTg.setModeCode(rs.getString("ModeCode") + "");
			prpTitemKindTg.setModeName(rs.getString("ModeName") + "");
			prpTitemKindTg.setAmount(rs.getDouble("Amount") + "");
			prpTitemKindTg.setPremium(rs.getDouble("Premium") + "");
			prpTitemKindTg.setFlag(rs.getString("Flag") + "");
			// ShortRate and Quantity are read as strings here rather than through getDouble, so
			// they keep the database's own text form.
			prpTitemKindTg.setShortRate(rs.getString("ShortRate") + "");
			prpTitemKindTg.setCurrency(rs.getString("Currency") + "");
			prpTitemKindTg.setQuantity(rs.getString("Quantity") + "");
            prpTitemKindTg.setShortRateFlag(rs.getString("ShortRateFlag") + "");
			vts.add(prpTitemKindTg);
		}
		rs.close();
		return vts;
	}
/*****************************************************************************************************************************/             
//	函数名：findSumMainByConditions
//	功能：根据条件查询记录,返回总表sum数据
//	返回值：数据库sum表记录对象数据
//	参数：(DbPool dbpool,String strSQL)
/*****************************************************************************************************************************/
    public Vector findSumMainByConditions( DbPool dbpool,String strSQL) throws SQLException, NamingException
    {
        // Collects one entry per row of the caller's totals query; usually that is one row, but
        // every row returned is kept.
        Vector vts = new Vector();
        PrpTitemKindTgSchema prpTitemKindTg = null;
        ResultSet rs = dbpool.query(strSQL);

        while(rs.next())
        {
        	prpTitemKindTg = new PrpTitemKindTgSchema();
        	// The caller's SQL must alias its totals as SumAmount and SumPremium. NULL totals
        	// become "0.0" through getDouble.
        	prpTitemKindTg.setAmount( rs.getDouble("SumAmount") +"" );	
        	prpTitemKindTg.setPremium( rs.getDouble("SumPremium") +"" );	
        	vts.add(prpTitemKindTg);
        }
        
        rs.close();
        return vts;
    }
	/**
	 * Used wherever a key value is written into SQL text between single quotes instead of being
	 * bound as a parameter.
	 */
	private static String quoteLiteral(String value)
	{
		// Each single quote is doubled, so the text a'b becomes a''b. A null input returns null,
		// and the caller's appended text then reads null.
		return value == null ? null : Str.replace(value, "'", "''");
	}

//测试函数
	public static void main(String[] args){
	}
}
