/*
 * Reads and writes rows of the HerdPolicyListOrigin table, using the inherited schema bean's
 * getters and setters as the buffer for one row. A row is identified by four columns,
 * InusreListCode, EarLabel, FCode and KindCode, and insert, update, delete and getInfo all match
 * on them. Each operation comes in two forms: one takes a caller's DbPool and only prepares,
 * binds, executes and closes its statement, leaving the connection and transaction to the caller.
 * The other opens its own pool on the NXDADataSource connection, calls the first form and closes
 * the pool; insert, update and delete also begin a transaction and then commit it or roll it back.
 * Evaluate rebuilds every row of one list code from the herdinsurancelist table.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.HerdPolicyListOriginSchema;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The inherited fields hold the state of a single row: getInfo overwrites them from the database,
 * and insert and update read them back out.
 */
public class DBHerdPolicyListOrigin extends HerdPolicyListOriginSchema
{

	public DBHerdPolicyListOrigin ()
	{
	}
	
	
	
	/**
	 * Binds all 40 columns from the bean's current getters, each as a string, in the order the
	 * column list names them. The nth setString must match the nth column, so moving a column in
	 * the list without moving its setString shifts every later value into the wrong column.
	 */
	public void insert(DbPool dbPool) throws Exception {
		  // Counting two placeholders per line, the tenth line holds placeholders 19 and 20 and
		  // the eleventh holds 21 and 22. Placeholders 20 and 21 are wrapped in to_date with the
		  // yyyy-mm-dd mask, and those two line up with StartDate and EndDate.
		  String sql = " Insert Into HerdPolicyListOrigin"
				+ "( InusreListCode,"
				+ " EarLabel,"
				+ " KindCode,"
				+ " IndexCode,"
				+ " FCode,"
				+ " FName,"
				+ " FIdCard,"
				+ " BreedingAreaCode,"
				+ " Species,"
				+ " Breedingkind,"
				+ " Bank,"
				+ " BankCard,"
				+ " InsureNumber,"
				+ " Amount,"
				+ " Rate,"
				+ " ShortRateFlag,"
				+ " ShortRate,"
				+ " SumAmount,"
				+ " SumPremium,"
				+ " StartDate,"
				+ " EndDate,"
				+ " CalculateFlag,"
				+ " OpCode,"
				+ " Validity,"
				+ " Remark,"
				+ " BreedingNumber,"
				+ " BreedingAreaName,"
				+ " StartTime,"
				+ " EndTime,"
				+ " Phone,"
				+ " InsurePremium,"
				+ " SettleNumber,"
				+ " CentralPremium,"
				+ " ProvincePremium,"
				+ " CityPremium,"
				+ " TownPremium,"
				+ " OtherPremium,"
				+ " AreaNumber,"
				+ " AnimalAge,"
				+ " LitterArea"
				+ ") values("
				+"?"+","+"?"+","
				+"?"+","+"?"+","
				+"?"+","+"?"+","
				+"?"+","+"?"+","
				+"?"+","+"?"+","
				+"?"+","+"?"+","
				+"?"+","+"?"+","
				+"?"+","+"?"+","
				+"?"+","+"?"+","
				+"?"+","+"to_date(?"+","+"'yyyy-mm-dd')"+","
				+"to_date(?"+","+"'yyyy-mm-dd')"+","+"?"+","
				+"?"+","+"?"+","
				+"?"+","+"?"+","
				+"?"+","+"?"+","
				+"?"+","+"?"+","
				+"?"+","+"?"+","
				+"?"+","+"?"+","
				+"?"+","+"?"+","
				+"?"+","+"?"+","
				+"?"+","+"?"+")";

	        dbPool.prepareInnerStatement(sql);
	        dbPool.setString(1, getInusreListCode());
	        dbPool.setString(2, getEarLabel());
	        dbPool.setString(3, getKindCode());
	        dbPool.setString(4, getIndexCode());
	        dbPool.setString(5, getFCode());
	        dbPool.setString(6, getFName());
	        dbPool.setString(7, getFIdCard());
	        dbPool.setString(8, getBreedingAreaCode());
	        dbPool.setString(9, getSpecies());
	        dbPool.setString(10, getBreedingkind());
	        dbPool.setString(11, getBank());
	        dbPool.setString(12, getBankCard());
	        dbPool.setString(13, getInsureNumber());
	        dbPool.setString(14, getAmount());
	        dbPool.setString(15, getRate());
	        dbPool.setString(16, getShortRateFlag());
	        dbPool.setString(17, getShortRate());
	        dbPool.setString(18, getSumAmount());
	        dbPool.setString(19, getSumPremium());
	        // StartDate and EndDate must be text in yyyy-mm-dd form to match the to_date mask in
	        // the SQL; the other columns are bound unchanged.
	        dbPool.setString(20, getStartDate());
	        dbPool.setString(21, getEndDate());
	        dbPool.setString(22, getCalculateFlag());
	        dbPool.setString(23, getOpCode());
	        dbPool.setString(24, getValidity());
	        dbPool.setString(25, getRemark());
	        dbPool.setString(26, getBreedingNumber());
	        dbPool.setString(27, getBreedingAreaName());
	        dbPool.setString(28, getStartTime());
	        dbPool.setString(29, getEndTime());
	        dbPool.setString(30, getPhone());
	        dbPool.setString(31, getInsurePremium());
	        dbPool.setString(32, getSettleNumber());
	        dbPool.setString(33, getCentralPremium());
	        dbPool.setString(34, getProvincePremium());
	        dbPool.setString(35, getCityPremium());
	        dbPool.setString(36, getTownPremium());
	        dbPool.setString(37, getOtherPremium());
	        dbPool.setString(38, getAreaNumber());
	        dbPool.setString(39, getAnimalAge());
	        dbPool.setString(40, getLitterArea());
	        // When executePreparedUpdate throws, the statement close below is skipped and the
	        // exception reaches the caller; the no-argument insert then rolls back and closes the
	        // pool.
	        dbPool.executePreparedUpdate();
	        dbPool.closePreparedStatement();
	    }
   
  
    /**
     * Runs the insert in its own transaction on a fresh NXDADataSource connection. On failure it
     * rolls back, closes the pool and rethrows the original exception, and the finally block
     * closes again, so the pool is released whether or not the insert succeeds.
     */
    public void insert() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open("NXDADataSource");

        try {
            dbPool.beginTransaction();
            insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception ex)
        {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
    }
   
    
     /**
      * Removes the row whose four key columns equal the arguments. The key comes from the
      * parameters, not from the bean, so the bean's fields play no part. The bindings follow the
      * WHERE order, with FCode before KindCode, which is the reverse of insert, where KindCode
      * comes third and FCode fifth.
      */
     public void delete(DbPool dbPool,String InusreListCode,String EarLabel,String FCode,String KindCode) throws Exception {
        String sql = " Delete From HerdPolicyListOrigin"
            +" Where InusreListCode = " +"?"
            +" And EarLabel = " +"?"
            +" And FCode = " +"?"
            +" And KindCode = " +"?"
            ;
        dbPool.prepareInnerStatement(sql);
        dbPool.setString(1, InusreListCode);
        dbPool.setString(2, EarLabel);
        dbPool.setString(3, FCode);
        dbPool.setString(4, KindCode);
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }
   
     /**
      * Wraps the keyed delete in the same own-transaction pattern as insert(): commit on success,
      * rollback and rethrow on failure, close in every case.
      */
     public void delete(String InusreListCode,String EarLabel,String FCode,String KindCode) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open("NXDADataSource");
        try {
            dbPool.beginTransaction();
           delete(dbPool,InusreListCode,EarLabel,FCode,KindCode);
            dbPool.commitTransaction();
            dbPool.close();
         } catch (Exception ex) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
    }

     /**
      * Overwrites every column of the matched row with the bean's values: 40 SET placeholders and
      * then 4 WHERE placeholders, 44 bindings in all. Both the SET key columns and the WHERE key
      * come from the same getters, so the row is located by the bean's current key. Changing a key
      * field before calling this targets a row with the new key; it does not move the old row to
      * that key.
      */
     public void update(DbPool dbPool) throws Exception {
        String sql = " Update HerdPolicyListOrigin"
            +" Set InusreListCode = " + "?"
            +" ,EarLabel = " + "?"
            +" ,KindCode = " + "?"
            +" ,IndexCode = " + "?"
            +" ,FCode = " + "?"
            +" ,FName = " + "?"
            +" ,FIdCard = " + "?"
            +" ,BreedingAreaCode = " + "?"
            +" ,Species = " + "?"
            +" ,Breedingkind = " + "?"
            +" ,Bank = " + "?"
            +" ,BankCard = " + "?"
            +" ,InsureNumber = " + "?"
            +" ,Amount = " + "?"
            +" ,Rate = " + "?"
            +" ,ShortRateFlag = " + "?"
            +" ,ShortRate = " + "?"
            +" ,SumAmount = " + "?"
            +" ,SumPremium = " + "?"
            +" ,StartDate = " + "to_date(?"+","+"'yyyy-mm-dd')"
            +" ,EndDate = " + "to_date(?"+","+"'yyyy-mm-dd')"
            +" ,CalculateFlag = " + "?"
            +" ,OpCode = " + "?"
            +" ,Validity = " + "?"
            +" ,Remark = " + "?"
            +" ,BreedingNumber = " + "?"
            +" ,BreedingAreaName = " + "?"
            +" ,StartTime = " + "?"
            +" ,EndTime = " + "?"
            +" ,Phone = " + "?"
            +" ,SettleNumber = " + "?"
            +" ,InsurePremium = " + "?"
            +" ,CentralPremium = " + "?"
            +" ,ProvincePremium = " + "?"
            +" ,CityPremium = " + "?"
            +" ,TownPremium = " + "?"
            +" ,OtherPremium = " + "?"
            +" ,AreaNumber = " + "?"
            +" ,AnimalAge = " + "?"
            +" ,LitterArea = " + "?"
            +" Where InusreListCode = " + "?"
            +" And EarLabel = " + "?"
            +" And FCode = " + "?"
            +" And KindCode = " + "?"
            ;
        dbPool.prepareInnerStatement(sql);
        dbPool.setString(1, getInusreListCode());
        dbPool.setString(2, getEarLabel());
        dbPool.setString(3, getKindCode());
        dbPool.setString(4, getIndexCode());
        dbPool.setString(5, getFCode());
        dbPool.setString(6, getFName());
        dbPool.setString(7, getFIdCard());
        dbPool.setString(8, getBreedingAreaCode());
        dbPool.setString(9, getSpecies());
        dbPool.setString(10, getBreedingkind());
        dbPool.setString(11, getBank());
        dbPool.setString(12, getBankCard());
        dbPool.setString(13, getInsureNumber());
        dbPool.setString(14, getAmount());
        dbPool.setString(15, getRate());
        dbPool.setString(16, getShortRateFlag());
        dbPool.setString(17, getShortRate());
        dbPool.setString(18, getSumAmount());
        dbPool.setString(19, getSumPremium());
        // Placeholders 20 and 21 are the to_date ones in the SET list, so these values need the
        // same yyyy-mm-dd form as in insert.
        dbPool.setString(20, getStartDate());
        dbPool.setString(21, getEndDate());
        dbPool.setString(22, getCalculateFlag());
        dbPool.setString(23, getOpCode());
        dbPool.setString(24, getValidity());
        dbPool.setString(25, getRemark());
        dbPool.setString(26, getBreedingNumber());
        dbPool.setString(27, getBreedingAreaName());
        dbPool.setString(28, getStartTime());
        dbPool.setString(29, getEndTime());
        dbPool.setString(30, getPhone());
        // In this statement SettleNumber comes before InsurePremium, the reverse of insert's
        // order. Each binding must follow this SET list, not insert's.
        dbPool.setString(31, getSettleNumber());
        dbPool.setString(32, getInsurePremium());
        dbPool.setString(33, getCentralPremium());
        dbPool.setString(34, getProvincePremium());
        dbPool.setString(35, getCityPremium());
        dbPool.setString(36, getTownPremium());
        dbPool.setString(37, getOtherPremium());
        dbPool.setString(38, getAreaNumber());
        dbPool.setString(39, getAnimalAge());
        dbPool.setString(40, getLitterArea());
        // Parameters 41 to 44 repeat the key in WHERE order, with FCode before KindCode.
        dbPool.setString(41, getInusreListCode());
        dbPool.setString(42, getEarLabel());
        dbPool.setString(43, getFCode());
        dbPool.setString(44, getKindCode());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }
    
    /**
     * Same own-transaction wrapper as insert() and delete(), around the full-row update.
     */
    public void update() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open("NXDADataSource");

        try {
            dbPool.beginTransaction();
            update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception ex)
        {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
    }
 
    /**
     * Loads the row with the given key into this bean and returns 0, or returns 100 when no row
     * matches. In the not-found case every field keeps whatever value it held before. Only the
     * first row is read, because the four-column key is expected to pick out at most one.
     */
    public int getInfo(DbPool dbPool,String InusreListCode,String EarLabel,String FCode,String KindCode)throws Exception {
        int iResult = 0;
        String sql =" Select * From HerdPolicyListOrigin"
            +" Where InusreListCode = " +"?"
            +" And EarLabel = " + "?"
            +" And FCode = " + "?"
            +" And KindCode = " + "?"
            ;
        dbPool.prepareInnerStatement(sql);
        dbPool.setString(1, InusreListCode);
        dbPool.setString(2, EarLabel);
        dbPool.setString(3, FCode);
        dbPool.setString(4, KindCode);
        ResultSet rs = dbPool.executePreparedQuery();
        // Columns are fetched by name, and JDBC matches column names without regard to case, so
        // the lowercase labels here find the table's columns.
        if (rs.next()) {
        	setInusreListCode(rs.getString("inusreListCode"));
            setEarLabel(rs.getString("earLabel"));
            setKindCode(rs.getString("kindCode"));
            setIndexCode(rs.getString("indexCode"));
            setFCode(rs.getString("fCode"));
            setFName(rs.getString("fName"));
            setFIdCard(rs.getString("fIdCard"));
            setBreedingAreaCode(rs.getString("breedingAreaCode"));
            setSpecies(rs.getString("species"));
            setBreedingkind(rs.getString("breedingkind"));
            setBank(rs.getString("bank"));
            setBankCard(rs.getString("bankCard"));
            setInsureNumber(rs.getString("insureNumber"));
            setAmount(rs.getString("amount"));
            setRate(rs.getString("rate"));
            setShortRateFlag(rs.getString("shortRateFlag"));
            setShortRate(rs.getString("shortRate"));
            setSumAmount(rs.getString("sumAmount"));
            setSumPremium(rs.getString("sumPremium"));
            // Dates are read with getDate and joined with an empty string. A non-null value
            // becomes yyyy-mm-dd text through java.sql.Date.toString, the same form insert and
            // update pass to to_date, so a loaded bean can be written back unchanged. A null
            // column becomes the text null.
            setStartDate(rs.getDate("startDate")+"");
            setEndDate(rs.getDate("endDate")+"");
            setCalculateFlag(rs.getString("calculateFlag"));
            setOpCode(rs.getString("opCode"));
            setValidity(rs.getString("validity"));
            setRemark(rs.getString("remark"));
            setBreedingNumber(rs.getString("breedingNumber"));
            setBreedingAreaName(rs.getString("breedingAreaName"));
            setStartTime(rs.getString("startTime"));
            setEndTime(rs.getString("endTime"));
            setPhone(rs.getString("phone"));
            setSettleNumber(rs.getString("settleNumber"));
            setInsurePremium(rs.getString("InsurePremium"));
            setCentralPremium(rs.getString("centralPremium"));
            setProvincePremium(rs.getString("provincePremium"));
            setCityPremium(rs.getString("cityPremium"));
            setTownPremium(rs.getString("townPremium"));
            setOtherPremium(rs.getString("otherPremium"));
            setAreaNumber(rs.getString("AreaNumber"));
            setLitterArea(rs.getString("LitterArea"));
            setAnimalAge(rs.getString("AnimalAge"));
            iResult = 0;
        } else {
            // 100 marks that no row was found, so callers can tell "not found" apart from an
            // exception.
            iResult = 100;
        }
        rs.close();
        dbPool.closePreparedStatement();
        return iResult;
    }
    
    /**
     * Only a read is made, so no transaction is begun. The pool is still closed on both the
     * success and the failure path, and any exception is rethrown to the caller.
     */
    public int getInfo(String InusreListCode,String EarLabel,String FCode,String KindCode)throws Exception {
        int iResult = 0;
        DbPool dbPool = new DbPool();
        String connectionName = "NXDADataSource";
        dbPool.open(connectionName);
        try {
            iResult = getInfo(dbPool, InusreListCode, EarLabel, FCode, KindCode);
            dbPool.close();
        } catch (Exception ex) {
            dbPool.close();
            throw ex;
        } finally {
            dbPool.close();
        }
        return iResult;
    }

	
	public void open(String sql) {
	}

	
	public void fetch(int rownums) {
	}

	
	/**
	 * open, fetch and close in this class have empty bodies and touch no database; in particular,
	 * this close releases no DbPool.
	 */
	public void close() {
	}
	
	 /**
	  * Appends aWhereCondition after WHERE exactly as given, so it must be a complete SQL
	  * predicate without the keyword. For example, InusreListCode = 'A1' produces SELECT COUNT(*)
	  * FROM HerdPolicyListOrigin WHERE InusreListCode = 'A1'. Unlike the keyed methods, the
	  * condition is not bound as a parameter, so any quoting must already be in the string.
	  */
	 public int getCount(DbPool dbPool, String aWhereCondition) throws
	            Exception {
	        int count = 0;
	        String sql = " SELECT COUNT(*) FROM HerdPolicyListOrigin WHERE " +
	                     aWhereCondition;
	        ResultSet rs = dbPool.query(sql);
	        // COUNT(*) returns one row, so count stays 0 only if that row is absent. The result
	        // set is closed only inside this branch.
	        if (rs.next()) {
	            count = rs.getInt(1);
	            rs.close();
	        }
	        return count;
	    }

	    /**
	     * Opens its own NXDADataSource pool for a single count, without a transaction, and closes
	     * it on both paths.
	     */
	    public int getCount(String aWhereCondition) throws Exception {
	        int count = 0;
	        DbPool dbPool = new DbPool();
	        dbPool.open("NXDADataSource");
	        try {
	            count = getCount(dbPool, aWhereCondition);
	            dbPool.close();
	        } catch (Exception ex) {
	            dbPool.close();
	            throw ex;
	        } finally {
	            dbPool.close();
	        }
	        return count;
	    }
	    
	    /**
	     * Runs a complete, caller-written query on its own NXDADataSource connection. Only
	     * SQLException and NamingException have their own catch blocks; any other exception still
	     * passes through finally, which closes the pool before the exception reaches the caller.
	     */
	    public Vector findByConditions(String sql) throws Exception,
	            SQLException, NamingException {
	        Vector vReturnValue = new Vector();
	        DbPool dbPool = new DbPool();
	        dbPool.open("NXDADataSource");
	        try {
	            vReturnValue = findByConditions(dbPool, sql);
	            dbPool.close();
	        } catch (SQLException ex) {
	            dbPool.close();
	            throw ex;
	        } catch (NamingException ex) {
	            dbPool.close();
	            throw ex;
	        } finally {
	            dbPool.close();
	        }
	        return vReturnValue;
	    }
	    
	    
	    /**
	     * Maps every row of the query into a new HerdPolicyListOriginSchema and collects them in
	     * the order the query returns them; a query with no rows gives an empty Vector. The query
	     * must return each column named below under that name, or getString throws; SELECT * on
	     * this table meets that. The elements are plain schema beans, not instances of this class.
	     */
	    public Vector findByConditions(DbPool dbPool, String sql) throws
	            SQLException, NamingException {
	        Vector vReturnValue = new Vector();
	        HerdPolicyListOriginSchema schemaHerdPolicyListOrgin_s = null;
	        ResultSet rs = dbPool.query(sql);

	        while (rs.next()) {
	        	schemaHerdPolicyListOrgin_s = new HerdPolicyListOriginSchema();
	        	schemaHerdPolicyListOrgin_s.setInusreListCode(rs.getString("inusreListCode"));
	        	schemaHerdPolicyListOrgin_s.setEarLabel(rs.getString("earLabel"));
	        	schemaHerdPolicyListOrgin_s.setKindCode(rs.getString("kindCode"));
	        	schemaHerdPolicyListOrgin_s.setIndexCode(rs.getString("indexCode"));
	        	schemaHerdPolicyListOrgin_s.setFCode(rs.getString("fCode"));
	        	schemaHerdPolicyListOrgin_s.setFName(rs.getString("fName"));
	        	schemaHerdPolicyListOrgin_s.setFIdCard(rs.getString("fIdCard"));
	        	schemaHerdPolicyListOrgin_s.setBreedingAreaCode(rs.getString("breedingAreaCode"));
	        	schemaHerdPolicyListOrgin_s.setSpecies(rs.getString("species"));
	        	schemaHerdPolicyListOrgin_s.setBreedingkind(rs.getString("breedingkind"));
	        	schemaHerdPolicyListOrgin_s.setBank(rs.getString("bank"));
	        	schemaHerdPolicyListOrgin_s.setBankCard(rs.getString("bankCard"));
	        	schemaHerdPolicyListOrgin_s.setInsureNumber(rs.getString("insureNumber"));
	        	schemaHerdPolicyListOrgin_s.setAmount(rs.getString("amount"));
	        	schemaHerdPolicyListOrgin_s.setRate(rs.getString("rate"));
	        	schemaHerdPolicyListOrgin_s.setShortRateFlag(rs.getString("shortRateFlag"));
	        	schemaHerdPolicyListOrgin_s.setShortRate(rs.getString("shortRate"));
	        	schemaHerdPolicyListOrgin_s.setSumAmount(rs.getString("sumAmount"));
	        	schemaHerdPolicyListOrgin_s.setSumPremium(rs.getString("sumPremium"));
	        	// Dates go through the same getDate-plus-empty-string conversion as getInfo,
	        	// giving yyyy-mm-dd text, or the text null for a null column.
	        	schemaHerdPolicyListOrgin_s.setStartDate(rs.getDate("startDate")+"");
	        	schemaHerdPolicyListOrgin_s.setEndDate(rs.getDate("endDate")+"");
	        	schemaHerdPolicyListOrgin_s.setCalculateFlag(rs.getString("calculateFlag"));
	        	schemaHerdPolicyListOrgin_s.setOpCode(rs.getString("opCode"));
	        	schemaHerdPolicyListOrgin_s.setValidity(rs.getString("validity"));
	        	schemaHerdPolicyListOrgin_s.setRemark(rs.getString("remark"));
	        	schemaHerdPolicyListOrgin_s.setBreedingNumber(rs.getString("breedingNumber"));
	        	schemaHerdPolicyListOrgin_s.setBreedingAreaName(rs.getString("breedingAreaName"));
	        	schemaHerdPolicyListOrgin_s.setStartTime(rs.getString("startTime"));
	        	schemaHerdPolicyListOrgin_s.setEndTime(rs.getString("endTime"));
	        	schemaHerdPolicyListOrgin_s.setPhone(rs.getString("phone"));
	        	schemaHerdPolicyListOrgin_s.setSettleNumber(rs.getString("settleNumber"));
	        	schemaHerdPolicyListOrgin_s.setInsurePremium(rs.getString("InsurePremium"));
	        	schemaHerdPolicyListOrgin_s.setCentralPremium(rs.getString("centralPremium"));
	        	schemaHerdPolicyListOrgin_s.setProvincePremium(rs.getString("provincePremium"));
	        	schemaHerdPolicyListOrgin_s.setCityPremium(rs.getString("cityPremium"));
	        	schemaHerdPolicyListOrgin_s.setTownPremium(rs.getString("townPremium"));
	        	schemaHerdPolicyListOrgin_s.setOtherPremium(rs.getString("otherPremium"));
	        	schemaHerdPolicyListOrgin_s.setAreaNumber(rs.getString("AreaNumber"));
	        	schemaHerdPolicyListOrgin_s.setLitterArea(rs.getString("LitterArea"));
	        	schemaHerdPolicyListOrgin_s.setAnimalAge(rs.getString("AnimalAge"));
	        	
	            vReturnValue.add(schemaHerdPolicyListOrgin_s);
	        }
	        // Only the result set is closed here; the pool and its connection stay with the
	        // caller.
	        rs.close();
	        return vReturnValue;
	    }

	    /**评估操作*/
		public void Evaluate(String insureListCode, DbPool dbPool) throws Exception {
			// Replaces all rows of one insurance list with copies of the matching rows from
			// herdinsurancelist. It first deletes every row with that InusreListCode, whatever its
			// ear label, FCode or kind code, then inserts the SELECT result in one statement.
			// Deleting first means a repeated call replaces rows instead of duplicating them. Both
			// statements run on the caller's pool with no transaction of their own, so whether
			// they commit together depends on the caller.
			try {
				//删除旧数据
				dbPool.prepareInnerStatement(" Delete From HerdPolicyListOrigin Where InusreListCode = ?");
				dbPool.setString(1, insureListCode);
				dbPool.executePreparedUpdate();
				dbPool.closePreparedStatement();
				//新增新数据
				String sql = "insert into herdPolicyListOrigin (INUSRELISTCODE, EARLABEL, FCODE, FNAME, FIDCARD, BREEDINGNUMBER, BREEDINGAREACODE, BREEDINGAREANAME, INSURENUMBER, REMARK,  VALIDITY, STARTTIME, ENDTIME, PHONE, OPCODE, OPTIME, SETTLENUMBER, SPECIES, BANK, BANKCARD, KINDCODE, INDEXCODE, BREEDINGKIND, AMOUNT, RATE, SHORTRATEFLAG,  SHORTRATE, SUMAMOUNT, SUMPREMIUM, STARTDATE, ENDDATE, CALCULATEFLAG, INSUREPREMIUM, CENTRALPREMIUM, PROVINCEPREMIUM, CITYPREMIUM, TOWNPREMIUM, OTHERPREMIUM ,AREANUMBER,LITTERAREA,AnimalAge )";
				sql += " (select INUSRELISTCODE, EARLABEL, FCODE, FNAME, FIDCARD, BREEDINGNUMBER, BREEDINGAREACODE, BREEDINGAREANAME, INSURENUMBER, REMARK,  VALIDITY, STARTTIME, ENDTIME, PHONE, OPCODE, OPTIME, SETTLENUMBER, SPECIES, BANK, BANKCARD, KINDCODE, INDEXCODE, BREEDINGKIND, AMOUNT, RATE, SHORTRATEFLAG,  SHORTRATE, SUMAMOUNT, SUMPREMIUM, STARTDATE, ENDDATE, CALCULATEFLAG, INSUREPREMIUM, CENTRALPREMIUM, PROVINCEPREMIUM, CITYPREMIUM, TOWNPREMIUM, OTHERPREMIUM,AREANUMBER,LITTERAREA,AnimalAge " +
						" from herdinsurancelist where inusreListCode = ?)";
				dbPool.prepareInnerStatement(sql);
				dbPool.setString(1, insureListCode);
				dbPool.executePreparedUpdate();
				dbPool.closePreparedStatement();
			} catch (RuntimeException re) {
				re.printStackTrace();
			}
		}

	public static void main(String[] args) {
	}
}
