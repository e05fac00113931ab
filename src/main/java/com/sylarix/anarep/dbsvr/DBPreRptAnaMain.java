/*
 * Reads and writes rows of the PreRptAnaMain table, using this object's inherited
 * PreRptAnaMainSchema fields as the row image: insert, update and getInfo take values from or put
 * them into those fields, while delete, getCount and findByConditions work from their arguments.
 * Each operation comes in a pair: one overload takes an already open DbPool so the caller controls
 * connection and transaction, and one opens its own pool on the data source named by the
 * DDCCDATASOURCE property and then delegates. A row is identified by twelve key columns, from
 * StatisDate through InsuredNature. getInfo returns 0 when a row was loaded and 100 when none
 * matched.
 */
package com.sylarix.anarep.dbsvr;

import com.sylarix.anarep.schema.PreRptAnaMainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

//程序名称：DBPreRptAnaMain.java
public class DBPreRptAnaMain extends PreRptAnaMainSchema
{
	/*
	*Insert
	*/
	public void insert(DbPool dbpool) throws Exception   {
        // Builds one INSERT listing all 32 columns, with values in the same order as the column
        // list. Every value, numeric ones included, is put between single quotes, so the database
        // converts text to the column type. A getter that returns null is appended by
        // StringBuilder as the four letters null inside quotes, not as SQL NULL.
        String strSQL=new StringBuilder( " Insert Into PreRptAnaMain( StatisDate, ClassCode, RiskCode, ComCode, AgentCode, Handler1Code, UseNatureCode, BusinessNature, MotorcadeFlag, CarKindCode, UseYears, InsuredNature, PolicyCount, SumAmount, SumPremium, PurchasePrice, RealPremium, ThirdAmount, CarDemAmount, TuiBCount, TuiBPremium, RegistCount, ClaimCount, EndCaseCount, EndCaseFee, EndCaseAvgFee, RegistRate, EndCasePayRate, UnEndCaseCount, UnEndCaseFee, EndCaseRate, Tcol) " ).append( " values(" ).append("'" ).append(getStatisDate() ).append("'" ).append("," ).append("'" ).append(getClassCode() ).append("'" ).append("," ).append("'" ).append(getRiskCode() ).append("'" ).append("," ).append("'" ).append(getComCode() ).append("'" ).append("," ).append("'" ).append(getAgentCode() ).append("'" ).append("," ).append("'" ).append(getHandler1Code() ).append("'" ).append("," ).append("'" ).append(getUseNatureCode() ).append("'" ).append("," ).append("'" ).append(getBusinessNature() ).append("'" ).append("," ).append("'" ).append(getMotorcadeFlag() ).append("'" ).append("," ).append("'" ).append(getCarKindCode() ).append("'" ).append("," ).append("'" ).append(getUseYears() ).append("'" ).append("," ).append("'" ).append(getInsuredNature() ).append("'" ).append("," ).append("'" ).append(getPolicyCount() ).append("'" ).append("," ).append("'" ).append(getSumAmount() ).append("'" ).append("," ).append("'" ).append(getSumPremium() ).append("'" ).append("," ).append("'" ).append(getPurchasePrice() ).append("'" ).append("," ).append("'" ).append(getRealPremium() ).append("'" ).append("," ).append("'" ).append(getThirdAmount() ).append("'" ).append("," ).append("'" ).append(getCarDemAmount() ).append("'" ).append("," ).append("'" ).append(getTuiBCount() ).append("'" ).append("," ).append("'" ).append(getTuiBPremium() ).append("'" ).append("," ).append("'" ).append(getRegistCount() ).append("'" ).append("," ).append("'" ).append(getClaimCount() ).append("'" ).append("," ).append("'" ).append(getEndCaseCount() ).append("'" ).append("," ).append("'" ).append(getEndCaseFee() ).append("'" ).append("," ).append("'" ).append(getEndCaseAvgFee() ).append("'" ).append("," ).append("'" ).append(getRegistRate() ).append("'" ).append("," ).append("'" ).append(getEndCasePayRate() ).append("'" ).append("," ).append("'" ).append(getUnEndCaseCount() ).append("'" ).append("," ).append("'" ).append(getUnEndCaseFee() ).append("'" ).append("," ).append("'" ).append(getEndCaseRate() ).append("'" ).append("," ).append("'" ).append(getTcol() ).append("'" ).append(")" )
.toString();
		// Runs on the caller's pool and leaves transaction control and closing to the caller,
		// which lets several inserts share one transaction.
		dbpool.insert(strSQL);
	}

	/*
	*Insert
	*/
	public void insert() throws Exception {
		// Gets a fresh pool for this single call, so the insert commits on its own, apart from any
		// other work in progress.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			// The insert runs inside an explicit transaction, so commitTransaction is what makes
			// the row permanent.
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception exception) {
			// Rolls back before closing, so a failed insert leaves no partial work, then rethrows
			// the same exception to the caller.
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		}
		finally {
			dbpool.close();
		}
	}

        /*
         *delete
         */
        public void delete(DbPool dbpool,String  statisDate,String  classCode,String  riskCode,String  comCode,String  agentCode,String  handler1Code,String  useNatureCode,String  businessNature,String  motorcadeFlag,String  carKindCode,String  useYears,String  insuredNature ) throws Exception  {
        // Matches all twelve key columns by plain equality, with values quoted as given. A key
        // stored as SQL NULL is never equal to anything, so such a row is not removed by this
        // statement; getInfo handles that case differently.
        String strSQL= new StringBuilder( " Delete From PreRptAnaMain Where StatisDate = " ).append("'" ).append(statisDate ).append("'" ).append(" And ClassCode = " ).append("'" ).append(classCode ).append("'" ).append(" And RiskCode = " ).append("'" ).append(riskCode ).append("'" ).append(" And ComCode = " ).append("'" ).append(comCode ).append("'" ).append(" And AgentCode = " ).append("'" ).append(agentCode ).append("'" ).append(" And Handler1Code = " ).append("'" ).append(handler1Code ).append("'" ).append(" And UseNatureCode = " ).append("'" ).append(useNatureCode ).append("'" ).append(" And BusinessNature = " ).append("'" ).append(businessNature ).append("'" ).append(" And MotorcadeFlag = " ).append("'" ).append(motorcadeFlag ).append("'" ).append(" And CarKindCode = " ).append("'" ).append(carKindCode ).append("'" ).append(" And UseYears = " ).append("'" ).append(useYears ).append("'" ).append(" And InsuredNature = " ).append("'" ).append(insuredNature ).append("'" )
.toString();
          // Uses the caller's pool; zero matching rows is not treated as an error here.
          dbpool.delete(strSQL);
        }

        /*
         *delete
         */
        public void delete(String  statisDate,String  classCode,String  riskCode,String  comCode,String  agentCode,String  handler1Code,String  useNatureCode,String  businessNature,String  motorcadeFlag,String  carKindCode,String  useYears,String  insuredNature ) throws Exception  {
        // Self-contained variant: opens its own pool, wraps the delete in a transaction and passes
        // the twelve key values straight through in the same order.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool,statisDate,classCode,riskCode,comCode,agentCode,handler1Code,useNatureCode,businessNature,motorcadeFlag,carKindCode,useYears,insuredNature );
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception exception) {
            // On any failure the delete is rolled back and the original exception propagates after
            // the pool is closed.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw exception;
        }
        finally {
            dbpool.close();
        }
        }

        /*
        *Update
        */
        public void update(DbPool dbpool) throws Exception   {
        // SETs all 32 columns from the current field values and locates the row with a WHERE
        // clause on the same twelve key values. Because the key columns are set to the values they
        // are matched on, this statement cannot move a row to a different key; a key change needs
        // delete and insert. If no row has that key, nothing is changed.
        String strSQL = new StringBuilder( " Update PreRptAnaMain Set StatisDate = " ).append("'" ).append(getStatisDate() ).append("'" ).append("," ).append(" ClassCode = " ).append("'" ).append(getClassCode() ).append("'" ).append("," ).append(" RiskCode = " ).append("'" ).append(getRiskCode() ).append("'" ).append("," ).append(" ComCode = " ).append("'" ).append(getComCode() ).append("'" ).append("," ).append(" AgentCode = " ).append("'" ).append(getAgentCode() ).append("'" ).append("," ).append(" Handler1Code = " ).append("'" ).append(getHandler1Code() ).append("'" ).append("," ).append(" UseNatureCode = " ).append("'" ).append(getUseNatureCode() ).append("'" ).append("," ).append(" BusinessNature = " ).append("'" ).append(getBusinessNature() ).append("'" ).append("," ).append(" MotorcadeFlag = " ).append("'" ).append(getMotorcadeFlag() ).append("'" ).append("," ).append(" CarKindCode = " ).append("'" ).append(getCarKindCode() ).append("'" ).append("," ).append(" UseYears = " ).append("'" ).append(getUseYears() ).append("'" ).append("," ).append(" InsuredNature = " ).append("'" ).append(getInsuredNature() ).append("'" ).append("," ).append(" PolicyCount = " ).append("'" ).append(getPolicyCount() ).append("'" ).append("," ).append(" SumAmount = " ).append("'" ).append(getSumAmount() ).append("'" ).append("," ).append(" SumPremium = " ).append("'" ).append(getSumPremium() ).append("'" ).append("," ).append(" PurchasePrice = " ).append("'" ).append(getPurchasePrice() ).append("'" ).append("," ).append(" RealPremium = " ).append("'" ).append(getRealPremium() ).append("'" ).append("," ).append(" ThirdAmount = " ).append("'" ).append(getThirdAmount() ).append("'" ).append("," ).append(" CarDemAmount = " ).append("'" ).append(getCarDemAmount() ).append("'" ).append("," ).append(" TuiBCount = " ).append("'" ).append(getTuiBCount() ).append("'" ).append("," ).append(" TuiBPremium = " ).append("'" ).append(getTuiBPremium() ).append("'" ).append("," ).append(" RegistCount = " ).append("'" ).append(getRegistCount() ).append("'" ).append("," ).append(" ClaimCount = " ).append("'" ).append(getClaimCount() ).append("'" ).append("," ).append(" EndCaseCount = " ).append("'" ).append(getEndCaseCount() ).append("'" ).append("," ).append(" EndCaseFee = " ).append("'" ).append(getEndCaseFee() ).append("'" ).append("," ).append(" EndCaseAvgFee = " ).append("'" ).append(getEndCaseAvgFee() ).append("'" ).append("," ).append(" RegistRate = " ).append("'" ).append(getRegistRate() ).append("'" ).append("," ).append(" EndCasePayRate = " ).append("'" ).append(getEndCasePayRate() ).append("'" ).append("," ).append(" UnEndCaseCount = " ).append("'" ).append(getUnEndCaseCount() ).append("'" ).append("," ).append(" UnEndCaseFee = " ).append("'" ).append(getUnEndCaseFee() ).append("'" ).append("," ).append(" EndCaseRate = " ).append("'" ).append(getEndCaseRate() ).append("'" ).append("," ).append(" Tcol = " ).append("'" ).append(getTcol() ).append("'" ).append(" Where   StatisDate = " ).append("'" ).append(getStatisDate() ).append("'" ).append(" And ClassCode = " ).append("'" ).append(getClassCode() ).append("'" ).append(" And RiskCode = " ).append("'" ).append(getRiskCode() ).append("'" ).append(" And ComCode = " ).append("'" ).append(getComCode() ).append("'" ).append(" And AgentCode = " ).append("'" ).append(getAgentCode() ).append("'" ).append(" And Handler1Code = " ).append("'" ).append(getHandler1Code() ).append("'" ).append(" And UseNatureCode = " ).append("'" ).append(getUseNatureCode() ).append("'" ).append(" And BusinessNature = " ).append("'" ).append(getBusinessNature() ).append("'" ).append(" And MotorcadeFlag = " ).append("'" ).append(getMotorcadeFlag() ).append("'" ).append(" And CarKindCode = " ).append("'" ).append(getCarKindCode() ).append("'" ).append(" And UseYears = " ).append("'" ).append(getUseYears() ).append("'" ).append(" And InsuredNature = " ).append("'" ).append(getInsuredNature() ).append("'" )
 .toString();
                // Executes on the caller's pool without committing, so it can be grouped with
                // other statements.
                dbpool.update(strSQL);
        }

        /*
        *Update
        */
        public void update() throws Exception {
                // Opens a dedicated pool so this update is committed or rolled back by itself.
                DbPool dbpool = new DbPool();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                try {
                    dbpool.beginTransaction();
                    // Delegates to the pool-taking overload, which reads every value from this
                    // object's fields, so they must be set before the call.
                    update(dbpool);
                    dbpool.commitTransaction();
                    dbpool.close();
                }
                catch (Exception exception) {
                    dbpool.rollbackTransaction();
                    dbpool.close();
                    throw exception;
                }
                finally {
                    dbpool.close();
                }
        }

	/*
	 *getInfo
	 */
	public int getInfo(DbPool dbpool,String  statisDate,String  classCode,String  riskCode,String  comCode,String  agentCode,String  handler1Code,String  useNatureCode,String  businessNature,String  motorcadeFlag,String  carKindCode,String  useYears,String  insuredNature ) throws Exception  {
		// 0 means a row was loaded into this object and 100 means no row matched; the caller must
		// check which one came back.
		int intResult=0;
		// Starts the query with the six keys that are always compared by equality, each with
		// single quotes doubled by escapeSql. A null argument here becomes the literal text null
		// inside quotes, not a NULL test.
		String strSQL  = new StringBuilder( " Select * From PreRptAnaMain Where StatisDate = " ).append("'" ).append(escapeSql(statisDate) ).append("'" ).append(" And ClassCode = " ).append("'" ).append(escapeSql(classCode) ).append("'" ).append(" And RiskCode = " ).append("'" ).append(escapeSql(riskCode) ).append("'" ).append(" And ComCode = " ).append("'" ).append(escapeSql(comCode) ).append("'" ).append(" And Handler1Code = " ).append("'" ).append(escapeSql(handler1Code) ).append("'" ).append(" And MotorcadeFlag = " ).append("'" ).append(escapeSql(motorcadeFlag) ).append("'" )
.toString();
		// 空值时匹配字段为空或空串的记录
		if ((agentCode == null)||(agentCode.trim().equals(""))) {
            // For the remaining six keys a null or all-blank argument is matched against a row
            // whose column is NULL or an empty string. For example, agentCode of "  " adds
            // (AgentCode Is NULL Or AgentCode=''), while "A1" adds AgentCode = 'A1'.
            strSQL += " And (AgentCode Is NULL Or AgentCode='') ";
        }else{
            strSQL += " And AgentCode = '" + escapeSql(agentCode) + "'";
        }

		// The same null-or-blank rule as for AgentCode applies here and to BusinessNature,
		// CarKindCode, UseYears and InsuredNature below.
		if ((useNatureCode == null)||(useNatureCode.trim().equals(""))) {
            strSQL += " And (UseNatureCode Is NULL Or UseNatureCode='')";
        }else{
            strSQL += " And UseNatureCode = '" + escapeSql(useNatureCode) + "'";
        }

		if ((businessNature == null)||(businessNature.trim().equals(""))) {
            strSQL += " And (BusinessNature Is NULL Or BusinessNature='') ";
        }else{
            strSQL += " And BusinessNature = '" + escapeSql(businessNature) + "'";
        }

		if ((carKindCode == null)||(carKindCode.trim().equals(""))) {
            strSQL += " And (CarKindCode Is NULL Or CarKindCode='') ";
        }else{
            strSQL += " And CarKindCode = '" + escapeSql(carKindCode) + "'";
        }

		if ((useYears == null)||(useYears.trim().equals(""))) {
            strSQL += " And (UseYears Is NULL Or UseYears='') ";
        }else{
            strSQL += " And UseYears = '" + escapeSql(useYears) + "'";
        }

		if ((insuredNature == null)||(insuredNature.trim().equals(""))) {
            strSQL += " And (InsuredNature Is NULL Or InsuredNature='') ";
        }else{
            strSQL += " And InsuredNature = '" + escapeSql(insuredNature) + "'";
        }


		// The query selects every column, so the names read below must exist in the table.
		ResultSet resultSet = dbpool.query(strSQL);

		// Only the first row is used. If more than one row matches, which one is loaded depends on
		// the database's row order.
		if (resultSet.next()) {
			setStatisDate(resultSet.getString( "statisDate" ) );
			setClassCode(resultSet.getString( "classCode" ) );
			setRiskCode(resultSet.getString( "riskCode" ) );
			setComCode(resultSet.getString( "comCode" ) );
			setAgentCode(resultSet.getString( "agentCode" ) );
			setHandler1Code(resultSet.getString( "handler1Code" ) );
			setUseNatureCode(resultSet.getString( "useNatureCode" ) );
			setBusinessNature(resultSet.getString( "businessNature" ) );
			setMotorcadeFlag(resultSet.getString( "motorcadeFlag" ) );
			setCarKindCode(resultSet.getString( "carKindCode" ) );
			// Numeric columns are read with getInt or getDouble and turned into text, so an SQL
			// NULL there becomes "0" for getInt or "0.0" for getDouble rather than null. UseYears
			// stored as 3 is set as "3".
			setUseYears(String.valueOf( resultSet.getInt( "useYears" )) );
			setInsuredNature(resultSet.getString( "insuredNature" ) );
			setPolicyCount(String.valueOf( resultSet.getInt( "policyCount" )) );
			setSumAmount(String.valueOf( resultSet.getDouble( "sumAmount" )) );
			setSumPremium(String.valueOf( resultSet.getDouble( "sumPremium" )) );
			setPurchasePrice(String.valueOf( resultSet.getDouble( "purchasePrice" )) );
			setRealPremium(String.valueOf( resultSet.getDouble( "realPremium" )) );
			setThirdAmount(String.valueOf( resultSet.getDouble( "thirdAmount" )) );
			setCarDemAmount(String.valueOf( resultSet.getDouble( "carDemAmount" )) );
			setTuiBCount(String.valueOf( resultSet.getInt( "tuiBCount" )) );
			setTuiBPremium(String.valueOf( resultSet.getDouble( "tuiBPremium" )) );
			setRegistCount(String.valueOf( resultSet.getInt( "registCount" )) );
			setClaimCount(String.valueOf( resultSet.getInt( "claimCount" )) );
			setEndCaseCount(String.valueOf( resultSet.getInt( "endCaseCount" )) );
			setEndCaseFee(String.valueOf( resultSet.getDouble( "endCaseFee" )) );
			setEndCaseAvgFee(String.valueOf( resultSet.getDouble( "endCaseAvgFee" )) );
			setRegistRate(String.valueOf( resultSet.getDouble( "registRate" )) );
			setEndCasePayRate(String.valueOf( resultSet.getDouble( "endCasePayRate" )) );
			setUnEndCaseCount(String.valueOf( resultSet.getInt( "unEndCaseCount" )) );
			// UnEndCaseFee is read with getInt, so it comes back as whole-number text, unlike the
			// other fee and amount columns read as double.
			setUnEndCaseFee(String.valueOf( resultSet.getInt( "unEndCaseFee" )) );
			setEndCaseRate(String.valueOf( resultSet.getDouble( "endCaseRate" )) );
			setTcol(resultSet.getString( "tcol" ) );
			// Found: this object's fields now hold the row, ready for update or delete.
			intResult=0;
		}
		else {
			// Not found: the fields keep whatever values they had before the call.
			intResult=100;
		}
		// Closes the result set in both outcomes; the pool itself stays open for the caller.
		resultSet.close();
		return intResult;
	}

	/*
	 *getInfo
	 */
	public int getInfo(String  statisDate,String  classCode,String  riskCode,String  comCode,String  agentCode,String  handler1Code,String  useNatureCode,String  businessNature,String  motorcadeFlag,String  carKindCode,String  useYears,String  insuredNature ) throws Exception  {
		// Read-only lookup, so no transaction is begun; the pool is opened just for this query.
		int intResult=0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try {
			// The result code is passed back unchanged, and the loaded values end up on this same
			// object.
			intResult=getInfo(dbpool,statisDate,classCode,riskCode,comCode,agentCode,handler1Code,useNatureCode,businessNature,motorcadeFlag,carKindCode,useYears,insuredNature );
			dbpool.close();
		}
		catch (Exception exception) {
			// Closes the pool on failure and rethrows, so the caller sees the original database
			// error.
			dbpool.close();
			throw exception;
		}
		finally {
			dbpool.close();
		}
		return intResult;
	}

	/**
	 * Doubles each single quote so a value such as O'Neil becomes O''Neil inside the quoted SQL
	 * literal. A null stays null.
	 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public void open(String strSQL) {

	}

	public void fetch(int index) {

	}

	public void close() {

	}

	/**
	 * Counts PreRptAnaMain rows for a caller-supplied condition on the caller's pool.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception {
		int intCount = 0;
		// The condition is appended after WHERE as given, so it must be a complete SQL boolean
		// expression with its own quoting, such as "ComCode = '01'". An empty string would leave a
		// bare WHERE.
		String strSQL = " SELECT COUNT(*) FROM PreRptAnaMain WHERE ";
		strSQL += strWhere;
		ResultSet resultSet = dbpool.query(strSQL);
		// COUNT(*) yields exactly one row, so the value in its first column is the count. If no
		// row came back, the method returns 0.
		if (resultSet.next()) {
		intCount = resultSet.getInt(1);
		resultSet.close();
		}
		return intCount;
	}

	/**
	 * Opens its own pool to run the count and returns the number unchanged.
	 */
	public int getCount(String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbpool = new DbPool();
		// No transaction is begun because the count only reads.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount(dbpool,strWhere);
			dbpool.close();
		}
		catch (Exception exception) {
			dbpool.close();
			throw exception;
		}
		finally {
			dbpool.close();
		}
		return intCount;
	}

        /**
         * Takes a complete SELECT statement from the caller and returns the rows it yields as new
         * schema objects, using a pool it opens for this call only.
         */
        public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException  {
                Vector vector = new Vector();
                DbPool dbpool = new DbPool();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                try {
                    // Delegates to the pool-taking overload; an empty Vector means the query
                    // matched no rows.
                    vector = findByConditions(dbpool,strSQL);
                    dbpool.close();
                }
                catch (SQLException sqlexception) {
                    dbpool.close();
                    throw sqlexception;
                }
                catch (NamingException namingexception) {
                    dbpool.close();
                    throw namingexception;
                }
                finally {
                    // The finally block also runs for exception types not caught above, such as
                    // runtime exceptions, so the pool is closed on every path.
                    dbpool.close();
                }
                return vector;
        }

        /**
         * Unlike getInfo, this fills new PreRptAnaMainSchema objects instead of this object, so
         * several rows can be returned at once.
         */
        public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,NamingException   {
                Vector vector = new Vector();
                PreRptAnaMainSchema preRptAnaMainSchema= null;
                // Columns are read by name below, so the caller's query must return every one of
                // them; a SELECT * on PreRptAnaMain does.
                ResultSet resultSet = dbpool.query(strSQL);

                while (resultSet.next()) {
                // A new object is created per row, so each Vector element is separate from the
                // others.
                preRptAnaMainSchema= new PreRptAnaMainSchema();
                preRptAnaMainSchema.setStatisDate(resultSet.getString( "statisDate" ) );
                preRptAnaMainSchema.setClassCode(resultSet.getString( "classCode" ) );
                preRptAnaMainSchema.setRiskCode(resultSet.getString( "riskCode" ) );
                preRptAnaMainSchema.setComCode(resultSet.getString( "comCode" ) );
                preRptAnaMainSchema.setAgentCode(resultSet.getString( "agentCode" ) );
                preRptAnaMainSchema.setHandler1Code(resultSet.getString( "handler1Code" ) );
                preRptAnaMainSchema.setUseNatureCode(resultSet.getString( "useNatureCode" ) );
                preRptAnaMainSchema.setBusinessNature(resultSet.getString( "businessNature" ) );
                preRptAnaMainSchema.setMotorcadeFlag(resultSet.getString( "motorcadeFlag" ) );
                preRptAnaMainSchema.setCarKindCode(resultSet.getString( "carKindCode" ) );
                // The same conversions as in getInfo apply: SQL NULL in a column read with getInt
                // gives "0", and in one read with getDouble gives "0.0".
                preRptAnaMainSchema.setUseYears(String.valueOf( resultSet.getInt( "useYears" )) );
                preRptAnaMainSchema.setInsuredNature(resultSet.getString( "insuredNature" ) );
                preRptAnaMainSchema.setPolicyCount(String.valueOf( resultSet.getInt( "policyCount" )) );
                preRptAnaMainSchema.setSumAmount(String.valueOf( resultSet.getDouble( "sumAmount" )) );
                preRptAnaMainSchema.setSumPremium(String.valueOf( resultSet.getDouble( "sumPremium" )) );
                preRptAnaMainSchema.setPurchasePrice(String.valueOf( resultSet.getDouble( "purchasePrice" )) );
                preRptAnaMainSchema.setRealPremium(String.valueOf( resultSet.getDouble( "realPremium" )) );
                preRptAnaMainSchema.setThirdAmount(String.valueOf( resultSet.getDouble( "thirdAmount" )) );
                preRptAnaMainSchema.setCarDemAmount(String.valueOf( resultSet.getDouble( "carDemAmount" )) );
                preRptAnaMainSchema.setTuiBCount(String.valueOf( resultSet.getInt( "tuiBCount" )) );
                preRptAnaMainSchema.setTuiBPremium(String.valueOf( resultSet.getDouble( "tuiBPremium" )) );
                preRptAnaMainSchema.setRegistCount(String.valueOf( resultSet.getInt( "registCount" )) );
                preRptAnaMainSchema.setClaimCount(String.valueOf( resultSet.getInt( "claimCount" )) );
                preRptAnaMainSchema.setEndCaseCount(String.valueOf( resultSet.getInt( "endCaseCount" )) );
                preRptAnaMainSchema.setEndCaseFee(String.valueOf( resultSet.getDouble( "endCaseFee" )) );
                preRptAnaMainSchema.setEndCaseAvgFee(String.valueOf( resultSet.getDouble( "endCaseAvgFee" )) );
                preRptAnaMainSchema.setRegistRate(String.valueOf( resultSet.getDouble( "registRate" )) );
                preRptAnaMainSchema.setEndCasePayRate(String.valueOf( resultSet.getDouble( "endCasePayRate" )) );
                preRptAnaMainSchema.setUnEndCaseCount(String.valueOf( resultSet.getInt( "unEndCaseCount" )) );
                // As in getInfo, UnEndCaseFee is read as an int.
                preRptAnaMainSchema.setUnEndCaseFee(String.valueOf( resultSet.getInt( "unEndCaseFee" )) );
                preRptAnaMainSchema.setEndCaseRate(String.valueOf( resultSet.getDouble( "endCaseRate" )) );
                preRptAnaMainSchema.setTcol(resultSet.getString( "tcol" ) );
                // Rows are added in the order the result set returns them, so an ORDER BY in the
                // caller's query decides the Vector's order.
                vector.add(preRptAnaMainSchema);
                }

                resultSet.close();
                // Returns a raw Vector whose elements are PreRptAnaMainSchema objects, and callers
                // cast them on the way out.
                return vector;
        }



    public static void main(String[] args) {

    }
}
