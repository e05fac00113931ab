/*
 * Reads and writes rows of the PrpCvirturlItem table for the schema object this class extends,
 * always through a DbPool connection wrapper. Most operations come in two forms: one takes the
 * caller's DbPool and joins its connection and transaction, and the other opens its own pool from
 * the DDCCDATASOURCE property, delegates to the first, and closes the pool in finally, committing
 * or rolling back when it writes. Single-row insert and update bind this object's own fields to
 * prepared statements, while the batch inserts bind each schema taken from a collection. Queries
 * take either a WHERE clause or a whole SELECT, and map result columns into new schema objects
 * returned in a Vector or through BLPrpCvirturlItem.setArr.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.blsvr.cb.BLPrpCvirturlItem;
import com.sylarix.prpall.schema.PrpCvirturlItemSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Description:DBPrpCvirturlItem类 </p>
 */
public class DBPrpCvirturlItem extends PrpCvirturlItemSchema
{
    /**
     * 缺省构造函数
     */
    public DBPrpCvirturlItem()
    {
    }

    /**
     * Inserts this object as one row on the caller's pool, so it runs inside whatever transaction
     * the caller has opened; it never begins, commits or rolls back on its own, and any database
     * error is simply thrown back to the caller.
     */
    public void insert(DbPool dbPool) throws Exception{
    	// The 52 column names and the 52 placeholders must stay equal in count and in the same
    	// order as the bind calls below; adding a column means adding a name, a ?, and one bind
    	// call at the matching position.
    	String strSQL = " Insert Into PrpCvirturlItem(" +
    			" ProposalNo," +
    			" PolicyNo," +
    			" RiskCode," +
    			" ItemKindNo," +
    			" RationType," +
    			" FamilyNo," +
    			" FamilyName," +
    			" FamilySex," +
    			" FamilyAge," +
    			" FamilyJobCode," +
    			" FamilyJobName," +
    			" AddressNo," +
    			" Address," +
    			" East," +
    			" West," +
    			" South," +
    			" North," +
    			" IdentifyType," +
    			" IdentifyNumber," +
    			" SocietyFlag," +
    			" BenName," +
    			" BenSex," +
    			" BenIdentifyNumber," +
    			" KindCode," +
    			" KindName," +
    			" ItemNo," +
    			" ItemCode," +
    			" ItemDetailName," +
    			" Currency," +
    			" Proportion," +
    			" UnitAmount," +
    			" Quantity," +
    			" Unit," +
    			" Amount," +
    			" Rate," +
    			" Discount," +
    			" DepreciationRate," +
    			" Premium," +
    			" Remark," +
    			" RoomQuantity," +
    			" AmountFlag," +
    			" VirturlFlag," +
    			" Flag," +
    			" AppliName," +
    			" HouseNumber," +
    			" mainInsuredFlag," +
    			" BrandCode," +
    			" housetype," +
    			" risktype," +
    			" kitcount," +
    			" CustomerSequenceNo," +
    			" CarNumber" +
    			" ) " +    			
    			"values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    	// JDBC placeholder positions start at 1; each bind post-increments i, so ProposalNo takes
    	// 1, PolicyNo 2, and so on up to CarNumber at 52, after which i is 53.
    	int i = 1;
    	// The statement is prepared before any value is bound, because the set calls that follow
    	// act on the statement this pool prepared last.
    	dbPool.prepareStatement(strSQL);

		// Values come from this object's own getters, so the caller fills the fields before
		// calling insert.
		dbPool.setString(i++, this.getProposalNo());
    	dbPool.setString(i++, this.getPolicyNo());
    	dbPool.setString(i++, this.getRiskCode());
    	dbPool.setString(i++, this.getItemKindNo());
    	dbPool.setString(i++, this.getRationType());
    	dbPool.setString(i++, this.getFamilyNo());
    	dbPool.setString(i++, this.getFamilyName());
    	dbPool.setString(i++, this.getFamilySex());
    	dbPool.setString(i++, this.getFamilyAge());
    	dbPool.setString(i++, this.getFamilyJobCode());
    	dbPool.setString(i++, this.getFamilyJobName());
    	dbPool.setString(i++, this.getAddressNo());
    	dbPool.setString(i++, this.getAddress());
    	dbPool.setString(i++, this.getEast());
    	dbPool.setString(i++, this.getWest());
    	dbPool.setString(i++, this.getSouth());
    	dbPool.setString(i++, this.getNorth());
    	dbPool.setString(i++, this.getIdentifyType());
    	dbPool.setString(i++, this.getIdentifyNumber());
    	dbPool.setString(i++, this.getSocietyFlag());
    	dbPool.setString(i++, this.getBenName());
    	dbPool.setString(i++, this.getBenSex());
    	dbPool.setString(i++, this.getBenIdentifyNumber());
    	dbPool.setString(i++, this.getKindCode());
    	dbPool.setString(i++, this.getKindName());
    	dbPool.setString(i++, this.getItemNo());
    	dbPool.setString(i++, this.getItemCode());
    	dbPool.setString(i++, this.getItemDetailName());
    	dbPool.setString(i++, this.getCurrency());
    	dbPool.setString(i++, this.getProportion());
    	// UnitAmount, Quantity, Amount, Rate, Discount and Premium are bound with setDouble here,
    	// while Proportion and DepreciationRate go through setString; keep each position's binder
    	// when reordering.
    	dbPool.setDouble(i++, this.getUnitAmount());
    	dbPool.setDouble(i++, this.getQuantity());
    	dbPool.setString(i++, this.getUnit());
    	dbPool.setDouble(i++, this.getAmount());
    	dbPool.setDouble(i++, this.getRate());
    	dbPool.setDouble(i++, this.getDiscount());
    	dbPool.setString(i++, this.getDepreciationRate());
    	dbPool.setDouble(i++, this.getPremium());
    	dbPool.setString(i++, this.getRemark());
    	dbPool.setString(i++, this.getRoomQuantity());
    	dbPool.setString(i++, this.getAmountFlag());
    	dbPool.setString(i++, this.getVirturlFlag());
    	dbPool.setString(i++, this.getFlag());
    	dbPool.setString(i++, this.getAppliName());
    	dbPool.setString(i++, this.getHouseNumber());
    	dbPool.setString(i++, this.getMainInsuredFlag());
    	dbPool.setString(i++, this.getBrandCode());
    	dbPool.setString(i++, this.getHousetype());
    	dbPool.setString(i++, this.getRisktype());
    	dbPool.setString(i++, this.getKitcount());
    	dbPool.setString(i++, this.getCustomerSequenceNo());
    	// CarNumber is the 52nd and last value, matching the final column name and the final ? in
    	// the statement text.
    	dbPool.setString(i++, this.getCarNumber());
    	// Runs the single insert; a constraint or type error from the database is thrown from this
    	// call to the caller.
    	dbPool.executePreparedUpdate();
    	// Releases the prepared statement once the row has been written.
    	dbPool.closePreparedStatement();
    }
    /**
     * 用于insert 记录
     * @param col Collection
     * @param dbPool DbPool
     * @throws Exception
     */
    public void insertAll(Collection col,DbPool dbPool) throws Exception
    {
    	// Batch form: builds one INSERT, prepares it once, then for each element of col binds its
    	// values and queues a batch entry, and finally runs every queued row in one
    	// executePreparedUpdateBatch call. The 200 is only the StringBuffer's starting capacity;
    	// it grows as the column names are appended.
    	StringBuffer pSQL = new StringBuffer(200);
    	pSQL.append("Insert Into PrpCvirturlItem(");
    	// Column order here differs from insert(DbPool): PolicyNo comes first and ProposalNo sits
    	// at position 43, so the fixed indexes in the loop below follow this list, not the
    	// single-row one.
    	pSQL.append("PolicyNo,");
    	pSQL.append("RiskCode,");    	
    	pSQL.append("ItemKindNo,");
    	pSQL.append("RationType,");
    	pSQL.append("FamilyNo,");    	
    	pSQL.append("FamilyName,");
    	pSQL.append("FamilySex,");
    	pSQL.append("FamilyAge,");    	
    	pSQL.append("FamilyJobCode,");
    	pSQL.append("FamilyJobName,");
    	pSQL.append("AddressNo,");    	
    	pSQL.append("Address,");
    	pSQL.append("East,");
    	pSQL.append("West,");    	
    	pSQL.append("South,");
    	pSQL.append("North,");
    	pSQL.append("IdentifyType,");    	
    	pSQL.append("IdentifyNumber,");
    	pSQL.append("SocietyFlag,");
    	pSQL.append("BenName,");    	
    	pSQL.append("BenSex,");
    	pSQL.append("BenIdentifyNumber,");
    	pSQL.append("KindCode,");    	
    	pSQL.append("KindName,");
    	pSQL.append("ItemNo,");
    	pSQL.append("ItemCode,");    	
    	pSQL.append("ItemDetailName,");
    	pSQL.append("Currency,");
    	pSQL.append("Proportion,");    	
    	pSQL.append("UnitAmount,");
    	pSQL.append("Quantity,");
    	pSQL.append("Unit,");
    	pSQL.append("Amount,");
    	pSQL.append("Rate,");
    	pSQL.append("Discount,");
    	pSQL.append("DepreciationRate,");
    	pSQL.append("Premium,");
    	pSQL.append("Remark,");
    	pSQL.append("RoomQuantity,");
    	pSQL.append("AmountFlag,");
    	pSQL.append("VirturlFlag,");
    	pSQL.append("Flag,");
    	pSQL.append("ProposalNo, ");
    	pSQL.append("AppliName, "); 
    	pSQL.append("HouseNumber, ");
    	pSQL.append("mainInsuredFlag, ");
    	pSQL.append("BrandCode, ");
    	pSQL.append("housetype, ");
    	pSQL.append("risktype, ");
    	pSQL.append("kitcount, ");
    	pSQL.append("CustomerSequenceNo, ");
    	pSQL.append("CarNumber ");
    	pSQL.append(") ");     	    	 
    	// 52 placeholders, one for each of the 52 columns named above.
    	pSQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    	dbPool.prepareStatement(pSQL.toString());
    	// Each element of col must be a PrpCvirturlItemSchema; any other type makes the cast in
    	// the loop throw ClassCastException before the batch runs.
    	PrpCvirturlItemSchema tSchema = null;
    	Iterator it = col.iterator();
    	// When col is empty the loop body never runs and the batch executed afterwards has no
    	// entries.
    	while(it.hasNext()){
    		// The element is read through its own getters, not this object's, so the fields of the
    		// DBPrpCvirturlItem instance this is called on play no part.
    		tSchema = (PrpCvirturlItemSchema)it.next();
    		// Indexes are literal numbers here, unlike the running counter in insert(DbPool);
    		// moving a column means renumbering every later call.
    		dbPool.setString(1,tSchema.getPolicyNo());
        	dbPool.setString(2,tSchema.getRiskCode());
        	dbPool.setString(3,tSchema.getItemKindNo());
        	dbPool.setString(4,tSchema.getRationType());
        	dbPool.setString(5,tSchema.getFamilyNo());
        	dbPool.setString(6,tSchema.getFamilyName());
        	dbPool.setString(7,tSchema.getFamilySex());
        	dbPool.setString(8,tSchema.getFamilyAge());
        	dbPool.setString(9,tSchema.getFamilyJobCode());
        	dbPool.setString(10,tSchema.getFamilyJobName());
        	dbPool.setString(11,tSchema.getAddressNo());
        	dbPool.setString(12,tSchema.getAddress());
        	dbPool.setString(13,tSchema.getEast());
        	dbPool.setString(14,tSchema.getWest());
        	dbPool.setString(15,tSchema.getSouth());
        	dbPool.setString(16,tSchema.getNorth());
        	dbPool.setString(17,tSchema.getIdentifyType());
        	dbPool.setString(18,tSchema.getIdentifyNumber());
        	dbPool.setString(19,tSchema.getSocietyFlag());
        	dbPool.setString(20,tSchema.getBenName());
        	dbPool.setString(21,tSchema.getBenSex());
        	dbPool.setString(22,tSchema.getBenIdentifyNumber());
        	dbPool.setString(23,tSchema.getKindCode());
        	dbPool.setString(24,tSchema.getKindName());
        	dbPool.setString(25,tSchema.getItemNo());
        	dbPool.setString(26,tSchema.getItemCode());
        	dbPool.setString(27,tSchema.getItemDetailName());
        	dbPool.setString(28,tSchema.getCurrency());
        	// Proportion and DepreciationRate are bound with setDouble in this batch, whereas
        	// insert(DbPool) binds them with setString.
        	dbPool.setDouble(29,tSchema.getProportion());
        	dbPool.setDouble(30,tSchema.getUnitAmount());
        	dbPool.setDouble(31,tSchema.getQuantity());
        	dbPool.setString(32,tSchema.getUnit());
        	dbPool.setDouble(33,tSchema.getAmount());
        	dbPool.setDouble(34,tSchema.getRate());
        	dbPool.setDouble(35,tSchema.getDiscount());
        	dbPool.setDouble(36,tSchema.getDepreciationRate());
        	dbPool.setDouble(37,tSchema.getPremium());
        	dbPool.setString(38,tSchema.getRemark());
        	dbPool.setString(39,tSchema.getRoomQuantity());
        	dbPool.setString(40,tSchema.getAmountFlag());
        	dbPool.setString(41,tSchema.getVirturlFlag());
        	dbPool.setString(42,tSchema.getFlag());
        	// ProposalNo is bound at 43 because that is where it appears in this statement's
        	// column list.
        	dbPool.setString(43,tSchema.getProposalNo());
        	dbPool.setString(44,tSchema.getAppliName());
        	dbPool.setString(45,tSchema.getHouseNumber());
        	dbPool.setString(46,tSchema.getMainInsuredFlag());
            // Position 47 is BrandCode, followed by housetype, risktype and kitcount at 48 to 50,
            // then CustomerSequenceNo and CarNumber at 51 and 52.
            dbPool.setString(47,tSchema.getBrandCode());            
        	dbPool.setString(48,tSchema.getHousetype());
        	dbPool.setString(49,tSchema.getRisktype());
        	dbPool.setString(50,tSchema.getKitcount());
        	dbPool.setString(51,tSchema.getCustomerSequenceNo());
        	dbPool.setString(52,tSchema.getCarNumber());
        	// Queues the row with the values just bound; every index from 1 to 52 is set again on
        	// each pass, so no value carries over from the previous element.
        	dbPool.addBatch();        	
    	}
    	// All queued inserts run together; a failure here is thrown to the caller, whose
    	// transaction decides what is kept.
    	dbPool.executePreparedUpdateBatch();
    }
    /**
     * 综合保险信息 的特殊处理
     * @param col
     * @param dbPool
     * @param uploadedFamilyHouseMap
     * @throws Exception
     */
    public void insertAllZH(Collection col,DbPool dbPool,Map uploadedFamilyHouseMap) throws Exception
    {
    	// Same batch insert as insertAll but without the housetype, risktype and kitcount columns,
    	// so the statement has 49 columns and placeholders, and rows whose house number is already
    	// a key in uploadedFamilyHouseMap can be left out.
    	StringBuffer pSQL = new StringBuffer(200);
    	pSQL.append("Insert Into PrpCvirturlItem(");
    	pSQL.append("PolicyNo,");
    	pSQL.append("RiskCode,");    	
    	pSQL.append("ItemKindNo,");
    	pSQL.append("RationType,");
    	pSQL.append("FamilyNo,");    	
    	pSQL.append("FamilyName,");
    	pSQL.append("FamilySex,");
    	pSQL.append("FamilyAge,");    	
    	pSQL.append("FamilyJobCode,");
    	pSQL.append("FamilyJobName,");
    	pSQL.append("AddressNo,");    	
    	pSQL.append("Address,");
    	pSQL.append("East,");
    	pSQL.append("West,");    	
    	pSQL.append("South,");
    	pSQL.append("North,");
    	pSQL.append("IdentifyType,");    	
    	pSQL.append("IdentifyNumber,");
    	pSQL.append("SocietyFlag,");
    	pSQL.append("BenName,");    	
    	pSQL.append("BenSex,");
    	pSQL.append("BenIdentifyNumber,");
    	pSQL.append("KindCode,");    	
    	pSQL.append("KindName,");
    	pSQL.append("ItemNo,");
    	pSQL.append("ItemCode,");    	
    	pSQL.append("ItemDetailName,");
    	pSQL.append("Currency,");
    	pSQL.append("Proportion,");    	
    	pSQL.append("UnitAmount,");
    	pSQL.append("Quantity,");
    	pSQL.append("Unit,");
    	pSQL.append("Amount,");
    	pSQL.append("Rate,");
    	pSQL.append("Discount,");
    	pSQL.append("DepreciationRate,");
    	pSQL.append("Premium,");
    	pSQL.append("Remark,");
    	pSQL.append("RoomQuantity,");
    	pSQL.append("AmountFlag,");
    	pSQL.append("VirturlFlag,");
    	pSQL.append("Flag,");
    	pSQL.append("ProposalNo, ");
    	pSQL.append("AppliName, "); 
    	pSQL.append("HouseNumber, ");
    	pSQL.append("mainInsuredFlag, ");
    	pSQL.append("BrandCode, ");
    	pSQL.append("CustomerSequenceNo, ");
    	pSQL.append("CarNumber ");
    	pSQL.append(") ");     	    	 
    	// 49 placeholders, one for each column named above.
    	pSQL.append("VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
    	dbPool.prepareStatement(pSQL.toString());
    	PrpCvirturlItemSchema tSchema = null;
    	Iterator it = col.iterator();
    	while(it.hasNext()){
    		// A row is batched when the map is empty, when the map has no key equal to its house
    		// number parsed as a Double, or when its RationType is not the empty string; it is
    		// skipped only if the house number is already a key and RationType is empty. Example:
    		// houseNumber "3" parses to 3.0; with key 3.0 in the map and RationType "", the row is
    		// skipped, while RationType "1" still inserts it.
    		tSchema = (PrpCvirturlItemSchema)it.next();
    		//如果已经存在，则不再上浮
    		if(uploadedFamilyHouseMap.isEmpty()||!uploadedFamilyHouseMap.containsKey(Double.parseDouble(tSchema.getHouseNumber())) || !tSchema.getRationType().equals("") ){
    		// containsKey is given a boxed Double, so the map's keys must be Double values for a
    		// match; with a non-empty map, a house number that is null or not numeric makes
    		// parseDouble throw, and a null RationType on a row whose house is found throws
    		// NullPointerException.
    		dbPool.setString(1,tSchema.getPolicyNo());
        	dbPool.setString(2,tSchema.getRiskCode());
        	dbPool.setString(3,tSchema.getItemKindNo());
        	dbPool.setString(4,tSchema.getRationType());
        	dbPool.setString(5,tSchema.getFamilyNo());
        	dbPool.setString(6,tSchema.getFamilyName());
        	dbPool.setString(7,tSchema.getFamilySex());
        	dbPool.setString(8,tSchema.getFamilyAge());
        	dbPool.setString(9,tSchema.getFamilyJobCode());
        	dbPool.setString(10,tSchema.getFamilyJobName());
        	dbPool.setString(11,tSchema.getAddressNo());
        	dbPool.setString(12,tSchema.getAddress());
        	dbPool.setString(13,tSchema.getEast());
        	dbPool.setString(14,tSchema.getWest());
        	dbPool.setString(15,tSchema.getSouth());
        	dbPool.setString(16,tSchema.getNorth());
        	dbPool.setString(17,tSchema.getIdentifyType());
        	dbPool.setString(18,tSchema.getIdentifyNumber());
        	dbPool.setString(19,tSchema.getSocietyFlag());
        	dbPool.setString(20,tSchema.getBenName());
        	dbPool.setString(21,tSchema.getBenSex());
        	dbPool.setString(22,tSchema.getBenIdentifyNumber());
        	dbPool.setString(23,tSchema.getKindCode());
        	dbPool.setString(24,tSchema.getKindName());
        	dbPool.setString(25,tSchema.getItemNo());
        	dbPool.setString(26,tSchema.getItemCode());
        	dbPool.setString(27,tSchema.getItemDetailName());
        	dbPool.setString(28,tSchema.getCurrency());
        	// As in insertAll, Proportion and DepreciationRate are bound as doubles here.
        	dbPool.setDouble(29,tSchema.getProportion());
        	dbPool.setDouble(30,tSchema.getUnitAmount());
        	dbPool.setDouble(31,tSchema.getQuantity());
        	dbPool.setString(32,tSchema.getUnit());
        	dbPool.setDouble(33,tSchema.getAmount());
        	dbPool.setDouble(34,tSchema.getRate());
        	dbPool.setDouble(35,tSchema.getDiscount());
        	dbPool.setDouble(36,tSchema.getDepreciationRate());
        	dbPool.setDouble(37,tSchema.getPremium());
        	dbPool.setString(38,tSchema.getRemark());
        	dbPool.setString(39,tSchema.getRoomQuantity());
        	dbPool.setString(40,tSchema.getAmountFlag());
        	dbPool.setString(41,tSchema.getVirturlFlag());
        	dbPool.setString(42,tSchema.getFlag());
        	dbPool.setString(43,tSchema.getProposalNo());
        	dbPool.setString(44,tSchema.getAppliName());
        	dbPool.setString(45,tSchema.getHouseNumber());
        	dbPool.setString(46,tSchema.getMainInsuredFlag());
            dbPool.setString(47,tSchema.getBrandCode());      

        	// CustomerSequenceNo and CarNumber take indexes 48 and 49 here because the three
        	// columns that insertAll binds at 48 to 50 are absent from this statement.
        	dbPool.setString(48,tSchema.getCustomerSequenceNo());
        	dbPool.setString(49,tSchema.getCarNumber());
        	// Only rows that passed the house-number check are queued.
        	dbPool.addBatch();        
    		}
    	}
    	// If every row was skipped, or col was empty, the executed batch has no entries.
    	dbPool.executePreparedUpdateBatch();
    }    
    /**
     * 通过事务处理插入记录
     * @throws Exception
     */
    public void insert() throws Exception{
    	// Self-contained form: opens its own pool on the data source named by the DDCCDATASOURCE
    	// property, so this write is committed on its own and is never part of a caller's
    	// transaction.
    	DbPool dbPool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try
        {
        	// The transaction wraps only this single insert, and the commit is reached only when
        	// insert(dbPool) returns normally.
        	dbPool.beginTransaction();
        	insert(dbPool);
        	dbPool.commitTransaction();
        	dbPool.close();
        }
        catch (Exception e)
        {
        	// Any failure rolls back the uncommitted row and the same exception object is rethrown
        	// to the caller.
        	dbPool.rollbackTransaction();
        	dbPool.close();
            throw e;
        }finally{
        	// finally closes the pool on every exit path, including after the explicit closes
        	// above.
        	dbPool.close();
        }
    }
    
    /**
     * 用于 delete 记录
     * @param dbPool DbPool
     * @param policyNo String
     * @param itemKindNo String
     * @param virturlFlag String
     * @throws Exception
     */
    public void delete(DbPool dbPool,String policyNo,String itemKindNo,String virturlFlag) throws Exception
    {
      // Removes every row matching all three values, which can be more than one; rows are found by
      // PolicyNo here, whereas update(DbPool) finds its row by ProposalNo.
      String strSQL = " Delete From PrpCvirturlItem Where PolicyNo = ? And ItemKindNo = ? And VirturlFlag = ?";
            dbPool.prepareStatement(strSQL);
            dbPool.setString(1, policyNo);
            dbPool.setString(2, itemKindNo);
            dbPool.setString(3, virturlFlag);
            // Any row count the update might return is not used, so the caller cannot tell from
            // this method whether rows were removed.
            dbPool.executePreparedUpdate();
            dbPool.closePreparedStatement();
    }
    
    /**
     * 用于delete 记录
     * @param policyNo String
     * @param itemKindNo String
     * @param virturlFlag String
     * @throws Exception
     */
    public void delete(String policyNo,String itemKindNo,String virturlFlag) throws Exception
    {
    	// Opens its own pool and transaction around delete(DbPool, ...), committing on success,
    	// rolling back and rethrowing on failure, and closing the pool in finally.
    	DbPool dbPool = new DbPool();
    	String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    	dbPool.open(strDataSource);
    	try 
		{
			dbPool.beginTransaction();
			delete(dbPool,policyNo,itemKindNo,virturlFlag);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch (Exception e)
		{
			dbPool.rollbackTransaction();
			dbPool.close();
			throw e;
		}finally{
			dbPool.close();
		}
    }
    /**
     * Runs the caller's complete SQL statement as given through dbPool.update; nothing here builds
     * or checks it, and it joins whatever transaction the caller's pool holds.
     */
    public void updateFamily(DbPool dbPool,String strSql) throws Exception
    {
    	dbPool.update(strSql);
    }
    
    /**
     * 用于更新update记录
     * @param dbPool DbPool
     * @throws Exception
     */
    public void update(DbPool dbPool) throws Exception
    {
    	// The SET list names 52 columns in the same order as insert(DbPool), followed by three
    	// WHERE placeholders, 55 bindings in all; the row is found by ProposalNo, ItemKindNo and
    	// virturlFlag taken from this same object, so those key columns are written back with
    	// their own values.
    	String strSQL = " Update PrpCvirturlItem Set " +
    			" ProposalNo=?,PolicyNo=?,RiskCode=?,ItemKindNo=?,RationType=?,FamilyNo=?,FamilyName=?,FamilySex=?,FamilyAge=?,FamilyJobCode=?,FamilyJobName=?,AddressNo=?,Address=?,East=?,West=?,South=?,North=?,IdentifyType=?,IdentifyNumber=?,SocietyFlag=?,BenName=?,BenSex=?,BenIdentifyNumber=?,KindCode=?,KindName=?,ItemNo=?,ItemCode=?,ItemDetailName=?,Currency=?,Proportion=?,UnitAmount=?,Quantity=?,Unit=?,Amount=?,Rate=?,Discount=?,DepreciationRate=?,Premium=?,Remark=?,RoomQuantity=?,AmountFlag=?,VirturlFlag=?,Flag=?,AppliName=?,HouseNumber=?,mainInsuredFlag=?,BrandCode=?,housetype=?,risktype=?,kitcount=?,CustomerSequenceNo=?,CarNumber=? Where Proposalno = ? And ItemKindNo =? And virturlFlag =?";
    	// i runs from 1 to 52 over the SET list and from 53 to 55 over the WHERE keys; after the
    	// last bind it is 56.
    	int i = 1;
    	dbPool.prepareStatement(strSQL);
		dbPool.setString(i++, this.getProposalNo());
    	dbPool.setString(i++, this.getPolicyNo());
    	dbPool.setString(i++, this.getRiskCode());
    	dbPool.setString(i++, this.getItemKindNo());
    	dbPool.setString(i++, this.getRationType());
    	dbPool.setString(i++, this.getFamilyNo());
    	dbPool.setString(i++, this.getFamilyName());
    	dbPool.setString(i++, this.getFamilySex());
    	dbPool.setString(i++, this.getFamilyAge());
    	dbPool.setString(i++, this.getFamilyJobCode());
    	dbPool.setString(i++, this.getFamilyJobName());
    	dbPool.setString(i++, this.getAddressNo());
    	dbPool.setString(i++, this.getAddress());
    	dbPool.setString(i++, this.getEast());
    	dbPool.setString(i++, this.getWest());
    	dbPool.setString(i++, this.getSouth());
    	dbPool.setString(i++, this.getNorth());
    	dbPool.setString(i++, this.getIdentifyType());
    	dbPool.setString(i++, this.getIdentifyNumber());
    	dbPool.setString(i++, this.getSocietyFlag());
    	dbPool.setString(i++, this.getBenName());
    	dbPool.setString(i++, this.getBenSex());
    	dbPool.setString(i++, this.getBenIdentifyNumber());
    	dbPool.setString(i++, this.getKindCode());
    	dbPool.setString(i++, this.getKindName());
    	dbPool.setString(i++, this.getItemNo());
    	dbPool.setString(i++, this.getItemCode());
    	dbPool.setString(i++, this.getItemDetailName());
    	dbPool.setString(i++, this.getCurrency());
    	// Unlike insert(DbPool), Proportion and DepreciationRate are bound as doubles in this
    	// statement.
    	dbPool.setDouble(i++, this.getProportion());
    	dbPool.setDouble(i++, this.getUnitAmount());
    	dbPool.setDouble(i++, this.getQuantity());
    	dbPool.setString(i++, this.getUnit());
    	dbPool.setDouble(i++, this.getAmount());
    	dbPool.setDouble(i++, this.getRate());
    	dbPool.setDouble(i++, this.getDiscount());
    	dbPool.setDouble(i++, this.getDepreciationRate());
    	dbPool.setDouble(i++, this.getPremium());
    	dbPool.setString(i++, this.getRemark());
    	dbPool.setString(i++, this.getRoomQuantity());
    	dbPool.setString(i++, this.getAmountFlag());
    	dbPool.setString(i++, this.getVirturlFlag());
    	dbPool.setString(i++, this.getFlag());
    	dbPool.setString(i++, this.getAppliName());
    	dbPool.setString(i++, this.getHouseNumber());
    	dbPool.setString(i++, this.getMainInsuredFlag());
    	dbPool.setString(i++, this.getBrandCode());
    	dbPool.setString(i++, this.getHousetype());
    	dbPool.setString(i++, this.getRisktype());
    	dbPool.setString(i++, this.getKitcount());
    	dbPool.setString(i++, this.getCustomerSequenceNo());
    	dbPool.setString(i++, this.getCarNumber());
        // Positions 53 to 55 are the WHERE keys, reusing this object's ProposalNo, ItemKindNo and
        // VirturlFlag, so update changes the row those values already identify rather than a row
        // named by PolicyNo.
        dbPool.setString(i++,this.getProposalNo());
    	dbPool.setLong(i++, this.getItemKindNo());
    	dbPool.setString(i++, this.getVirturlFlag());
    	dbPool.executePreparedUpdate();
    	dbPool.closePreparedStatement();
    }
    
    /**
     * 通过事物处理更新一条记录
     * @throws Exception
     */
    public void update() throws Exception{
    	// Same own-pool transaction wrapper as insert(), around update(DbPool): begin, update,
    	// commit, with rollback and rethrow on failure and close in finally.
    	DbPool dbPool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try
        {
        	dbPool.beginTransaction();
        	update(dbPool);
        	dbPool.commitTransaction();
        	dbPool.close();
        }
        catch (Exception e)
        {
        	dbPool.rollbackTransaction();
        	dbPool.close();
            throw e;
        }finally{
        	dbPool.close();
        }
    }
    
    /**
     * 通过主键查询一条记录
     * @param dbPool DbPool
     * @param policyNo String
     * @param itemKindNo String
     * @param virturlFlag String
     * @return int 状态 0：成功 100：无记录
     * @throws Exception
     */
    public int getInfo(DbPool dbPool,String policyNo,String itemKindNo,String virturlFlag) throws Exception
    {
   	// Loads the first row matching PolicyNo, ItemKindNo and virturlFlag into this object's own
   	// fields and returns 0, or returns 100 and leaves every field unchanged when no row matches.
   	int info = 0;
   	
    // The three values are embedded as quoted literals, each passed through escapeLiteral so an
    // embedded apostrophe is doubled: A'B becomes 'A''B'. A null argument is appended by
    // StringBuilder as the text null inside the quotes, so it is compared with the four-letter
    // string, not with SQL NULL.
    String strSQL = new StringBuilder().append(" Select * From PrpCvirturlItem Where PolicyNo = '").append(escapeLiteral(policyNo)).append("'").append(" And ItemKindNo = ").append("'").append(escapeLiteral(itemKindNo)).append("'").append(" And virturlFlag = '").append(escapeLiteral(virturlFlag)).append("'").toString();
    ResultSet rs = dbPool.query(strSQL);
	// Only the first row is read; if several rows share these values the rest are ignored, and
	// which one comes first is up to the database because the query has no ORDER BY.
	if (rs.next()){
		// Column labels passed to getString are matched case-insensitively by JDBC, so proposalNo
		// and FamilySex both find their columns whatever case the database uses.
		this.setProposalNo(rs.getString("proposalNo"));
		this.setPolicyNo(rs.getString("policyNo"));
		this.setRiskCode(rs.getString("riskCode"));
		this.setItemKindNo(rs.getString("itemKindNo"));
		this.setRationType(rs.getString("rationType"));
		this.setFamilyNo(rs.getString("familyNo"));
		this.setFamilyName(rs.getString("familyName"));
		this.setFamilySex(rs.getString("FamilySex"));
		this.setFamilyAge(rs.getString("FamilyAge"));
		this.setFamilyJobCode(rs.getString("FamilyJobCode"));
		this.setFamilyJobName(rs.getString("FamilyJobName"));
		this.setAddressNo(rs.getString("addressNo"));
		this.setAddress(rs.getString("address"));
		this.setEast(rs.getString("East"));
		this.setWest(rs.getString("West"));
		this.setSouth(rs.getString("South"));
		this.setNorth(rs.getString("North"));
		this.setIdentifyType(rs.getString("identifyType"));
		this.setIdentifyNumber(rs.getString("identifyNumber"));
		this.setSocietyFlag(rs.getString("SocietyFlag"));
		this.setBenName(rs.getString("BenName"));
		this.setBenSex(rs.getString("BenSex"));
		this.setBenIdentifyNumber(rs.getString("BenIdentifyNumber"));
		this.setKindCode(rs.getString("kindCode"));
		this.setKindName(rs.getString("kindName"));
		this.setItemNo(rs.getString("itemNo"));
		this.setItemCode(rs.getString("itemCode"));
		this.setItemDetailName(rs.getString("itemDetailName"));
		this.setCurrency(rs.getString("currency"));
		// Numeric columns such as proportion, unitAmount, amount and premium are read with
		// getString and passed to string-typed setters.
		this.setProportion(rs.getString("proportion"));
		this.setUnitAmount(rs.getString("unitAmount"));
		this.setQuantity(rs.getString("quantity"));
		this.setUnit(rs.getString("unit"));
		this.setAmount(rs.getString("amount"));
		this.setRate(rs.getString("rate"));
		this.setDiscount(rs.getString("discount"));
		this.setDepreciationRate(rs.getString("depreciationRate"));
		this.setPremium(rs.getString("premium"));
		this.setRemark(rs.getString("Remark"));
		this.setRoomQuantity(rs.getString("RoomQuantity"));
		this.setAmountFlag(rs.getString("amountFlag"));
		this.setVirturlFlag(rs.getString("virturlFlag"));
		this.setFlag(rs.getString("flag"));
		this.setAppliName(rs.getString("appliname"));
		this.setHouseNumber(rs.getString("houseNumber"));
		this.setMainInsuredFlag(rs.getString("mainInsuredFlag"));
		this.setBrandCode(rs.getString("brandCode"));
		this.setHousetype(rs.getString("housetype"));
		this.setRisktype(rs.getString("risktype"));
		this.setKitcount(rs.getString("kitcount"));
		// CarNumber is set before CustomerSequenceNo here, the reverse of the insert order; the
		// order of setter calls does not matter because each reads a named column.
		this.setCarNumber(rs.getString("carNumber"));
		this.setCustomerSequenceNo(rs.getString("CustomerSequenceNo"));
		info = 0;
    }
    else {
    	// 100 is the not-found status described in the method's own documentation; callers test it
    	// against 0.
    	info = 100;
    }
	// The result set is closed on both the found and the not-found path before returning the
	// status.
	rs.close();
    return info;
   }
    
    /**
     * 将字符串中的单引号转义，用于SQL字符串常量
     * @param value String
     * @return String
     */
    private static String escapeLiteral(String value)
    {
        // Doubles every single quote, the SQL rule for a quote inside a string literal, so ab'c
        // becomes ab''c; a null value is returned as null rather than as an empty string.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 通过主键查询一条记录
     * @param policyNo String
     * @param itemKindNo String
     * @param virturlFlag String
     * @return int 状态 0：成功 非零：失败
     * @throws Exception
     */
    public int getInfo(String policyNo,String itemKindNo,String virturlFlag) throws Exception
    {
    	// Opens its own pool and returns the same 0 or 100 status as getInfo(DbPool, ...); no
    	// transaction is started because it only reads.
    	int info = 0;
    	DbPool dbPool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try
        {
        	// Fields loaded into this object remain set after the pool is closed, so the caller
        	// reads them through the getters afterwards.
        	info = getInfo(dbPool,policyNo,itemKindNo,virturlFlag);
        	dbPool.close();
        }
        catch(Exception e)
        {
        	dbPool.close();
        	throw e;
        }finally{
        	dbPool.close();
        }

        return info;
    }
    
    /**
     * 空实现
     */
    public void open(String where)
    {

   }
    
    /**
     * 空实现
     */
    public void fetch(int startRecord)
    {
    }
    
    /**
     * Does nothing, like open and fetch above; pools used in this class are closed by the methods
     * that open them, not by this call.
     */
    public void close()
    {

    }
    
    /**
     * 用于查找PrpCvirturlItem个数 
     * @param dbPool DbPool
     * @param strWhere String
     * @return int
     * @throws Exception
     */
    public int getCount(DbPool dbPool,String strWhere) throws Exception
    {
        // Returns 0 when the query yields no row.
        int iCount = 0;

        // strWhere is appended verbatim after WHERE, so it must be a complete SQL condition
        // written with this table's column names.
        String strSQL = new StringBuilder().append(" SELECT COUNT(*) FROM PrpCvirturlItem WHERE ").append(strWhere).toString();
  
        ResultSet rs = dbPool.query(strSQL);
        if(rs.next()){
        	// COUNT(*) returns one row even when nothing matches, so iCount then becomes 0 from
        	// the query itself.
        	iCount = rs.getInt(1);
        	rs.close();
        }
        return iCount;
    }
    /**
     * Sums quantity over the distinct (familyno, quantity, rationtype) combinations matching
     * strWhere, so repeated item rows of one family with the same quantity and ration type count
     * once. Example: family 1 has two rows with quantity 3 and type A, family 2 one row with
     * quantity 2; the result is 3 + 2 = 5, not 8.
     */
    public int getCountInsured(DbPool dbPool,String strWhere) throws Exception
    {
        int iCount = 0;

        // The inner select is given the alias t so it can serve as a derived table; strWhere is
        // placed verbatim inside it.
        String strSQL = new StringBuilder().append("SELECT sum(quantity) FROM (select distinct familyno,quantity,rationtype from prpcvirturlitem where ").append(strWhere).append(")t ").toString();
        // Prints the built SQL to standard error on every call.
        System.err.println(strSQL);
        ResultSet rs = dbPool.query(strSQL);
        if(rs.next()){
        	// getInt returns 0 when SUM is NULL, which is what the database returns when no rows
        	// matched.
        	iCount = rs.getInt(1);
        	rs.close();
        }
        return iCount;
    }
    /**
     * 用于查找PrpCvirturlItem个数 
     * @param strWhere String
     * @return int
     * @throws Exception
     */
    public int getCount(String strWhere) throws Exception
    {
    	// Own-pool wrapper around getCount(DbPool, ...); the pool is closed on every path and no
    	// transaction is started.
    	int iCount = 0;
    	DbPool dbPool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try
        {
        	iCount = getCount(dbPool,strWhere);
        	dbPool.close();
        }
        catch(Exception e)
        {
        	dbPool.close();
        	throw e;
        }finally{
        	dbPool.close();
        }
        
        return iCount;
    }

   
    
    /**
     * 用于查找PrpCvirturlItem 某个险种下 涉及的家庭成员人数 
     * @param dbPool DbPool
     * @param strWhere String
     * @return int
     * @throws Exception
     */
    public int getFamilyCount(DbPool dbPool,String strWhere) throws Exception
    {
        // Counts distinct combinations of family number, name, ID number, address, item code, item
        // detail name, quantity and remark; one family with two different item codes therefore
        // counts twice.
        int iCount = 0;

        String strSQL = new StringBuilder().append(" SELECT distinct familyno,familyname,identifynumber,address,itemcode,itemdetailname,quantity,remark  FROM PrpCvirturlItem WHERE ").append(strWhere).toString();

        ResultSet rs = dbPool.query(strSQL);
        // Each row of the DISTINCT result adds one, so every distinct row is fetched to the client
        // just to be counted.
        while(rs.next()){
        	iCount++;
        }
        rs.close();
        return iCount;
    }
    /**
     * 用于查找PrpCvirturlItem 某个险种下 涉及的家庭成员人数 
     * @param strWhere String
     * @return int
     * @throws Exception
     */
    public int getFamilyCount(String strWhere) throws Exception
    {
       // Own-pool wrapper around getFamilyCount(DbPool, ...), closing the pool in finally.
       int iCount = 0;
       DbPool dbPool = new DbPool();
       String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
       dbPool.open(strDataSource);
       try
       {
       	iCount = getFamilyCount(dbPool,strWhere);
       	dbPool.close();
       }
       catch(Exception e)
       {
       	dbPool.close();
       	throw e;
       }finally{
       	dbPool.close();
       }
       
       return iCount;
    }
    
    /**
     * 用于查找PrpCvirturlItem 某个险种下 涉及的家庭成员人数 
     * @param dbPool DbPool
     * @param strWhere String
     * @return int
     * @throws Exception
     */
    public int getEFamilyCount(DbPool dbPool,String strWhere) throws Exception
    {
        // Same idea as getFamilyCount, but the counting is done by the database with COUNT(*) over
        // a DISTINCT subquery, on a different column set: sex, age, job name, ration type, society
        // flag and beneficiary fields replace address, item and quantity.
        int iCount = 0;

        // strWhere sits inside the subquery, just before the closing parenthesis appended last.
        String strSQL = new StringBuilder().append(" select count(*) from (SELECT distinct familyno,familyname,familysex,identifynumber,familyage,familyjobname,rationtype,societyflag,benname,benidentifynumber,remark  FROM PrpCvirturlItem WHERE ").append(strWhere).append(")").toString();

        ResultSet rs = dbPool.query(strSQL);

        if(rs.next()){
        	// Read from the single COUNT(*) row; 0 when the subquery is empty.
        	iCount = rs.getInt(1);
        	rs.close();
        }
        return iCount;
    }
    /**
     * 用于查找PrpCvirturlItem 某个险种下 涉及的家庭成员人数 
     * @param strWhere String
     * @return int
     * @throws Exception
     */
    public int getEFamilyCount(String strWhere) throws Exception
    {
       // Own-pool wrapper around getEFamilyCount(DbPool, ...), closing the pool in finally.
       int iCount = 0;
       DbPool dbPool = new DbPool();
       String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
       dbPool.open(strDataSource);
       try
       {
       	iCount = getEFamilyCount(dbPool,strWhere);
       	dbPool.close();
       }
       catch(Exception e)
       {
       	dbPool.close();
       	throw e;
       }finally{
       	dbPool.close();
       }
       
       return iCount;
    }
    
    /**
     * 用于查找PrpCvirturlItem 某个险种 正常保户 和病残户 的数量
     * @param dbPool DbPool
     * @param strWhere String
     * @return BLPrpCvirturlItem
     * @throws Exception
     */
    public BLPrpCvirturlItem getSumQuantity(DbPool dbPool,String strWhere) throws Exception
    {
    	// Groups matching rows by rationtype and kindcode and returns one schema per group,
    	// holding only those two values and the group's summed quantity.
    	BLPrpCvirturlItem bl = new BLPrpCvirturlItem();
    	PrpCvirturlItemSchema tSchema = null;

        // Columns are read by position below, so the select list order (rationtype, kindcode, SUM)
        // must match the getString indexes 1, 2 and 3.
        String strSQL = new StringBuilder().append(" SELECT rationtype ,kindcode,SUM(quantity) FROM PrpCvirturlItem WHERE ").append(strWhere).append(" group by rationtype ,kindcode").toString();

        ResultSet rs = dbPool.query(strSQL);

        while(rs.next()){
        	tSchema = new PrpCvirturlItemSchema();
        	tSchema.setRationType(rs.getString(1));
        	tSchema.setKindCode(rs.getString(2));
        	// The sum is read as a string; for a group whose quantities are all NULL, SUM is NULL
        	// and getString returns null.
        	tSchema.setQuantity(rs.getString(3));
        	// Each group's schema is passed to bl.setArr; with no matching rows setArr is never
        	// called and bl is returned as newly constructed.
        	bl.setArr(tSchema);
        }
        rs.close();
        return bl;
    }
    
    /**
     * 用于查找PrpCvirturlItem 某个险种 正常保户 和病残户 的数量
     * @param dbPool DbPool
     * @param strWhere String
     * @return BLPrpCvirturlItem
     * @throws Exception
     */
    public BLPrpCvirturlItem getSumQuantity1516(DbPool dbPool,String strWhere) throws Exception
    {
    	// Like getSumQuantity but also grouped by itemcode, so each schema carries ItemCode as
    	// well and the sum moves to column 4.
    	BLPrpCvirturlItem bl = new BLPrpCvirturlItem();
    	PrpCvirturlItemSchema tSchema = null;

        String strSQL = new StringBuilder().append(" SELECT rationtype ,kindcode,itemcode,SUM(quantity) FROM PrpCvirturlItem WHERE ").append(strWhere).append(" group by rationtype ,kindcode,itemcode").toString();

        ResultSet rs = dbPool.query(strSQL);

        while(rs.next()){
        	tSchema = new PrpCvirturlItemSchema();
        	tSchema.setRationType(rs.getString(1));
        	tSchema.setKindCode(rs.getString(2));
        	tSchema.setItemCode(rs.getString(3));
        	tSchema.setQuantity(rs.getString(4));
        	bl.setArr(tSchema);
        }
        rs.close();
        return bl;
    }
    
    /**
     * 用于查找PrpCvirturlItem 某个险种 正常保户 和病残户 的数量
     * @param dbPool DbPool
     * @param strWhere String
     * @return BLPrpCvirturlItem
     * @throws Exception
     */
    public BLPrpCvirturlItem getSumQuantity1542(DbPool dbPool,String strWhere) throws Exception
    {
    	BLPrpCvirturlItem bl = new BLPrpCvirturlItem();
    	PrpCvirturlItemSchema tSchema = null;

        // Same query and column mapping as getSumQuantity1516.
        String strSQL = new StringBuilder().append(" SELECT rationtype ,kindcode,itemcode,SUM(quantity) FROM PrpCvirturlItem WHERE ").append(strWhere).append(" group by rationtype ,kindcode,itemcode").toString();

        ResultSet rs = dbPool.query(strSQL);

        while(rs.next()){
        	tSchema = new PrpCvirturlItemSchema();
        	tSchema.setRationType(rs.getString(1));
        	tSchema.setKindCode(rs.getString(2));
        	tSchema.setItemCode(rs.getString(3));
        	tSchema.setQuantity(rs.getString(4));
        	bl.setArr(tSchema);
        }
        rs.close();
        return bl;
    }
    
    /**
     * 用于查找PrpCvirturlItem 某个险种 正常保户 和病残户 的数量
     * @param dbPool DbPool
     * @param strWhere String
     * @return BLPrpCvirturlItem
     * @throws Exception
     */
    public BLPrpCvirturlItem getSumQuantity1537(DbPool dbPool,String strWhere) throws Exception
    {
    	BLPrpCvirturlItem bl = new BLPrpCvirturlItem();
    	PrpCvirturlItemSchema tSchema = null;

        // Same query and column mapping as getSumQuantity1516 and getSumQuantity1542.
        String strSQL = new StringBuilder().append(" SELECT rationtype ,kindcode,itemcode,SUM(quantity) FROM PrpCvirturlItem WHERE ").append(strWhere).append(" group by rationtype ,kindcode,itemcode").toString();

        ResultSet rs = dbPool.query(strSQL);

        while(rs.next()){
        	tSchema = new PrpCvirturlItemSchema();
        	tSchema.setRationType(rs.getString(1));
        	tSchema.setKindCode(rs.getString(2));
        	tSchema.setItemCode(rs.getString(3));
        	tSchema.setQuantity(rs.getString(4));
        	bl.setArr(tSchema);
        }
        rs.close();
        return bl;
    }
    
    /**
     * 用于查找PrpCvirturlItem 某个险种 正常保户 和病残户 的数量 针对综合险做的特殊处理，按ItemCode分组
     * @param dbPool DbPool
     * @param strWhere String
     * @return BLPrpCvirturlItem
     * @throws Exception
     */
    public BLPrpCvirturlItem getSumQuantityZH(DbPool dbPool,String strWhere) throws Exception
    {
    	BLPrpCvirturlItem bl = new BLPrpCvirturlItem();
    	PrpCvirturlItemSchema tSchema = null;

        // Same grouping as the 1516 form, but SUM(quantity) is column 3 and itemcode column 4, so
        // the indexes read below differ even though the groups are identical.
        String strSQL = new StringBuilder().append(" SELECT rationtype ,kindcode,SUM(quantity),itemcode FROM PrpCvirturlItem WHERE ").append(strWhere).append(" group by rationtype ,kindcode,itemcode").toString();

        ResultSet rs = dbPool.query(strSQL);

        while(rs.next()){
        	tSchema = new PrpCvirturlItemSchema();
        	tSchema.setRationType(rs.getString(1));
        	tSchema.setKindCode(rs.getString(2));
        	tSchema.setQuantity(rs.getString(3));
        	tSchema.setItemCode(rs.getString(4));
        	bl.setArr(tSchema);
        }
        rs.close();
        return bl;
    }
    /**
     * 用于查找PrpCvirturlItem 某个险种 正常保户 和病残户 的数量
     * @param strWhere String
     * @return BLPrpCvirturlItem
     * @throws Exception
     */
    public BLPrpCvirturlItem getSumQuantity(String strWhere) throws Exception
    {
    	// Own-pool wrapper: the BLPrpCvirturlItem created here is replaced by the one returned,
    	// and the catch only rethrows, so on failure nothing is returned while finally still
    	// closes the pool.
    	BLPrpCvirturlItem bl = new BLPrpCvirturlItem();
        DbPool dbPool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try
        {
        	// No transaction is begun because the query only reads.
        	bl = getSumQuantity(dbPool,strWhere);
        }
        catch(Exception e)
        {
       
        	throw e;
        }finally{
        	dbPool.close();
        }
        return bl;
    }
    
    /**
     * 用于查找PrpCvirturlItem 某个险种 正常保户 和病残户 的数量
     * @param strWhere String
     * @return BLPrpCvirturlItem
     * @throws Exception
     */
    public BLPrpCvirturlItem getSumQuantity1516(String strWhere) throws Exception
    {
    	// Own-pool wrapper around getSumQuantity1516(DbPool, ...), closing the pool in finally.
    	BLPrpCvirturlItem bl = new BLPrpCvirturlItem();
        DbPool dbPool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try
        {
        	bl = getSumQuantity1516(dbPool,strWhere);
        }
        catch(Exception e)
        {
       
        	throw e;
        }finally{
        	dbPool.close();
        }
        return bl;
    }
    
    /**
     * 用于查找PrpCvirturlItem 某个险种 正常保户 和病残户 的数量
     * @param strWhere String
     * @return BLPrpCvirturlItem
     * @throws Exception
     */
    public BLPrpCvirturlItem getSumQuantity1542(String strWhere) throws Exception
    {
    	// Own-pool wrapper around getSumQuantity1542(DbPool, ...), closing the pool in finally.
    	BLPrpCvirturlItem bl = new BLPrpCvirturlItem();
        DbPool dbPool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try
        {
        	bl = getSumQuantity1542(dbPool,strWhere);
        }
        catch(Exception e)
        {
       
        	throw e;
        }finally{
        	dbPool.close();
        }
        return bl;
    }
    
    /**
     * 用于查找PrpCvirturlItem 某个险种 正常保户 和病残户 的数量
     * @param strWhere String
     * @return BLPrpCvirturlItem
     * @throws Exception
     */
    public BLPrpCvirturlItem getSumQuantity1537(String strWhere) throws Exception
    {
    	// Own-pool wrapper around getSumQuantity1537(DbPool, ...), closing the pool in finally.
    	BLPrpCvirturlItem bl = new BLPrpCvirturlItem();
        DbPool dbPool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try
        {
        	bl = getSumQuantity1537(dbPool,strWhere);
        }
        catch(Exception e)
        {
       
        	throw e;
        }finally{
        	dbPool.close();
        }
        return bl;
    }
    
    /**
     * 用于查找PrpCvirturlItem 某个险种 正常保户 和病残户 的数量 针对综合险做的特殊处理
     * @param strWhere String
     * @return BLPrpCvirturlItem
     * @throws Exception
     */
    public BLPrpCvirturlItem getSumQuantityZH(String strWhere) throws Exception
    {
    	// Own-pool wrapper around getSumQuantityZH(DbPool, ...), closing the pool in finally.
    	BLPrpCvirturlItem bl = new BLPrpCvirturlItem();
        DbPool dbPool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try
        {
        	bl = getSumQuantityZH(dbPool,strWhere);
        }
        catch(Exception e)
        {
       
        	throw e;
        }finally{
        	dbPool.close();
        }
        return bl;
    }
    
    /**
     * 用于查找PrpCvirturlItem 最大号码 
     * @param dbPool DbPool
     * @param strWhere String
     * @param feildName String
     * @return int
     * @throws Exception
     */
    public int getMaxNo(DbPool dbPool,String strWhere,String feildName) throws Exception{
        // Returns MAX of the column or expression named by feildName over rows matching strWhere;
        // when no row matches, MAX is NULL and getInt turns it into 0, so the caller sees 0 both
        // for an empty set and for a real maximum of 0.
        int iCount = 0;

        // feildName is placed unquoted inside MAX( ), so it must be a column name or expression
        // valid for this table whose maximum the driver can read as an int.
        String strSQL = new StringBuilder().append(" SELECT Max(").append(feildName).append(") FROM PrpCvirturlItem WHERE ").append(strWhere).toString();
  
        ResultSet rs = dbPool.query(strSQL);
        if(rs.next()){
        	iCount = rs.getInt(1);
        	rs.close();
        }
        return iCount;
    }
    
    /**
     * 用于查找PrpCvirturlItem 最大号码 
     * @param strWhere String
     * @param BusssinessType String
     * @return int
     * @throws Exception
     */
    public int getMaxNo(String strWhere,String BusssinessType) throws Exception{
    	// The second argument, named BusssinessType, is passed on as the field name inside MAX,
    	// not used as a filter.
    	int iCount = 0;
    	DbPool dbPool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try
        {
        	iCount = getMaxNo(dbPool,strWhere,BusssinessType);
        	dbPool.close();
        }
        catch(Exception e)
        {
        	dbPool.close();
        	throw e;
        }finally{
        	dbPool.close();
        }
        
        return iCount;
    }
    
    /**
     * 通过where条件查询关联险以及投保信息(多条)
     * @param strSQL String
     * @return Vector
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(String strSQL)
    throws Exception, SQLException, NamingException
  {
    // strSQL is a complete SELECT statement, not a WHERE clause; it is run as given by
    // findByConditions(DbPool, ...) on a pool opened here.
    Vector vector = new Vector();
    DbPool dbPool = new DbPool();
    String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    dbPool.open(strDataSource);
    try
    {
      vector = findByConditions(dbPool,strSQL);
      dbPool.close();
    }
    catch (SQLException e1)
    {
      // Only SQLException and NamingException are caught and rethrown here; any other exception
      // passes straight through, and finally closes the pool in every case.
      dbPool.close();
      throw e1;
    }
    catch (NamingException e2)
    {
      dbPool.close();
      throw e2;
    }finally{
      dbPool.close();
  }
    return vector;
  }
  
    /**
     * 通过where条件查询关联险以及投保信息(多条)
     * @param dbPool DbPool
     * @param strSQL String
     * @return Vector
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(DbPool dbPool,String strSQL) throws SQLException, NamingException{
    	// Runs the caller's full query and builds one schema per row from every column of the
    	// table; the query must return each named column, for example with SELECT *, or getString
    	// throws SQLException for the missing one.
    	Vector vector = new Vector();
    	PrpCvirturlItemSchema tSchema = null;
    	ResultSet rs = dbPool.query(strSQL);

    	while(rs.next()){
    		tSchema = new  PrpCvirturlItemSchema();
    		tSchema.setProposalNo(rs.getString("proposalNo"));
    		tSchema.setPolicyNo(rs.getString("policyNo"));
    		tSchema.setRiskCode(rs.getString("riskCode"));
    		tSchema.setItemKindNo(rs.getString("itemKindNo"));
    		tSchema.setRationType(rs.getString("rationType"));
    		tSchema.setFamilyNo(rs.getString("familyNo"));
    		tSchema.setFamilyName(rs.getString("familyName"));
    		tSchema.setFamilySex(rs.getString("FamilySex"));
    		tSchema.setFamilyAge(rs.getString("FamilyAge"));
    		tSchema.setFamilyJobCode(rs.getString("FamilyJobCode"));
    		tSchema.setFamilyJobName(rs.getString("FamilyJobName"));
    		tSchema.setAddressNo(rs.getString("addressNo"));
    		tSchema.setAddress(rs.getString("address"));
    		tSchema.setEast(rs.getString("East"));
    		tSchema.setWest(rs.getString("West"));
    		tSchema.setSouth(rs.getString("South"));
    		tSchema.setNorth(rs.getString("North"));
    		tSchema.setIdentifyType(rs.getString("identifyType"));
    		tSchema.setIdentifyNumber(rs.getString("identifyNumber"));
    		tSchema.setSocietyFlag(rs.getString("SocietyFlag"));
    		tSchema.setBenName(rs.getString("BenName"));
    		tSchema.setBenSex(rs.getString("BenSex"));
    		tSchema.setBenIdentifyNumber(rs.getString("BenIdentifyNumber"));
    		tSchema.setKindCode(rs.getString("kindCode"));
    		tSchema.setKindName(rs.getString("kindName"));
    		tSchema.setItemNo(rs.getString("itemNo"));
    		tSchema.setItemCode(rs.getString("itemCode"));
    		tSchema.setItemDetailName(rs.getString("itemDetailName"));
    		tSchema.setCurrency(rs.getString("currency"));
    		tSchema.setProportion(rs.getString("proportion"));
    		tSchema.setUnitAmount(rs.getString("unitAmount"));
    		tSchema.setQuantity(rs.getString("quantity"));
    		tSchema.setUnit(rs.getString("unit"));
    		tSchema.setAmount(rs.getString("amount"));
    		tSchema.setRate(rs.getString("rate"));
    		tSchema.setDiscount(rs.getString("discount"));
    		tSchema.setDepreciationRate(rs.getString("depreciationRate"));
    		tSchema.setPremium(rs.getString("premium"));
    		tSchema.setRemark(rs.getString("Remark"));
    		tSchema.setRoomQuantity(rs.getString("RoomQuantity"));
    		tSchema.setAmountFlag(rs.getString("amountFlag"));
    		tSchema.setVirturlFlag(rs.getString("virturlFlag"));
    		tSchema.setFlag(rs.getString("flag"));
    		tSchema.setAppliName(rs.getString("appliname"));
    		tSchema.setHouseNumber(rs.getString("houseNumber"));
    		tSchema.setMainInsuredFlag(rs.getString("mainInsuredFlag"));
    		tSchema.setBrandCode(rs.getString("brandCode"));
    		// CarNumber is read before housetype, risktype and kitcount; the order is free because
    		// every read uses a column label.
    		tSchema.setCarNumber(rs.getString("carNumber"));
    		tSchema.setHousetype(rs.getString("housetype"));
    		tSchema.setRisktype(rs.getString("risktype"));
    		tSchema.setKitcount(rs.getString("kitcount"));
    		tSchema.setCustomerSequenceNo(rs.getString("CustomerSequenceNo"));
    		// Rows are kept in result order; an empty result gives an empty Vector.
    		vector.add(tSchema);

    	}
    	rs.close();
    	return vector;
  }            
    
    /**
     * 
     * 通过where条件查询关联险以及投保信息(家庭成员固定险)
     */
    public Vector findByFamilyConditions(String strSQL)
    throws Exception, SQLException, NamingException{
    	// Own-pool wrapper around findByFamilyConditions(DbPool, ...); strSQL is a full SELECT,
    	// and the pool is closed in finally.
    	Vector vector = new Vector();
    	DbPool dbPool = new DbPool();
    	String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    	dbPool.open(strDataSource);
    	try
    	{
    		vector = findByFamilyConditions(dbPool,strSQL);
    		dbPool.close();
    	}
    	catch (SQLException e1)
    	{
    		dbPool.close();
    		throw e1;
    	}
    	catch (NamingException e2)
    	{
    		dbPool.close();
    		throw e2;
    	}finally{
    		dbPool.close();
    	}
    	return vector;
    }

    /**
     * 
     * 通过where条件查询关联险以及投保信息(家庭成员固定险子方法)
     */
    public Vector findByFamilyConditions(DbPool dbPool,String sqlWhere)
    throws SQLException, NamingException{
    	// Maps a family-member query into schemas holding family, address, item, quantity, room
    	// count, remark, job, beneficiary, ration type, the East/South/West/North fields and
    	// several flags; policy keys, kind and money columns are not read, so those fields stay
    	// unset.
    	Vector vec = new Vector();
      	PrpCvirturlItemSchema schema;
    	ResultSet rs = dbPool.query(sqlWhere);
    	while(rs.next()){
    		schema = new  PrpCvirturlItemSchema();
	    	schema.setFamilyNo(rs.getString("familyNo"));
			schema.setFamilyName(rs.getString("familyName"));
			schema.setAddress(rs.getString("address"));
			schema.setIdentifyNumber(rs.getString("identifyNumber"));
			schema.setItemCode(rs.getString("itemCode"));
			schema.setItemDetailName(rs.getString("itemDetailName"));
			schema.setQuantity(rs.getString("quantity"));
			schema.setRoomQuantity(rs.getString("roomquantity"));
			schema.setRemark(rs.getString("Remark"));
			schema.setFamilyAge(rs.getString("FamilyAge"));
			schema.setFamilySex(rs.getString("FamilySex"));
			schema.setFamilyJobCode(rs.getString("FamilyJobCode"));
			schema.setFamilyJobName(rs.getString("FamilyJobName"));
			schema.setBenName(rs.getString("BenName"));
			schema.setBenIdentifyNumber(rs.getString("BenIdentifyNumber"));
			schema.setRationType(rs.getString("RationType"));
			schema.setEast(rs.getString("East"));
			schema.setSouth(rs.getString("South"));
			schema.setWest(rs.getString("West"));
			schema.setNorth(rs.getString("North"));
			schema.setSocietyFlag(rs.getString("societyFlag"));
			schema.setAppliName(rs.getString("appliname"));
			schema.setBenSex(rs.getString("bensex"));
			schema.setHouseNumber(rs.getString("houseNumber"));
			schema.setMainInsuredFlag(rs.getString("mainInsuredFlag"));
			schema.setBrandCode(rs.getString("brandCode"));
			schema.setHousetype(rs.getString("housetype"));
			schema.setRisktype(rs.getString("risktype"));
			schema.setKitcount(rs.getString("kitcount"));
			schema.setCarNumber(rs.getString("carNumber"));
			schema.setCustomerSequenceNo(rs.getString("CustomerSequenceNo"));
    		vec.add(schema);
    	}
    	rs.close();
    	 return vec;
    }
    /**
     * 
     * 通过where条件查询关联险以及投保信息(家庭成员固定险子方法)，含保额，费率，保费
     */
    public Vector findByFamily0314Conditions(DbPool dbPool,String sqlWhere)
    throws SQLException, NamingException{
    	// Same mapping as findByFamilyConditions(DbPool, ...) plus Amount, Rate and Premium, so
    	// the query must also select those three columns.
    	Vector vec = new Vector();
      	PrpCvirturlItemSchema schema;
    	ResultSet rs = dbPool.query(sqlWhere);
    	while(rs.next()){
    		schema = new  PrpCvirturlItemSchema();
	    	schema.setFamilyNo(rs.getString("familyNo"));
			schema.setFamilyName(rs.getString("familyName"));
			schema.setAddress(rs.getString("address"));
			schema.setIdentifyNumber(rs.getString("identifyNumber"));
			schema.setItemCode(rs.getString("itemCode"));
			schema.setItemDetailName(rs.getString("itemDetailName"));
			schema.setQuantity(rs.getString("quantity"));
			schema.setRoomQuantity(rs.getString("roomquantity"));
			schema.setRemark(rs.getString("Remark"));
			schema.setFamilyAge(rs.getString("FamilyAge"));
			schema.setFamilySex(rs.getString("FamilySex"));
			schema.setFamilyJobCode(rs.getString("FamilyJobCode"));
			schema.setFamilyJobName(rs.getString("FamilyJobName"));
			schema.setBenName(rs.getString("BenName"));
			schema.setBenIdentifyNumber(rs.getString("BenIdentifyNumber"));
			schema.setRationType(rs.getString("RationType"));
			schema.setEast(rs.getString("East"));
			schema.setSouth(rs.getString("South"));
			schema.setWest(rs.getString("West"));
			schema.setNorth(rs.getString("North"));
			schema.setSocietyFlag(rs.getString("societyFlag"));
			schema.setAppliName(rs.getString("appliname"));
			schema.setBenSex(rs.getString("bensex"));
			schema.setHouseNumber(rs.getString("houseNumber"));
			schema.setMainInsuredFlag(rs.getString("mainInsuredFlag"));
			schema.setBrandCode(rs.getString("brandCode"));
			schema.setHousetype(rs.getString("housetype"));
			schema.setRisktype(rs.getString("risktype"));
			schema.setKitcount(rs.getString("kitcount"));
			schema.setCarNumber(rs.getString("carNumber"));
			schema.setAmount(rs.getString("Amount"));
			schema.setRate(rs.getString("Rate"));
			schema.setPremium(rs.getString("Premium"));
			schema.setCustomerSequenceNo(rs.getString("CustomerSequenceNo"));
    		vec.add(schema);
    	}
    	rs.close();
    	return vec;
    }
    
    /**
     * 
     * 通过where条件查询关联险以及投保信息(家庭成员固定险子方法)1516险种，不取标的代码
     */
    public Vector findByFamilyConditions1516(DbPool dbPool,String sqlWhere)
    throws SQLException, NamingException{
    	// Same as findByFamilyConditions(DbPool, ...) except that itemCode and itemDetailName are
    	// not read, so the query need not select them and ItemCode stays unset.
    	Vector vec = new Vector();
  	    PrpCvirturlItemSchema schema;
    	ResultSet rs = dbPool.query(sqlWhere);
    	
    	while(rs.next()){
    		schema = new  PrpCvirturlItemSchema();
	    	schema.setFamilyNo(rs.getString("familyNo"));
			schema.setFamilyName(rs.getString("familyName"));
			schema.setAddress(rs.getString("address"));
			schema.setIdentifyNumber(rs.getString("identifyNumber"));
			schema.setQuantity(rs.getString("quantity"));
			schema.setRoomQuantity(rs.getString("roomquantity"));
			schema.setRemark(rs.getString("Remark"));
			schema.setFamilyAge(rs.getString("FamilyAge"));
			schema.setFamilySex(rs.getString("FamilySex"));
			schema.setFamilyJobCode(rs.getString("FamilyJobCode"));
			schema.setFamilyJobName(rs.getString("FamilyJobName"));
			schema.setBenName(rs.getString("BenName"));
			schema.setBenIdentifyNumber(rs.getString("BenIdentifyNumber"));
			schema.setRationType(rs.getString("RationType"));
			schema.setEast(rs.getString("East"));
			schema.setSouth(rs.getString("South"));
			schema.setWest(rs.getString("West"));
			schema.setNorth(rs.getString("North"));
			schema.setSocietyFlag(rs.getString("societyFlag"));
			schema.setAppliName(rs.getString("appliname"));
			schema.setBenSex(rs.getString("bensex"));
			schema.setHouseNumber(rs.getString("houseNumber"));
			schema.setMainInsuredFlag(rs.getString("mainInsuredFlag"));
			schema.setBrandCode(rs.getString("brandCode"));
			schema.setHousetype(rs.getString("housetype"));
			schema.setRisktype(rs.getString("risktype"));
			schema.setKitcount(rs.getString("kitcount"));
			schema.setCarNumber(rs.getString("carNumber"));
			schema.setCustomerSequenceNo(rs.getString("CustomerSequenceNo"));
    		vec.add(schema);
    	}
    	rs.close();
    	return vec;
    }
    
    /**
     * 
     * 通过where条件查询关联险以及投保信息(家庭成员固定险子方法)1542险种，不取标的代码
     */
    public Vector findByFamilyConditions1542(DbPool dbPool,String sqlWhere)
    throws SQLException, NamingException{
    	// Reads exactly the same columns as findByFamilyConditions1516.
    	Vector vec = new Vector();
      	PrpCvirturlItemSchema schema;
    	ResultSet rs = dbPool.query(sqlWhere);
    	
    	while(rs.next()){
    		schema = new  PrpCvirturlItemSchema();
	    	schema.setFamilyNo(rs.getString("familyNo"));
			schema.setFamilyName(rs.getString("familyName"));
			schema.setAddress(rs.getString("address"));
			schema.setIdentifyNumber(rs.getString("identifyNumber"));
			schema.setQuantity(rs.getString("quantity"));
			schema.setRoomQuantity(rs.getString("roomquantity"));
			schema.setRemark(rs.getString("Remark"));
			schema.setFamilyAge(rs.getString("FamilyAge"));
			schema.setFamilySex(rs.getString("FamilySex"));
			schema.setFamilyJobCode(rs.getString("FamilyJobCode"));
			schema.setFamilyJobName(rs.getString("FamilyJobName"));
			schema.setBenName(rs.getString("BenName"));
			schema.setBenIdentifyNumber(rs.getString("BenIdentifyNumber"));
			schema.setRationType(rs.getString("RationType"));
			schema.setEast(rs.getString("East"));
			schema.setSouth(rs.getString("South"));
			schema.setWest(rs.getString("West"));
			schema.setNorth(rs.getString("North"));
			schema.setSocietyFlag(rs.getString("societyFlag"));
			schema.setAppliName(rs.getString("appliname"));
			schema.setBenSex(rs.getString("bensex"));
			schema.setHouseNumber(rs.getString("houseNumber"));
			schema.setMainInsuredFlag(rs.getString("mainInsuredFlag"));
			schema.setBrandCode(rs.getString("brandCode"));
			schema.setHousetype(rs.getString("housetype"));
			schema.setRisktype(rs.getString("risktype"));
			schema.setKitcount(rs.getString("kitcount"));
			schema.setCarNumber(rs.getString("carNumber"));
			schema.setCustomerSequenceNo(rs.getString("CustomerSequenceNo"));
    		vec.add(schema);
    	}
    	rs.close();
    	return vec;
    }
    
    /**
     * 
     * 通过where条件查询关联险以及投保信息(家庭成员固定险子方法)1537险种，不取标的代码
     */
    public Vector findByFamilyConditions1537(DbPool dbPool,String sqlWhere)
    throws SQLException, NamingException{
    	// Reads exactly the same columns as findByFamilyConditions1516 and
    	// findByFamilyConditions1542.
    	Vector vec = new Vector();
      	PrpCvirturlItemSchema schema;
    	ResultSet rs = dbPool.query(sqlWhere);
    	
    	while(rs.next()){
    		schema = new  PrpCvirturlItemSchema();
	    	schema.setFamilyNo(rs.getString("familyNo"));
			schema.setFamilyName(rs.getString("familyName"));
			schema.setAddress(rs.getString("address"));
			schema.setIdentifyNumber(rs.getString("identifyNumber"));
			schema.setQuantity(rs.getString("quantity"));
			schema.setRoomQuantity(rs.getString("roomquantity"));
			schema.setRemark(rs.getString("Remark"));
			schema.setFamilyAge(rs.getString("FamilyAge"));
			schema.setFamilySex(rs.getString("FamilySex"));
			schema.setFamilyJobCode(rs.getString("FamilyJobCode"));
			schema.setFamilyJobName(rs.getString("FamilyJobName"));
			schema.setBenName(rs.getString("BenName"));
			schema.setBenIdentifyNumber(rs.getString("BenIdentifyNumber"));
			schema.setRationType(rs.getString("RationType"));
			schema.setEast(rs.getString("East"));
			schema.setSouth(rs.getString("South"));
			schema.setWest(rs.getString("West"));
			schema.setNorth(rs.getString("North"));
			schema.setSocietyFlag(rs.getString("societyFlag"));
			schema.setAppliName(rs.getString("appliname"));
			schema.setBenSex(rs.getString("bensex"));
			schema.setHouseNumber(rs.getString("houseNumber"));
			schema.setMainInsuredFlag(rs.getString("mainInsuredFlag"));
			schema.setBrandCode(rs.getString("brandCode"));
			schema.setHousetype(rs.getString("housetype"));
			schema.setRisktype(rs.getString("risktype"));
			schema.setKitcount(rs.getString("kitcount"));
			schema.setCarNumber(rs.getString("carNumber"));
			schema.setCustomerSequenceNo(rs.getString("CustomerSequenceNo"));
    		vec.add(schema);
    	}
    	rs.close();
    	return vec;
    }
    
    /**
     * 
     * 按险种代码决定取哪些字段的家庭成员查询
     * @throws SQLException 
     * @throws NamingException 
     * 
     */
    public Vector findDistinctFaimly(DbPool dbPool,String strSql ,String strRiskCode)
    throws SQLException, NamingException {
    	// One mapping whose columns depend on strRiskCode: itemCode is skipped for 2714, 3221 and
    	// 2742, house number, main-insured flag and kind code are read only for ZH01 and ZH02, and
    	// brand code and car number only for 1528; the query must select at least the columns its
    	// branch reads.
    	Vector vec = new Vector();
      	PrpCvirturlItemSchema schema;
    	ResultSet rs = dbPool.query(strSql);
    	while(rs.next()){
    		schema = new  PrpCvirturlItemSchema();
	    	schema.setFamilyNo(rs.getString("familyNo"));
			schema.setFamilyName(rs.getString("familyName"));
			schema.setAddress(rs.getString("address"));
			schema.setIdentifyNumber(rs.getString("identifyNumber"));
			//进行险种判断
			if("2714".equals(strRiskCode)||"3221".equals(strRiskCode)||"2742".equals(strRiskCode)){
				
			}else{
				// Risk codes other than 2714, 3221 and 2742 read itemCode; for those three the
				// column may be absent from strSql.
				schema.setItemCode(rs.getString("itemCode"));
			}
			
			// itemDetailName is read for every risk code, even those that skip itemCode, so every
			// query must select it.
			schema.setItemDetailName(rs.getString("itemDetailName"));
			schema.setQuantity(rs.getString("quantity"));
			schema.setRoomQuantity(rs.getString("roomquantity"));
			schema.setRemark(rs.getString("Remark"));
			schema.setFamilyAge(rs.getString("FamilyAge"));
			schema.setFamilySex(rs.getString("FamilySex"));
			schema.setFamilyJobCode(rs.getString("FamilyJobCode"));
			schema.setFamilyJobName(rs.getString("FamilyJobName"));
			schema.setBenName(rs.getString("BenName"));
			schema.setBenIdentifyNumber(rs.getString("BenIdentifyNumber"));
			schema.setRationType(rs.getString("RationType"));
			schema.setEast(rs.getString("East"));
			schema.setSouth(rs.getString("South"));
			schema.setWest(rs.getString("West"));
			schema.setNorth(rs.getString("North"));
			schema.setHousetype(rs.getString("housetype"));
			schema.setRisktype(rs.getString("risktype"));
			schema.setKitcount(rs.getString("kitcount"));			
			schema.setSocietyFlag(rs.getString("societyFlag"));
			schema.setAppliName(rs.getString("appliname"));
			schema.setBenSex(rs.getString("bensex"));
			//用于存放综合险信息
			if("ZH01".equals(strRiskCode)||"ZH02".equals(strRiskCode)){
				// Read only for ZH01 and ZH02, so queries for other codes need not select these
				// three columns.
				schema.setHouseNumber(rs.getString("houseNumber"));
				schema.setMainInsuredFlag(rs.getString("mainInsuredFlag"));
				schema.setKindCode(rs.getString("KindCode"));//险别代码
			}
			//用于存放车险信息
			if("1528".equals(strRiskCode)){
			  // Read only for 1528, so other queries need not select brandCode or carNumber.
			  schema.setBrandCode(rs.getString("brandCode"));
			  schema.setCarNumber(rs.getString("carNumber"));
			}
			// CustomerSequenceNo is read for every risk code, so every query passed here must
			// select it.
			schema.setCustomerSequenceNo(rs.getString("CustomerSequenceNo"));
    		vec.add(schema);
    	}
    	rs.close();
    	return vec;
    }
    
    /**
     * Own-pool wrapper around findBy2603FamilyConditions(DbPool, ...); strSQL is a full SELECT and
     * the pool is closed in finally.
     */
    public Vector findBy2603FamilyConditions(String strSQL)
    throws Exception, SQLException, NamingException{
    	Vector vector = new Vector();
    	DbPool dbPool = new DbPool();
    	String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    	dbPool.open(strDataSource);
    	try
    	{
    		vector = findBy2603FamilyConditions(dbPool,strSQL);
    		dbPool.close();
    	}
    	catch (SQLException e1)
    	{
    		dbPool.close();
    		throw e1;
    	}
    	catch (NamingException e2)
    	{
    		dbPool.close();
    		throw e2;
    	}finally{
    		dbPool.close();
    	}
    	return vector;
    }
    
    /**
     * 
     * @param dbPool DbPool
     * @param strSQL String
     * @return Vector
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findBy2603FamilyConditions(DbPool dbPool,String strSQL)
    throws SQLException, NamingException{
   	// Reads only family number, name, age, ID number and remark; each row becomes a schema holding
   	// just those five fields.
   	Vector vec = new Vector();
    PrpCvirturlItemSchema tSchema = null;
    ResultSet rs = dbPool.query(strSQL);
    while(rs.next()){
    	tSchema = new  PrpCvirturlItemSchema();
    	tSchema.setFamilyNo(rs.getString("familyNo"));
		tSchema.setFamilyName(rs.getString("familyName"));
		tSchema.setFamilyAge(rs.getString("familyAge"));
		tSchema.setIdentifyNumber(rs.getString("identifyNumber"));
		tSchema.setRemark(rs.getString("Remark"));
		vec.add(tSchema);
    }
    rs.close();
    return vec;
    }    
/**
 * 
 * @param dbPool DbPool
 * @param strSQL String
 * @return Vector
 * @throws SQLException
 * @throws NamingException
 */
public Vector findBy2725FamilyConditions(DbPool dbPool,String strSQL)
throws SQLException, NamingException{
	
   	// Reads ten columns per row: family number, sex, name, age, address, ID number, society flag,
   	// beneficiary name, beneficiary ID number and remark.
   	Vector vec = new Vector();
    PrpCvirturlItemSchema tSchema = null;
    ResultSet rs = dbPool.query(strSQL);
    while(rs.next()){
    	tSchema = new  PrpCvirturlItemSchema();
    	tSchema.setFamilyNo(rs.getString("familyNo"));
		tSchema.setFamilySex(rs.getString("familysex"));
		tSchema.setFamilyName(rs.getString("familyName"));
		tSchema.setFamilyAge(rs.getString("familyage"));
		tSchema.setAddress(rs.getString("address"));
		tSchema.setIdentifyNumber(rs.getString("identifyNumber"));
		tSchema.setSocietyFlag(rs.getString("SocietyFlag"));
		tSchema.setBenName(rs.getString("benname"));
		tSchema.setBenIdentifyNumber(rs.getString("BenIdentifyNumber"));
		tSchema.setRemark(rs.getString("Remark"));
		vec.add(tSchema);
    }
    rs.close();
    return vec;
}
    
    
    /**
     * Maps family number, name and ID number together with kind, item, remark, room count, the
     * four direction fields and address; the query must select all fourteen.
     */
    public Vector findBy0309FamilyConditions(DbPool dbPool,String strSQL)
    throws SQLException, NamingException{
    	
    	
    		Vector vec = new Vector();
    	    PrpCvirturlItemSchema TSchema = null;
    		ResultSet rs = dbPool.query(strSQL);
    		while(rs.next()){
    			TSchema = new PrpCvirturlItemSchema();
    			TSchema.setFamilyNo(rs.getString("familyNo"));
    			TSchema.setFamilyName(rs.getString("familyName"));
    			TSchema.setIdentifyNumber(rs.getString("identifyNumber"));
    			TSchema.setKindCode(rs.getString("KindCode"));
    			TSchema.setKindName(rs.getString("KindName"));
    			TSchema.setItemCode(rs.getString("ItemCode"));
    			TSchema.setItemDetailName(rs.getString("ItemDetailName"));
    			TSchema.setRemark(rs.getString("Remark"));
    			TSchema.setRoomQuantity(rs.getString("RoomQuantity"));
    			TSchema.setEast(rs.getString("East"));
    			TSchema.setSouth(rs.getString("South"));
    			TSchema.setWest(rs.getString("West"));
    			TSchema.setNorth(rs.getString("North"));
    			TSchema.setAddress(rs.getString("Address"));
    			vec.add(TSchema);
    		}
    		rs.close();
    		return vec;
    }
    
    /**
     * Own-pool wrapper around findByEFamilyConditions(DbPool, ...); strSQL is a full SELECT and
     * the pool is closed in finally.
     */
    public Vector findByEFamilyConditions(String strSQL)
    throws Exception, SQLException, NamingException{
    	Vector vector = new Vector();
    	DbPool dbPool = new DbPool();
    	String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
    	dbPool.open(strDataSource);
    	try
    	{
    		vector = findByEFamilyConditions(dbPool,strSQL);
    		dbPool.close();
    	}
    	catch (SQLException e1)
    	{
    		dbPool.close();
    		throw e1;
    	}
    	catch (NamingException e2)
    	{
    		dbPool.close();
    		throw e2;
    	}finally{
    		dbPool.close();
    	}
    	return vector;
    }
    
    /**
     * 
     * 通过where条件查询关联险以及投保信息(家庭成员固定险子方法)
     */
    public Vector findByEFamilyConditions(DbPool dbPool,String strSQL)
    throws SQLException, NamingException{
    	// Reads the same eleven columns that getEFamilyCount counts as distinct: family number,
    	// name, sex, ID number, age, job name, ration type, society flag, beneficiary name,
    	// beneficiary ID number and remark.
    	Vector vec = new Vector();
    	PrpCvirturlItemSchema tSchema = null;
    	ResultSet rs = dbPool.query(strSQL);
    	while(rs.next()){
    		tSchema = new  PrpCvirturlItemSchema();
    		tSchema.setFamilyNo(rs.getString("familyNo"));
    		tSchema.setFamilyName(rs.getString("familyName"));
    		tSchema.setFamilyName(rs.getString("familyName"));
    		tSchema.setFamilySex(rs.getString("familysex"));
    		tSchema.setIdentifyNumber(rs.getString("identifynumber"));
    		tSchema.setFamilyAge(rs.getString("familyage"));
    		tSchema.setFamilyJobName(rs.getString("familyjobname"));
    		tSchema.setRationType(rs.getString("RationType"));
    		tSchema.setSocietyFlag(rs.getString("societyFlag"));
    		tSchema.setBenName(rs.getString("benName"));
    		tSchema.setBenIdentifyNumber(rs.getString("benIdentifyNumber"));
    		tSchema.setRemark(rs.getString("Remark"));
    		vec.add(tSchema);
    	}
    	rs.close();
    	return vec;
    }
    
    /**
     * 查询该险种下是否存在不同等的家庭成员
     * @param strWhere
     * @return
     * @throws Exception
     */
    public BLPrpCvirturlItem getFamilyRationType(String strWhere) throws Exception
    {
    	// Returns one schema per distinct rationtype among rows matching strWhere, so more than
    	// one entry means the matching members have different ration types; unlike the other
    	// own-pool methods it builds and runs the query inline instead of calling a DbPool
    	// overload.
    	BLPrpCvirturlItem bl = new BLPrpCvirturlItem();
        DbPool dbPool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbPool.open(strDataSource);
        try
        {
        	// strWhere is appended verbatim after WHERE, as in getCount.
        	String strSQL = new StringBuilder().append(" SELECT distinct rationtype FROM PrpCvirturlItem WHERE ").append(strWhere).toString();
        	ResultSet rs = dbPool.query(strSQL);
        	while(rs.next()){
        		PrpCvirturlItemSchema tSchema = new PrpCvirturlItemSchema();
        		// Read by position 1; for a NULL ration type getString returns null and that null
        		// is what is passed to setRationType.
        		tSchema.setRationType(rs.getString(1));
        		bl.setArr(tSchema);
        	}
        	rs.close();
        }
        catch(Exception e)
        {
        	throw e;
        }finally{
        	// The pool is closed in finally whether the query succeeds or the catch rethrows.
        	dbPool.close();
        }
        return bl;
    }
    
    /**
     * 遇享打印清单用
     * @param dbPool
     * @param sqlWhere
     * @return
     * @throws SQLException
     * @throws NamingException
     */
    public Vector queryForPrint(DbPool dbPool,String sqlWhere)
    throws SQLException, NamingException{
    	// Maps print-list rows: family number, name, ID number, job name, beneficiary, item code,
    	// unit amount, quantity, amount, premium and appliName; the query must also supply a
    	// column labelled amount2.
    	Vector vec = new Vector();
      	PrpCvirturlItemSchema schema;
    	ResultSet rs = dbPool.query(sqlWhere);
    	while(rs.next()){
    		schema = new  PrpCvirturlItemSchema();
	    	schema.setFamilyNo(rs.getString("familyNo"));
			schema.setFamilyName(rs.getString("familyName"));
			schema.setIdentifyNumber(rs.getString("identifyNumber"));
			schema.setFamilyJobName(rs.getString("FamilyJobName"));
			schema.setBenName(rs.getString("BenName"));
			schema.setItemCode(rs.getString("itemCode"));
			schema.setUnitAmount(rs.getString("unitAmount"));
			schema.setQuantity(rs.getString("quantity"));
			schema.setAmount(rs.getString("amount"));
			// The amount2 column is stored through setQuantityOld, not into Amount; keep this
			// pairing if the query's aliases change.
			schema.setQuantityOld(rs.getString("amount2"));
			schema.setPremium(rs.getString("premium"));
			schema.setAppliName(rs.getString("appliName"));
    		vec.add(schema);
    	}
    	rs.close();
    	return vec;
    }
    
}
