/*
 * Builds the daily motor-insurance statistics table PreRptAnaMain and offers a small list-based
 * interface for reading and saving its rows. Most prepare methods run one grouped SELECT for a
 * statistic date and turn each result row into a PreRptAnaMainSchema held in the shared schemas
 * list. Where a row has money columns, they are passed through blPreRptYj.exchange with target
 * CNY. The row is then inserted, or its figures are added onto the stored row with the same
 * twelve-column key. prepareAnaMainData calls twenty of these methods in a fixed order inside one
 * transaction per day, and because all of them reuse the schemas list, each begins with initArr
 * and they must run one after another on an instance.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBPreRptAnaMain;
import com.sylarix.anarep.schema.PreRptAnaMainSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.utility.string.ChgDate;

/**
 * 预统计数据准备 预统计信息插入或更新 团队 1 非营业自用三者险及营业非出租三者险预统计数据 出单机构 + 代理代码 业务员任务号 使用性质 投保人群 业务来源 单团标志 车型 使用年限
 * 2 个人预统计数据 出单机构 + 业务员任务号 使用性质 客户群 业务来源 单团标志 车型 使用年限
 */
public class BLPreRptAnaMain 
{
	/**
	 * Working list of PreRptAnaMainSchema rows. The query methods replace it with the DB layer's
	 * result. Every prepare method clears it with initArr, fills it from its SELECT and then walks
	 * it by index to write rows, so after any call it holds only the rows of that call.
	 */
	private Vector schemas = new Vector();
	
    /**
     * A single instance is shared by both methods. Its only use here is converting amounts to CNY.
     */
    private BLPreRptYj blPreRptYj = new BLPreRptYj();
	
	/**
	 * Swaps in a fresh empty Vector rather than clearing the old one, so a reference to the
	 * previous list taken earlier keeps its elements. Every method that fills the list calls this
	 * first, so rows left by an earlier step are never written twice.
	 */
	public void initArr() throws Exception
	{
		//管理对象集合初始化
		this.schemas = new Vector();
	}
	
	/**
	 * Appends at the end, so getArr(0) through getArr(getSize()-1) return rows in the order they
	 * were added. The prepare methods rely on this to write rows in the order the SELECT produced
	 * them.
	 */
	public void setArr(PreRptAnaMainSchema iPreRptAnaMainSchema) throws Exception 
	{
		try
		{		
			//往集合中增加一个对象;	
			schemas.add(iPreRptAnaMainSchema);
		}
		catch(Exception e)
		{
			throw e;
		}
	}
	
	/**
	 * Returns the element at index cast to PreRptAnaMainSchema. An index outside 0..getSize()-1
	 * makes Vector.get throw ArrayIndexOutOfBoundsException, and the catch passes it on unchanged.
	 */
	public PreRptAnaMainSchema getArr(int index) throws Exception
	{
		PreRptAnaMainSchema preRptAnaMainSchema = null;
		try
		{		
			//返回指定位置的一个对象;;
			preRptAnaMainSchema = (PreRptAnaMainSchema)schemas.get(index);
		}
		catch(Exception e)
		{
			throw e;    			
		}
		return preRptAnaMainSchema;
	}

	/**
	 * Removes the element at index and shifts every later element down by one. For example, after
	 * remove(1) on rows a, b, c the list is a, c and c now sits at index 1, so a loop that removes
	 * while counting upward must not step past the index it just removed.
	 */
	public void remove(int index) throws Exception
	{
		try
		{		
			//移出指定位置的一个对象;;
			schemas.remove(index);
		}
		catch(Exception e)
		{
			throw e;    			
		}
	}

	/**
	 * Reports the current list length. The prepare loops call it on every pass, so the bound is
	 * read again each time.
	 */
	public int getSize() throws Exception
	{ 
		//返回对象集合的长度;
		return schemas.size();
	}
	
	/**
	 * 根据查询条件查询所需的记录集合。
	 * @param iWherePart 查询条件
	 */
	public void query(String iWherePart) throws UserException, Exception
	{
		// Reads QUERY_LIMIT_COUNT from SysConfig as the row limit. The property must be present
		// and hold an integer, with surrounding spaces allowed because of trim, or parsing fails
		// before any query runs.
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	/**
	 * Loads the PreRptAnaMain rows matching iWherePart into the list. A positive iLimitCount first
	 * counts the matches and throws UserException -98/-1003 when there are more than the limit.
	 * Zero or a negative limit skips the count. For example, a limit of 500 fails with 501 matches
	 * and proceeds with exactly 500.
	 */
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBPreRptAnaMain dbPreRptAnaMain = new DBPreRptAnaMain();
		if(iLimitCount > 0) 
		{
			//业务范围的约束
			if(dbPreRptAnaMain.getCount(iWherePart) > iLimitCount) throw new UserException(-98, -1003, "BLPreRptAnaMain.query");
		}
		//要执行的sql语句
		this.initArr();
		// iWherePart is appended straight after WHERE, so it must be a complete condition, such as
		// a column comparison, without the WHERE keyword itself.
		strSqlStatement = " SELECT * FROM PreRptAnaMain WHERE " + iWherePart ;
		// The collection returned by findByConditions replaces the list, so anything added with
		// setArr before this call is gone afterwards.
		this.schemas = dbPreRptAnaMain.findByConditions(strSqlStatement);	
	}

	/**
	 * 根据查询条件查询所需的记录集合。
	 * @param dbpool 数据库连接池
	 * @param iWherePart 查询条件
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
	{
		// Uses the same configured limit as the one-argument form, then delegates with the
		// caller's pool.
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	/**
	 * Runs the same limited query, but the SELECT goes through the caller's dbpool, so it sees
	 * whatever that pool's open transaction has written so far.
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBPreRptAnaMain dbPreRptAnaMain = new DBPreRptAnaMain();
		if(iLimitCount > 0) 
		{
			//业务范围的约束
			if(dbPreRptAnaMain.getCount(iWherePart) > iLimitCount) throw new UserException(-98, -1003, "BLPreRptAnaMain.query");
		}
		//要执行的sql语句
		this.initArr();
		strSqlStatement = " SELECT * FROM PreRptAnaMain WHERE " + iWherePart ;
		// The returned rows become the list, and getArr and getSize then read them by index.
		this.schemas = dbPreRptAnaMain.findByConditions(dbpool, strSqlStatement);	
	}
	
	/**
	 * Inserts every listed row through the caller's dbpool in list order, one insert per row. It
	 * neither starts nor ends a transaction, so when an insert fails the loop stops and the
	 * earlier inserts are left for the caller to commit or roll back.
	 */
	public void save(DbPool dbpool) throws Exception
	{		
		/**无关联 故直接保存*/
		DBPreRptAnaMain dbPreRptAnaMain = new DBPreRptAnaMain();	
		int i=0;
		for(i=0;i<this.schemas.size();i++)
		{
			// One DB object is reused for all rows. setSchema before each insert makes it write
			// the current row rather than the previous one.
			dbPreRptAnaMain.setSchema((PreRptAnaMainSchema)this.schemas.get(i));
			dbPreRptAnaMain.insert(dbpool);
		}
	}

	/**
	 * 在一个事务中保存集合中的全部记录，出错时回滚
	 */
	public void save() throws Exception
	{
		/**事务开始*/
		DbPool dbpool = new DbPool();
		// The pool is opened before the try, so a failure while opening propagates at once without
		// reaching rollback or close.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try
			{
				dbpool.beginTransaction();
				// All inserts run inside one transaction. Either every listed row is committed, or
				// on the first failure rollbackTransaction undoes the ones already inserted.
				this.save(dbpool);
				dbpool.commitTransaction();
			}
		catch(Exception e)
			{
				// The rollback runs before the rethrow, so the caller gets the original exception
				// and nothing from this save stays pending on the pool.
				dbpool.rollbackTransaction();

				throw e;
			}
		finally
			{
				// close runs after both commit and rollback, so the pool is released on either
				// path.
				dbpool.close();
			}
		/**事务结束*/
	}	
	
	/**
	 * <pre>
	 * 作用： 对车险单证汇总 数据入PreRptAnaMain表
	 * 来源表为：PrpCmainOrigin、PrpCinsured、PrpCitemCar
	 * 目的表为：PreRptAnaMain
	 * </pre>
	 * @param iStatisDate 统计日期
	 **/
	public void preparePolicySingle(DbPool dbpool, String iStatisDate) throws Exception
	{
		// The SELECT below takes class '05' policies underwritten on iStatisDate with underwrite
		// flag '1' or '3', insured flag '1' and insured nature '3' or '4'. It skips those whose
		// eighth OthFlag character is 'N' and keeps only policies whose ContractNo is NULL or
		// empty, which is why every row here gets MotorcadeFlag '1'.
		String strSQL = "";
		PreRptAnaMainSchema preRptAnaMainSchema = null;
		DBPreRptAnaMain dbPreRptAnaMain = null;
		int intReturn = 0;

		/**第一步：对车险单证汇总*/
		strSQL = " SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,A.BusinessNature," +
				 " A.StartDate," +
				 "A.Currency,B.InsuredNature,B.BusinessSort,C.UseNatureCode,C.CarKindCode,C.UseYears," +
				 " COUNT(*) AS PolicyCount," +
				 "SUM(A.SumAmount) AS SumAmount," +
				 " SUM(A.SumPremium) AS SumPremium," +
				 "SUM(C.PurchasePrice) AS PurchasePrice" +
				 " FROM PrpCmainOrigin A,PrpCinsured B,PrpCitemCar C" +
				 " WHERE A.PolicyNo=B.PolicyNo" +
				 " And A.PolicyNo=C.PolicyNo" +
				 " And A.UnderwriteEndDate IS NOT NULL" +
				 " And A.UnderwriteEndDate = '"+iStatisDate+"'" +
				 " And B.InsuredNature In ('3','4')" +
				 " And B.InsuredFlag='1'" +
				 " AND A.UnderWriteFlag IN ('1','3')" +
				 " And A.ClassCode='05'" +
				 //保单的OthFlag的第8位不等于N
				 " AND SUBSTR(A.OthFlag,8,1) != 'N'" +
				 " And (A.ContractNo IS NULL Or A.ContractNo='')" +
				 " GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,A.BusinessNature," +
				 " A.Currency,B.InsuredNature,B.BusinessSort,C.UseNatureCode,C.CarKindCode,C.UseYears,A.StartDate";
		try
		{
			// Clears the list first, because the previous step on this instance leaves its rows in
			// it and they would otherwise be written again.
			this.initArr();
			// Runs the grouped SELECT on the caller's pool. Each result row is one group of
			// policies that share the key columns, the currency and the StartDate, with a policy
			// count and three money sums.
			ResultSet rs = dbpool.query(strSQL);

			int ii = 0;

			while(rs.next())
			{
				ii++;
				
				// A new schema object per result row. The list stores references, so reusing one
				// object would leave every entry showing the last row's values.
				preRptAnaMainSchema = new PreRptAnaMainSchema();
				/**统计日期按统计日期 和 起期之后的做*/
				java.util.Date underWriteEndDate = DateFormat.getDateInstance().parse(iStatisDate);
				
				// If the policy starts after iStatisDate, StatisDate becomes the StartDate as
				// yyyy-mm-dd text and the row is counted on that later day. A start on or before
				// iStatisDate keeps iStatisDate exactly as the caller passed it.
				if(underWriteEndDate.before(rs.getDate("StartDate")))
					preRptAnaMainSchema.setStatisDate(rs.getDate("StartDate") + "");
				else
					preRptAnaMainSchema.setStatisDate(iStatisDate);
				// The key columns are copied as read. The getInfo lookup and the UPDATE filter
				// below both take their values from these fields, so all three stay consistent.
				preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
				preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
				preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
				preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
				preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
				preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
				preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
				// The flag is set as the literal '1' here and passed as the same literal to
				// getInfo. Both must stay equal, or the lookup never finds rows that this method
				// inserts.
				preRptAnaMainSchema.setMotorcadeFlag("1");
				preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
				/**防止出现NULL 空记录的使用年限记为0*/
				if(rs.getString("UseYears")==null||rs.getString("UseYears").trim().equals("")) 
				{
					preRptAnaMainSchema.setUseYears("0");
				}
				else
				{
					preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
				}
				/**投保人性质为“4”的保单按BusinessSort归类*/
				if(rs.getString("InsuredNature")!=null&&rs.getString("InsuredNature").trim().equals("4"))
					preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
				else
					preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
				// Tcol carries the policy currency from here to the conversion loop, where it is
				// cleared before the row is written.
				preRptAnaMainSchema.setTcol(rs.getString("Currency"));								
				// The group's COUNT(*) stored as decimal text. For example, seven policies give
				// "7", which the UPDATE later appends unquoted after PolicyCount+.
				preRptAnaMainSchema.setPolicyCount(rs.getInt("PolicyCount") + "");
				// getDouble returns 0 for a NULL sum. The text uses Java's double form, for
				// example 150000.0, or E notation such as 1.5E7 from ten million upward.
				preRptAnaMainSchema.setSumAmount(rs.getDouble("SumAmount") + "");
				preRptAnaMainSchema.setSumPremium(rs.getDouble("SumPremium") + "");
				preRptAnaMainSchema.setPurchasePrice(rs.getDouble("PurchasePrice") + "");
				// Rows are only collected here. Nothing is written until the result set has been
				// read to the end and closed.
				this.setArr(preRptAnaMainSchema);
			}

			// Closing the cursor first lets the write loop issue its own lookups, inserts and
			// updates on the same pool.
			rs.close();	
			/**采用汇率将金额折算为人民币，再插入或累加到PreRptAnaMain*/
			for(int i=0;i<this.getSize();i++)
			{
				// Rows are processed in SELECT order. When two rows share a key, for instance
				// because they differ only in currency or in a StartDate that falls on or before
				// iStatisDate, the earlier row inserts and the later one adds onto it.
				preRptAnaMainSchema = this.getArr(i);
				// The currency is read before conversion because Tcol is cleared a few lines
				// below.
				String currency = preRptAnaMainSchema.getTcol();
				// SumAmount, SumPremium and PurchasePrice are each passed to exchange with the row
				// currency, the target "CNY" and iStatisDate, and the returned text replaces the
				// original. The rate date is iStatisDate even when the row's StatisDate moved to a
				// later StartDate.
				preRptAnaMainSchema.setSumAmount(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getSumAmount(),iStatisDate));
				preRptAnaMainSchema.setSumPremium(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getSumPremium(),iStatisDate));
				preRptAnaMainSchema.setPurchasePrice(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getPurchasePrice(),iStatisDate));
				// Clearing Tcol keeps the currency code out of the stored row, so the stored
				// amounts carry no currency marker.
				preRptAnaMainSchema.setTcol("");
				// A new DB object per row, so the setSchema and insert below act on this row
				// alone.
				dbPreRptAnaMain = new DBPreRptAnaMain();
				// Looks up the full twelve-column key. The argument order differs from the
				// schema's column order, with AgentCode before Handler1Code, and the flag is
				// passed as the literal '1'.
				intReturn = dbPreRptAnaMain.getInfo(dbpool,preRptAnaMainSchema.getStatisDate(),preRptAnaMainSchema.getClassCode(),
												    preRptAnaMainSchema.getRiskCode(),preRptAnaMainSchema.getComCode(),
												    preRptAnaMainSchema.getAgentCode(),preRptAnaMainSchema.getHandler1Code(),
												    preRptAnaMainSchema.getUseNatureCode(),preRptAnaMainSchema.getBusinessNature(),
												    "1",preRptAnaMainSchema.getCarKindCode(),preRptAnaMainSchema.getUseYears(),
												    preRptAnaMainSchema.getInsuredNature());
				// The code treats a return of 100 as no matching row. Every other return value
				// goes to the accumulating UPDATE.
				if(intReturn == 100)
				{
					dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
					// A new key row is inserted with the converted amounts and the count as they
					// stand in the schema.
					dbPreRptAnaMain.insert(dbpool);
				}
				else
				{
					// Adds this group's count and converted amounts onto the stored row instead of
					// replacing them. For example, a stored PolicyCount of 4 and SumPremium of
					// 3000.0, plus a group of 2 policies with 1200.0, become 6 and 4200.0.
					strSQL = " UPDATE PreRptAnaMain SET PolicyCount=PolicyCount+"+preRptAnaMainSchema.getPolicyCount()+","
							+ "SumAmount=SumAmount+"+preRptAnaMainSchema.getSumAmount()+","
							+ "SumPremium=SumPremium+"+preRptAnaMainSchema.getSumPremium()+","
							+ "PurchasePrice=PurchasePrice+"+preRptAnaMainSchema.getPurchasePrice()
							+ " WHERE ClassCode='"+preRptAnaMainSchema.getClassCode()+"'"
							+ " AND RiskCode='"+preRptAnaMainSchema.getRiskCode()+"'"
							+ " AND ComCode='"+preRptAnaMainSchema.getComCode()+"'"
							+ " AND Handler1Code='"+preRptAnaMainSchema.getHandler1Code()+"'"
							+ " AND MotorcadeFlag='"+preRptAnaMainSchema.getMotorcadeFlag()+"'"
							+ " AND StatisDate='"+preRptAnaMainSchema.getStatisDate()+"'";
					// For each optional key column, a blank value matches NULL or '' and any other
					// value is compared trimmed. trim is called on the getter result, so these
					// getters must return a string here.
					if(preRptAnaMainSchema.getAgentCode().trim().equals(""))
						strSQL = strSQL + " And (AgentCode Is NULL Or AgentCode='') ";
					else
						strSQL = strSQL + " And AgentCode = '"
										+preRptAnaMainSchema.getAgentCode().trim()+"'";
					if(preRptAnaMainSchema.getUseNatureCode().trim().equals(""))
						strSQL = strSQL + " And (UseNatureCode Is NULL Or UseNatureCode='') ";
					else
						strSQL = strSQL + " And UseNatureCode = '"
										 +preRptAnaMainSchema.getUseNatureCode().trim()+"'";
					if(preRptAnaMainSchema.getBusinessNature().trim().equals(""))
						strSQL = strSQL + " And (BusinessNature Is NULL Or BusinessNature='') ";
					else
						strSQL = strSQL + " And BusinessNature = '"
										 +preRptAnaMainSchema.getBusinessNature().trim()+"'";
					if(preRptAnaMainSchema.getCarKindCode().trim().equals(""))
						strSQL = strSQL + " And (CarKindCode Is NULL Or CarKindCode='') ";
					else
						strSQL = strSQL + " And CarKindCode = '"
										 +preRptAnaMainSchema.getCarKindCode().trim()+"'";
					if(preRptAnaMainSchema.getUseYears().trim().equals(""))
						strSQL = strSQL + " And (UseYears Is NULL Or UseYears='') ";
					else
						strSQL = strSQL + " And UseYears = '"
										 +preRptAnaMainSchema.getUseYears().trim()+"'";
					if(preRptAnaMainSchema.getInsuredNature().trim().equals(""))
						strSQL = strSQL + " And (InsuredNature Is NULL Or InsuredNature='') ";
					else
						strSQL = strSQL + " And InsuredNature = '"
										 +preRptAnaMainSchema.getInsuredNature().trim()+"'";
					// The UPDATE runs on dbpool, so it joins the caller's transaction, and the
					// next getInfo in this loop sees the new totals.
					dbpool.update(strSQL);
				}
			}
		}
		catch(SQLException se)
		{	 
			// SQL errors propagate unchanged. Rows this step already wrote remain in the caller's
			// open transaction, and prepareAnaMainData rolls them back.
			throw se;
		}
		catch(Exception e)
		{	 
			throw e;
		}
	}

	/**
	 * Doubles each single quote so a value can sit inside a quoted SQL literal, for example O'Neil
	 * becomes O''Neil; null is returned as null.
	 */
	private static String escapeSql(String value) {
		// Replacing each ' with '' is how a quote is written inside an SQL string literal. A value
		// with no quotes comes back equal to the input.
		return value == null ? null : value.replace("'", "''");
	}

	
	/**
	 * 汽车综合 导入预统计得数据
	 * @param dbpool
	 * @param iStatisDate
	 * @throws Exception
	 */
	public void preparePolicyMotorcade(DbPool dbpool, String iStatisDate) throws Exception {
		String strSQL = "";
		PreRptAnaMainSchema preRptAnaMainSchema = null;
		// Rows written here always carry flag "2"; the single-vehicle method uses "1" for policies
		// without a contract number.
		String strMotorcadeFlag = "2";
		DBPreRptAnaMain dbPreRptAnaMain = null;
		int intReturn = 0;
		
		// The GROUP BY columns are the statistic key, so the COUNT and SUMs are per key. StartDate
		// is grouped too, so one key can produce several result rows that later merge into one
		// stored row.
		strSQL = new StringBuilder(
				" SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,A.BusinessNature, A.StartDate,A.Currency,B.InsuredNature,B.BusinessSort,C.UseNatureCode,C.CarKindCode,C.UseYears, COUNT(*) AS PolicyCount,SUM(A.SumAmount) AS SumAmount, SUM(A.SumPremium) AS SumPremium,SUM(C.PurchasePrice) AS PurchasePrice FROM PrpCmainOrigin A,PrpCinsured B,PrpCitemCar C WHERE A.PolicyNo=B.PolicyNo And A.PolicyNo=C.PolicyNo And A.UnderwriteEndDate IS NOT NULL And A.UnderwriteEndDate = '").append(
				escapeSql(iStatisDate)).append("'")
		.append(" And B.InsuredNature In ('3','4')").append(//投保人性质
				" And B.InsuredFlag='1' AND A.UnderWriteFlag IN ('1','3')").append(
				" And A.ClassCode='05' AND SUBSTR(A.OthFlag,8,1) != 'N'")
				.append(" And A.ContractNo IS Not NULL")
				.append(
						" GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,A.BusinessNature,").append(
						" A.Currency,B.InsuredNature,B.BusinessSort,C.UseNatureCode,C.CarKindCode,C.UseYears,A.StartDate")
				.toString();
		try {
			initArr();
			// The whole result set is collected first and the rows are saved only after rs is
			// closed.
			ResultSet rs = dbpool.query(strSQL);
			int ii = 0;
			while (rs.next()) {
				// A new schema for each group row, since the list keeps a reference to every one.
				preRptAnaMainSchema = new PreRptAnaMainSchema();
				
				// The date is parsed with the default-locale date format, so iStatisDate must
				// match that format or a ParseException ends the run.
				Date underWriteEndDate = DateFormat.getDateInstance().parse(iStatisDate);
				// A policy that starts after its underwrite date is counted on its start date.
				// java.sql.Date prints as yyyy-mm-dd, for example 2024-03-05.
				if(underWriteEndDate.before(rs.getDate("StartDate"))){
					//如果核保日期小于起期则统计日期取起期
					preRptAnaMainSchema.setStatisDate(rs.getDate("StartDate")+"");
				}else{
					// When the start date is on or before iStatisDate, the row keeps iStatisDate
					// exactly as the caller passed it, so rows of one run share one StatisDate
					// text.
					preRptAnaMainSchema.setStatisDate(iStatisDate);
				}

				// The key columns are copied unchanged. Trimming and quote doubling happen only
				// when the UPDATE filter is built.
				preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
				preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
				preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
				preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
				preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
				preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
				preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
				// strMotorcadeFlag is used both here and in the getInfo call, so the stored flag
				// and the lookup flag cannot drift apart.
				preRptAnaMainSchema.setMotorcadeFlag(strMotorcadeFlag);
				preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
				// A blank or null UseYears is stored as "0", so the key column always has a value.
				if (rs.getString("UseYears") != null && !rs.getString("UseYears").trim().equals("")) {
					preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
				} else {
					preRptAnaMainSchema.setUseYears("0");
				}
				// For insured nature "4", BusinessSort is stored in the InsuredNature column
				// instead.
				if ((rs.getString("InsuredNature") != null) && rs.getString("InsuredNature").trim().equals("4")) {
					preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
				} else {
					preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
				}
				// Tcol temporarily holds A.Currency so that the write loop knows which currency to
				// convert from.
				preRptAnaMainSchema.setTcol(rs.getString("Currency"));
				// COUNT(*) counts the joined rows in the group, which is one per policy when each
				// policy has one matching insured row and one car row.
				preRptAnaMainSchema.setPolicyCount(rs.getInt("PolicyCount") + "");
				preRptAnaMainSchema.setSumAmount(rs.getDouble("SumAmount") + "");
				preRptAnaMainSchema.setSumPremium(rs.getDouble("SumPremium") + "");
				preRptAnaMainSchema.setPurchasePrice(rs.getDouble("PurchasePrice") + "");
				// Buffered only. Writing waits until the cursor is closed.
				setArr(preRptAnaMainSchema);
			}
			rs.close();
			// 保存记录

			for (int i = 0; i < getSize(); i++) {
				// Each buffered row is converted and then either inserted or added to the stored
				// totals, in the order the SELECT returned them.
				preRptAnaMainSchema = getArr(i);
				// 货币转换
				String currency = preRptAnaMainSchema.getTcol();
				// Amounts are converted to CNY at the statistic-date rate before the lookup, so
				// the stored totals and the values added on update are in one currency.
				preRptAnaMainSchema.setSumAmount(blPreRptYj.exchange(dbpool, currency, "CNY", preRptAnaMainSchema
						.getSumAmount(), iStatisDate));
				preRptAnaMainSchema.setSumPremium(blPreRptYj.exchange(dbpool, currency, "CNY", preRptAnaMainSchema
						.getSumPremium(), iStatisDate));
				preRptAnaMainSchema.setPurchasePrice(blPreRptYj.exchange(dbpool, currency, "CNY", preRptAnaMainSchema
						.getPurchasePrice(), iStatisDate));
				// The currency is cleared after conversion, so the stored row does not record the
				// source currency.
				preRptAnaMainSchema.setTcol("");
				
				dbPreRptAnaMain = new DBPreRptAnaMain();
				// An existing row is looked up on the full statistic key. A return of 100 is taken
				// to mean that no row matched.
				intReturn = dbPreRptAnaMain.getInfo(dbpool, preRptAnaMainSchema.getStatisDate(),
						preRptAnaMainSchema.getClassCode(), preRptAnaMainSchema.getRiskCode(), preRptAnaMainSchema
								.getComCode(), preRptAnaMainSchema.getAgentCode(), preRptAnaMainSchema
								.getHandler1Code(), preRptAnaMainSchema.getUseNatureCode(), preRptAnaMainSchema
								.getBusinessNature(), strMotorcadeFlag, preRptAnaMainSchema.getCarKindCode(),
						preRptAnaMainSchema.getUseYears(), preRptAnaMainSchema.getInsuredNature());
				//无则插入
				if (intReturn == 100) {
					// b)插入新的预统计
					dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
					// The inserted row holds the converted amounts, an empty Tcol and flag "2", so
					// later rows of this run with the same key take the UPDATE branch.
					dbPreRptAnaMain.insert(dbpool);
				} else {
					//有则累加
					strSQL = new StringBuilder(" UPDATE PreRptAnaMain SET PolicyCount=PolicyCount+").append(
							preRptAnaMainSchema.getPolicyCount()).append(",").append("SumAmount=SumAmount+").append(
							preRptAnaMainSchema.getSumAmount()).append(",").append("SumPremium=SumPremium+").append(
							preRptAnaMainSchema.getSumPremium()).append(",").append("PurchasePrice=PurchasePrice+")
							.append(preRptAnaMainSchema.getPurchasePrice()).append(" WHERE ClassCode='").append(
									escapeSql(preRptAnaMainSchema.getClassCode())).append("'").append(" AND RiskCode='").append(
									escapeSql(preRptAnaMainSchema.getRiskCode())).append("'").append(" AND ComCode='").append(
									escapeSql(preRptAnaMainSchema.getComCode())).append("'").append(" AND Handler1Code='").append(
									escapeSql(preRptAnaMainSchema.getHandler1Code())).append("'").append(" AND MotorcadeFlag='")
							.append(escapeSql(preRptAnaMainSchema.getMotorcadeFlag())).append("'").append(" AND StatisDate='")
							.append(escapeSql(preRptAnaMainSchema.getStatisDate())).append("'").toString();
					
					// An empty key value must match a stored NULL as well as '', because values
					// read from the database may be either.
					if( preRptAnaMainSchema.getAgentCode().trim().equals("")) {
						strSQL = strSQL + " And (AgentCode Is NULL Or AgentCode='') ";
					}else {
						strSQL = strSQL + " And AgentCode = '"+escapeSql(preRptAnaMainSchema.getAgentCode().trim())+"'";
					}
					if( preRptAnaMainSchema.getUseNatureCode().trim().equals("")) {
						strSQL = strSQL + " And (UseNatureCode Is NULL Or UseNatureCode='') ";
					}else {
						strSQL = strSQL + " And UseNatureCode = '"+escapeSql(preRptAnaMainSchema.getUseNatureCode().trim())+"'";
					}
					if( preRptAnaMainSchema.getBusinessNature().trim().equals("")) {
						strSQL = strSQL + " And (BusinessNature Is NULL Or BusinessNature='') ";
					}else {
						strSQL = strSQL + " And BusinessNature = '"+escapeSql(preRptAnaMainSchema.getBusinessNature().trim())+"'";
					}
					if( preRptAnaMainSchema.getCarKindCode().trim().equals("")) {
						strSQL = strSQL + " And (CarKindCode Is NULL Or CarKindCode='') ";
					}else {
						strSQL = strSQL + " And CarKindCode = '"+escapeSql(preRptAnaMainSchema.getCarKindCode().trim())+"'";
					}
					if( preRptAnaMainSchema.getUseYears().trim().equals("")) {
						strSQL = strSQL + " And (UseYears Is NULL Or UseYears='') ";
					}else {
						strSQL = strSQL + " And UseYears = '"+escapeSql(preRptAnaMainSchema.getUseYears().trim())+"'";
					}
					if( preRptAnaMainSchema.getInsuredNature().trim().equals("")) {
						strSQL = strSQL + " And (InsuredNature Is NULL Or InsuredNature='') ";
					}else {
						strSQL = strSQL + " And InsuredNature = '"+escapeSql(preRptAnaMainSchema.getInsuredNature().trim())+"'";
					}
					// Runs the accumulated UPDATE on the caller's pool. The next row's getInfo in
					// this loop sees its effect, so three rows with one key give one insert and
					// two additions.
					dbpool.update(strSQL);
				}
			}
		} catch (SQLException se) {
			// Both catches rethrow unchanged, so the caller sees the original exception. Rows
			// saved before the failure stay saved unless the caller rolls them back.
			throw se;
		} catch (Exception e) {
			throw e;
		}

	}

	/**
	 * 准备预统计汽车单三者数据 选择单车三者险
	 * @param dbpool
	 *            数据库连接
	 * @param iStatisDate
	 *            上一个日期
	 * @throws SQLException
	 *             抛出SQL异常错误
	 * @throws Exception
	 *             抛出异常
	 */
	public void preparePolicySingleCheAndSan(DbPool dbpool, String iStatisDate) throws Exception {
		String strSQL = "";
		PreRptAnaMainSchema preRptAnaMainSchema = null;
		// Flag "1" marks policies without a ContractNo. It is stored on every schema and reused in
		// the getInfo call, so lookup and insert agree.
		String strMotorcadeFlag = "1";
		DBPreRptAnaMain dbPreRptAnaMain = null;
		int intReturn = 0;

		// KindCode is in the GROUP BY, so a key holding both A and B coverage yields two rows. The
		// first of them inserts and the second finds that row and adds onto it.
		strSQL = new StringBuilder(
				" SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,A.BusinessNature, A.Currency,B.InsuredNature,B.BusinessSort,C.UseNatureCode,C.CarKindCode,C.UseYears, D.KindCode,SUM(D.Amount) AS Amount,A.StartDate FROM PrpCmainOrigin A,PrpCinsured B,PrpCitemCar C,PrpCitemKindOrigin D WHERE A.PolicyNo=B.PolicyNo And A.PolicyNo=C.PolicyNo And A.PolicyNo=D.PolicyNo And A.UnderwriteEndDate IS NOT NULL And A.UnderwriteEndDate = '").append(
				escapeSql(iStatisDate)).append("'")
				.append(" And B.InsuredNature In ('3','4')").append(//投保人性质
						" AND A.UnderWriteFlag IN ('1','3') And SubStr(A.OthFlag,4,1)<>'1'").append(
						" And (A.ContractNo IS NULL Or A.ContractNo='')")
				.append(
						" And A.ClassCode='05' AND SUBSTR(A.OthFlag,8,1) != 'N'").append(//汽车 业务所属
						" And B.InsuredFlag='1' And D.KindCode In ('A','B')")
				.append(
						" GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,A.BusinessNature,").append(
						" A.Currency,B.InsuredNature,B.BusinessSort,C.UseNatureCode,C.CarKindCode,C.UseYears,D.KindCode,A.StartDate")
				.toString();
		// Fills the list from the SELECT, closes the cursor, then converts and writes each row.
		// Compared with the policy-count step, this SELECT adds the coverage table, keeps only
		// kinds A and B and also requires the fourth OthFlag character to differ from '1'.
		try {
			initArr();
			// Each result row is one group per key, currency, kind and StartDate, with
			// SUM(D.Amount) for that kind only. There is no policy count in this step.
			ResultSet rs = dbpool.query(strSQL);
			int ii = 0;
			while (rs.next()) {
				preRptAnaMainSchema = new PreRptAnaMainSchema();
				// The parsed date is the same on every pass. It is compared with each row's
				// StartDate to choose the statistic date.
				Date underWriteEndDate = DateFormat.getDateInstance().parse(iStatisDate);
				// A policy that starts after its underwrite date is counted on its start date,
				// printed as yyyy-mm-dd.
				if(underWriteEndDate.before(rs.getDate("StartDate"))){
					//如果核保日期小于起期则统计日期取起期
					preRptAnaMainSchema.setStatisDate(rs.getDate("StartDate")+"");
				}else{
					// A StartDate on or before iStatisDate keeps the caller's date text, so the
					// row lines up with the policy-count rows written for the same day.
					preRptAnaMainSchema.setStatisDate(iStatisDate);
				}
				// Key columns as read. They must equal those of the count step for the amounts to
				// be added onto the same stored row.
				preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
				preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
				preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
				preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
				preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
				preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
				preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
				preRptAnaMainSchema.setMotorcadeFlag(strMotorcadeFlag);
				preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
				// Blank or null UseYears becomes "0" here too, which gives the same key as the
				// policy-count rows of the same vehicle group.
				if (rs.getString("UseYears") != null && !rs.getString("UseYears").trim().equals("")) {
					preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
				} else {
					preRptAnaMainSchema.setUseYears("0");
				}
				// Nature '4' rows take BusinessSort as InsuredNature, as in the count steps, so
				// both steps address one key row.
				if ((rs.getString("InsuredNature") != null) && rs.getString("InsuredNature").trim().equals("4")) {
					preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
				} else {
					preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
				}
				// The currency stays in Tcol until the conversion loop.
				preRptAnaMainSchema.setTcol(rs.getString("Currency"));
				// Each row fills only its own kind's amount and sets the other to "0". When rows
				// merge, the update adds 0 to the other column and leaves it unchanged. For
				// example, A=50000 and B=100000 end up as CarDemAmount 50000 and ThirdAmount
				// 100000.
				if (rs.getString("KindCode") != null && rs.getString("KindCode").equals("A")) {
					preRptAnaMainSchema.setCarDemAmount(rs.getDouble("Amount") + "");
					preRptAnaMainSchema.setThirdAmount("0");
				} else if (rs.getString("KindCode") != null && rs.getString("KindCode").equals("B")) {
					preRptAnaMainSchema.setThirdAmount(rs.getDouble("Amount") + "");
					preRptAnaMainSchema.setCarDemAmount("0");
				}
				// Buffered. No write happens until the cursor is closed.
				setArr(preRptAnaMainSchema);
			}
			rs.close();
			// 保存记录
			for (int i = 0; i < getSize(); i++) {
				// Rows are written in SELECT order. With both kinds present for a key, the first
				// row either inserts or adds, and the second always adds.
				preRptAnaMainSchema = getArr(i);
				// 货币转换
				String currency = preRptAnaMainSchema.getTcol();
				// Both amounts are converted to CNY before the lookup, so the value added on
				// update is in the same currency as the stored total.
				preRptAnaMainSchema.setCarDemAmount(blPreRptYj.exchange(dbpool, currency, "CNY", preRptAnaMainSchema
						.getCarDemAmount(), iStatisDate));
				// For a kind A row this also converts the "0" placeholder in ThirdAmount, so both
				// columns always go through exchange.
				preRptAnaMainSchema.setThirdAmount(blPreRptYj.exchange(dbpool, currency, "CNY", preRptAnaMainSchema
						.getThirdAmount(), iStatisDate));
				// Clears the currency so it is not stored with the row.
				preRptAnaMainSchema.setTcol("");

				//a) 查找预统计表中是否有相同数据
				dbPreRptAnaMain = new DBPreRptAnaMain();
				// The key is the same as in the fleet method apart from the flag, so rows from the
				// two methods never merge.
				intReturn = dbPreRptAnaMain.getInfo(dbpool, preRptAnaMainSchema.getStatisDate(),
						preRptAnaMainSchema.getClassCode(), preRptAnaMainSchema.getRiskCode(), preRptAnaMainSchema
								.getComCode(), preRptAnaMainSchema.getAgentCode(), preRptAnaMainSchema
								.getHandler1Code(), preRptAnaMainSchema.getUseNatureCode(), preRptAnaMainSchema
								.getBusinessNature(), strMotorcadeFlag, preRptAnaMainSchema.getCarKindCode(),
						preRptAnaMainSchema.getUseYears(), preRptAnaMainSchema.getInsuredNature());

				//无相同则插入, 有相同则累加
				if (intReturn == 100) {
					//插入新的预统计
					dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
					// This step sets no count or premium fields on the schema, only the key
					// columns and the two coverage amounts, so an inserted row carries just those.
					dbPreRptAnaMain.insert(dbpool);
				} else {
					// b)有相同的进行累计
					strSQL = new StringBuilder(" UPDATE PreRptAnaMain SET CarDemAmount=CarDemAmount+").append(
							preRptAnaMainSchema.getCarDemAmount()).append(",").append("ThirdAmount=ThirdAmount+")
							.append(preRptAnaMainSchema.getThirdAmount()).append(" WHERE ClassCode='").append(
									escapeSql(preRptAnaMainSchema.getClassCode())).append("'").append(" AND RiskCode='").append(
									escapeSql(preRptAnaMainSchema.getRiskCode())).append("'").append(" AND ComCode='").append(
									escapeSql(preRptAnaMainSchema.getComCode())).append("'").append(" AND Handler1Code='").append(
									escapeSql(preRptAnaMainSchema.getHandler1Code())).append("'").append(" AND MotorcadeFlag='")
							.append(escapeSql(preRptAnaMainSchema.getMotorcadeFlag())).append("'").append(" AND StatisDate='")
							.append(escapeSql(preRptAnaMainSchema.getStatisDate())).append("'").toString();
					
					// An empty key value must match a stored NULL as well as ''.
					if( preRptAnaMainSchema.getAgentCode().trim().equals("")) {
						strSQL = strSQL + " And (AgentCode Is NULL Or AgentCode='') ";
					}else {
						strSQL = strSQL + " And AgentCode = '"+escapeSql(preRptAnaMainSchema.getAgentCode().trim())+"'";
					}
					if( preRptAnaMainSchema.getUseNatureCode().trim().equals("")) {
						strSQL = strSQL + " And (UseNatureCode Is NULL Or UseNatureCode='') ";
					}else {
						strSQL = strSQL + " And UseNatureCode = '"+escapeSql(preRptAnaMainSchema.getUseNatureCode().trim())+"'";
					}
					if( preRptAnaMainSchema.getBusinessNature().trim().equals("")) {
						strSQL = strSQL + " And (BusinessNature Is NULL Or BusinessNature='') ";
					}else {
						strSQL = strSQL + " And BusinessNature = '"+escapeSql(preRptAnaMainSchema.getBusinessNature().trim())+"'";
					}
					if( preRptAnaMainSchema.getCarKindCode().trim().equals("")) {
						strSQL = strSQL + " And (CarKindCode Is NULL Or CarKindCode='') ";
					}else {
						strSQL = strSQL + " And CarKindCode = '"+escapeSql(preRptAnaMainSchema.getCarKindCode().trim())+"'";
					}
					if( preRptAnaMainSchema.getUseYears().trim().equals("")) {
						strSQL = strSQL + " And (UseYears Is NULL Or UseYears='') ";
					}else {
						strSQL = strSQL + " And UseYears = '"+escapeSql(preRptAnaMainSchema.getUseYears().trim())+"'";
					}
					if( preRptAnaMainSchema.getInsuredNature().trim().equals("")) {
						strSQL = strSQL + " And (InsuredNature Is NULL Or InsuredNature='') ";
					}else {
						strSQL = strSQL + " And InsuredNature = '"+escapeSql(preRptAnaMainSchema.getInsuredNature().trim())+"'";
					}
					// Adds the converted coverage amounts to the stored row through the caller's
					// pool and transaction.
					dbpool.update(strSQL);
				}
			}
		} catch (SQLException se) {
			throw se;
		} catch (Exception e) {
			throw e;
		} 
	}

    /**
     * Adds the amounts of type A and B cover on motorcade policies underwritten on iStatisDate
     * into PreRptAnaMain, with MotorcadeFlag "2". Only policies with a ContractNo are selected,
     * and rows are grouped per key and currency.
     */
    public void preparePolicyMotorCheAndSan(DbPool dbpool, String iStatisDate)
            throws Exception {
        // 参与运算的SQL语句
        String strSQL = "";
        // 临时变量
        // 数组对象用于循环操作
        PreRptAnaMainSchema preRptAnaMainSchema = null;
        // 处理对象
        DBPreRptAnaMain dbPreRptAnaMain = null;
        // 操作结果
        int intReturn = 0;

        // 获取相关的数据
        strSQL = new StringBuilder(" SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,A.BusinessNature, ").
                append("A.Currency,B.InsuredNature,B.BusinessSort,C.UseNatureCode,C.CarKindCode,C.UseYears, ").
                append("D.KindCode,SUM(D.Amount) AS Amount,A.StartDate FROM PrpCmainOrigin A,PrpCinsured B,PrpCitemCar C,PrpCitemKindOrigin D ").
                append("WHERE A.PolicyNo=B.PolicyNo And A.PolicyNo=C.PolicyNo And A.PolicyNo=D.PolicyNo ").
                append("And A.UnderwriteEndDate IS NOT NULL And A.UnderwriteEndDate = '").
                append(quote(iStatisDate)).append("'").
                append(" And B.InsuredNature In ('3','4')").
                append(" AND A.UnderWriteFlag IN ('1','3') And SubStr(A.OthFlag,4,1)<>'1'").
                append(" And A.ContractNo IS Not NULL ").
                append(" And A.ClassCode='05' AND SUBSTR(A.OthFlag,8,1) != 'N'").
                append(" And B.InsuredFlag='1' And D.KindCode In ('A','B')").
                append(" GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,A.BusinessNature,").
                append(" A.Currency,B.InsuredNature,B.BusinessSort,C.UseNatureCode,C.CarKindCode,C.UseYears,D.KindCode,A.StartDate").toString();
        // Follows the same sequence as the single-vehicle coverage step (fill, close, convert,
        // write), but for policies with a ContractNo and flag "2".
        try {
            // 初始化数组
            this.initArr();
            // Each result row is a group per key, currency, kind and StartDate.
            ResultSet rs = dbpool.query(strSQL);
            int ii = 0;
            while (rs.next()) {
                preRptAnaMainSchema = new PreRptAnaMainSchema();
                // 生效日期在统计日期之后时,以生效日期作为统计日期
                java.util.Date underWriteEndDate = DateFormat.getDateInstance().parse(iStatisDate);
                // A row whose StartDate is later is filed under that date. It is written via
                // java.sql.Date's yyyy-mm-dd text, not as iStatisDate was given.
                if (underWriteEndDate.before(rs.getDate("StartDate")))
                    preRptAnaMainSchema.setStatisDate(rs.getDate("StartDate") + "");
                else
                    preRptAnaMainSchema.setStatisDate(iStatisDate);
                //主键
                preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
                preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
                preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
                preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
                preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
                preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
                preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
                // "2" marks motorcade business here. The same literal is passed to getInfo below,
                // so the lookup key matches the row that gets inserted.
                preRptAnaMainSchema.setMotorcadeFlag("2");
                preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
                // A blank or null UseYears is stored as "0", so the key column always holds a
                // value.
                if (rs.getString("UseYears") == null || rs.getString("UseYears").trim().equals("")) {
                    preRptAnaMainSchema.setUseYears("0");
                } else {
                    preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
                }
                // For InsuredNature "4" the BusinessSort code takes its place in the InsuredNature
                // column. Other values are kept as they are.
                if (rs.getString("InsuredNature") != null &&
                        rs.getString("InsuredNature").trim().equals("4")) {
                    preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
                } else {
                    preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
                }
                // Tcol holds the policy currency only until the conversion loop below, which turns
                // every amount into CNY and then clears it.
                preRptAnaMainSchema.setTcol(rs.getString("Currency"));

                // The query admits only kinds A and B. Each row therefore fills one amount column
                // and sets the other to "0". getDouble gives 0 for a SQL NULL sum.
                if (rs.getString("KindCode") != null && rs.getString("KindCode").equals("A")) {
                    // Kind A goes to CarDemAmount. For example, SUM(D.Amount) of 80000 becomes
                    // "80000.0", and ThirdAmount is set to "0" so the UPDATE adds nothing to it.
                    preRptAnaMainSchema.setCarDemAmount(rs.getDouble("Amount") + "");
                    preRptAnaMainSchema.setThirdAmount("0");
                } else if (rs.getString("KindCode") != null && rs.getString("KindCode").equals("B")) {
                    // Kind B goes to ThirdAmount, with CarDemAmount set to "0" for the same
                    // reason.
                    preRptAnaMainSchema.setThirdAmount(rs.getDouble("Amount") + "");
                    preRptAnaMainSchema.setCarDemAmount("0");
                }
                this.setArr(preRptAnaMainSchema);
            }
            // Conversion and writing start only after the result set is closed. All rows are
            // collected first, then each one makes its own exchange and lookup queries.
            rs.close();
            //进行大小币种的转换
          for (int i = 0; i < getSize(); i++) {
                // Rows are taken in list order, which is the SELECT order.
                preRptAnaMainSchema = this.getArr(i);
                String currency = preRptAnaMainSchema.getTcol();
                // Both amount strings, including any "0" placeholder, are passed to exchange with
                // the row currency and iStatisDate.
                preRptAnaMainSchema.setCarDemAmount(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getCarDemAmount(),iStatisDate));
                preRptAnaMainSchema.setThirdAmount(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getThirdAmount(),iStatisDate));
                preRptAnaMainSchema.setTcol("");
                dbPreRptAnaMain = new DBPreRptAnaMain();
                // The key passed here covers date, class, risk, company, agent, handler, use
                // nature, business nature, motorcade flag, car kind, use years and insured nature.
                // It must match the WHERE clause of the UPDATE below.
                intReturn = dbPreRptAnaMain.getInfo(dbpool, preRptAnaMainSchema.getStatisDate(), preRptAnaMainSchema.getClassCode(), preRptAnaMainSchema.getRiskCode(), preRptAnaMainSchema.getComCode(), preRptAnaMainSchema.getAgentCode(), preRptAnaMainSchema.getHandler1Code(), preRptAnaMainSchema.getUseNatureCode(), preRptAnaMainSchema.getBusinessNature(), "2", preRptAnaMainSchema.getCarKindCode(), preRptAnaMainSchema.getUseYears(), preRptAnaMainSchema.getInsuredNature());
                // 100 means no row exists for this key, so a new one is inserted. Any other result
                // adds the amounts onto the existing row.
                if (intReturn == 100) { //数据库没有这条记录
                    dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
                    // A new key row is inserted with the two amounts. A second kind for the same
                    // key then takes the UPDATE branch and fills its own column.
                    dbPreRptAnaMain.insert(dbpool);
                } else {
                    //数据库已经含有这条记录
                    strSQL = new StringBuilder(" UPDATE PreRptAnaMain SET ").
                            append("CarDemAmount=CarDemAmount+").append(preRptAnaMainSchema.getCarDemAmount()).append(",").
                            append("ThirdAmount=ThirdAmount+").append(preRptAnaMainSchema.getThirdAmount()).
                            append(" WHERE ClassCode='").append(quote(preRptAnaMainSchema.getClassCode())).append("'").
                            append(" AND RiskCode='").append(quote(preRptAnaMainSchema.getRiskCode())).append("'").
                            append(" AND ComCode='").append(quote(preRptAnaMainSchema.getComCode())).append("'").
                            append(" AND Handler1Code='").append(quote(preRptAnaMainSchema.getHandler1Code())).append("'").
                            append(" AND MotorcadeFlag='").append(quote(preRptAnaMainSchema.getMotorcadeFlag())).append("'").
                            append(" AND StatisDate='").append(quote(preRptAnaMainSchema.getStatisDate())).append("'").toString();
                    // An empty key field matches a stored NULL or ''. This way rows inserted with
                    // blank values are found again.
                    if (preRptAnaMainSchema.getAgentCode().trim().equals("")) {
                        strSQL += " And (AgentCode Is NULL Or AgentCode='') ";
                    } else {
                        strSQL += " And AgentCode = '" + quote(preRptAnaMainSchema.getAgentCode().trim()) + "'";
                    }
                    if (preRptAnaMainSchema.getUseNatureCode().trim().equals("")) {
                        strSQL += " And (UseNatureCode Is NULL Or UseNatureCode='') ";
                    } else {
                        strSQL += " And UseNatureCode = '" + quote(preRptAnaMainSchema.getUseNatureCode().trim()) + "'";
                    }
                    if (preRptAnaMainSchema.getBusinessNature().trim().equals("")) {
                        strSQL += " And (BusinessNature Is NULL Or BusinessNature='') ";
                    } else {
                        strSQL += " And BusinessNature = '" + quote(preRptAnaMainSchema.getBusinessNature().trim()) + "'";
                    }
                    if (preRptAnaMainSchema.getCarKindCode().trim().equals("")) {
                        strSQL += " And (CarKindCode Is NULL Or CarKindCode='') ";
                    } else {
                        strSQL += " And CarKindCode = '" + quote(preRptAnaMainSchema.getCarKindCode().trim()) + "'";
                    }
                    if (preRptAnaMainSchema.getUseYears().trim().equals("")) {
                        strSQL += " And (UseYears Is NULL Or UseYears='') ";
                    } else {
                        strSQL += " And UseYears = '" + quote(preRptAnaMainSchema.getUseYears().trim()) + "'";
                    }
                    if (preRptAnaMainSchema.getInsuredNature().trim().equals("")) {
                        strSQL += " And (InsuredNature Is NULL Or InsuredNature='') ";
                    } else {
                        strSQL += " And InsuredNature = '" + quote(preRptAnaMainSchema.getInsuredNature().trim()) + "'";
                    }

                    // Adds both amounts through dbpool inside the caller's transaction.
                    dbpool.update(strSQL);
                }
            }
        } catch (SQLException se) {
            throw se;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Works like the motorcade method, but for endorsements underwritten on iStatisDate on
     * policies without a ContractNo, with MotorcadeFlag "1". Changes in amount and premium are
     * added across all kinds of cover, not only A and B.
     */
    public void prepareEndorseSingle(DbPool dbpool, String iStatisDate)
            throws Exception {
        // 参与运算的SQL语句
        String strSQL = "";
        // 临时变量
        // 数组对象用于循环操作
        PreRptAnaMainSchema preRptAnaMainSchema = null;
        // 处理对象
        DBPreRptAnaMain dbPreRptAnaMain = null;
        // 操作结果
        int intReturn = 0;

        // 获取相关的数据
        strSQL = new StringBuilder(" SELECT B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature, ").
                append("B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears, ").
                append("E.KindCode,A.ValidDate,SUM(E.ChgAmount) AS EndorseAmount,SUM(E.ChgPremium) AS EndorsePremium ").
                append("FROM PrpPhead A,PrpCmain B,PrpCinsured C,PrpCitemCar D,PrpPitemKind E WHERE ").
                append("A.PolicyNo=B.PolicyNo And B.PolicyNo=C.PolicyNo And A.EndorseNo=E.EndorseNo And ").
                append("B.PolicyNo=D.PolicyNo AND A.UnderwriteEndDate IS NOT NULL And A.UnderwriteEndDate = '").
                append(quote(iStatisDate)).append("'").
                append(" And C.InsuredNature In ('3','4')").
                append(" AND A.UnderWriteFlag IN ('1','3') And C.InsuredFlag='1'").
                append(" And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'").
                append(" And (B.ContractNo IS NULL Or B.ContractNo='')").
                append(" GROUP BY B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature,").
                append(" B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,E.KindCode,A.ValidDate").toString();
        // Follows the same sequence as the policy steps: clear, read the endorsement groups,
        // close, convert, then insert or add.
        try {
            // 初始化数组
            this.initArr();
            // Each row is one group per key, currency, kind of cover and ValidDate of the
            // endorsement, with ChgAmount and ChgPremium summed.
            ResultSet rs = dbpool.query(strSQL);
            int ii = 0;
            while (rs.next()) {
                preRptAnaMainSchema = new PreRptAnaMainSchema();
                // 生效日期在统计日期之后时,以生效日期作为统计日期
                java.util.Date underWriteEndDate = DateFormat.getDateInstance().parse(iStatisDate);
                if (underWriteEndDate.before(rs.getDate("ValidDate")))
                    preRptAnaMainSchema.setStatisDate(rs.getDate("ValidDate") + "");
                else
                    preRptAnaMainSchema.setStatisDate(iStatisDate);
                //主键
                preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
                preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
                preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
                preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
                preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
                preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
                preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
                // "1" marks single-vehicle business, and the getInfo call below passes the same
                // literal.
                preRptAnaMainSchema.setMotorcadeFlag("1");
                preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
                // Blank UseYears becomes "0", so endorsement rows fall on the same keys as the
                // policy rows of the same vehicle group.
                if (rs.getString("UseYears") == null || rs.getString("UseYears").trim().equals("")) {
                    preRptAnaMainSchema.setUseYears("0");
                } else {
                    preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
                }
                // The nature '4' mapping matches the policy steps, so endorsement changes land on
                // the same key rows.
                if (rs.getString("InsuredNature") != null &&
                        rs.getString("InsuredNature").trim().equals("4")) {
                    preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
                } else {
                    preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
                }
                preRptAnaMainSchema.setTcol(rs.getString("Currency"));
                //其他险别只累计变化保费,保额记为0
                if (rs.getString("KindCode") != null && rs.getString("KindCode").equals("A")) {
                    // For kind A the amount change counts toward both SumAmount and CarDemAmount,
                    // and the premium change toward SumPremium. For example, ChgAmount 20000 and
                    // ChgPremium 300 give SumAmount 20000.0, CarDemAmount 20000.0 and ThirdAmount
                    // 0.
                    preRptAnaMainSchema.setSumAmount(rs.getDouble("EndorseAmount") + "");
                    preRptAnaMainSchema.setSumPremium(rs.getDouble("EndorsePremium") + "");
                    preRptAnaMainSchema.setCarDemAmount(rs.getDouble("EndorseAmount") + "");
                    preRptAnaMainSchema.setThirdAmount("0");
                } else if (rs.getString("KindCode") != null && rs.getString("KindCode").equals("B")) {
                    // Kind B mirrors kind A, with ThirdAmount in place of CarDemAmount.
                    preRptAnaMainSchema.setSumAmount(rs.getDouble("EndorseAmount") + "");
                    preRptAnaMainSchema.setSumPremium(rs.getDouble("EndorsePremium") + "");
                    preRptAnaMainSchema.setThirdAmount(rs.getDouble("EndorseAmount") + "");
                    preRptAnaMainSchema.setCarDemAmount("0");
                } else {
                    // Any other kind adds only its premium change. With the kind A group above and
                    // a premium change of 50 on another kind under the same key, SumPremium grows
                    // by 350 in total while SumAmount grows by 20000.
                    preRptAnaMainSchema.setSumAmount("0");
                    preRptAnaMainSchema.setSumPremium(rs.getDouble("EndorsePremium") + "");
                    preRptAnaMainSchema.setThirdAmount("0");
                    preRptAnaMainSchema.setCarDemAmount("0");
                }
                this.setArr(preRptAnaMainSchema);
            }
            rs.close();
            //进行大小币种的转换
          for (int i = 0; i < getSize(); i++) {
                preRptAnaMainSchema = this.getArr(i);
                String currency = preRptAnaMainSchema.getTcol();
                // All four values are converted to CNY at the rate for iStatisDate, even when the
                // row is filed under a later ValidDate.
                preRptAnaMainSchema.setSumAmount(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getSumAmount(),iStatisDate));
                preRptAnaMainSchema.setSumPremium(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getSumPremium(),iStatisDate));
                preRptAnaMainSchema.setCarDemAmount(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getCarDemAmount(),iStatisDate));
                preRptAnaMainSchema.setThirdAmount(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getThirdAmount(),iStatisDate));
                preRptAnaMainSchema.setTcol("");

                // A new DB object per row for the lookup and the insert.
                dbPreRptAnaMain = new DBPreRptAnaMain();
                // The flag literal "1" matches the one set on the schema above. Without that
                // match, the lookup would not find the rows this step inserts.
                intReturn = dbPreRptAnaMain.getInfo(dbpool, preRptAnaMainSchema.getStatisDate(), preRptAnaMainSchema.getClassCode(), preRptAnaMainSchema.getRiskCode(), preRptAnaMainSchema.getComCode(), preRptAnaMainSchema.getAgentCode(), preRptAnaMainSchema.getHandler1Code(), preRptAnaMainSchema.getUseNatureCode(), preRptAnaMainSchema.getBusinessNature(), "1", preRptAnaMainSchema.getCarKindCode(), preRptAnaMainSchema.getUseYears(), preRptAnaMainSchema.getInsuredNature());
                if (intReturn == 100) { //数据库没有这条记录
                    dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
                    // A missing key row is inserted with all four converted values.
                    dbPreRptAnaMain.insert(dbpool);
                } else {
                    //数据库已经含有这条记录
                    strSQL = new StringBuilder(" UPDATE PreRptAnaMain SET ").
                            append("SumAmount=SumAmount+").append(preRptAnaMainSchema.getSumAmount()).append(",").
                            append("SumPremium=SumPremium+").append(preRptAnaMainSchema.getSumPremium()).append(",").
                            append("CarDemAmount=CarDemAmount+").append(preRptAnaMainSchema.getCarDemAmount()).append(",").
                            append("ThirdAmount=ThirdAmount+").append(preRptAnaMainSchema.getThirdAmount()).
                            append(" WHERE ClassCode='").append(quote(preRptAnaMainSchema.getClassCode())).append("'").
                            append(" AND RiskCode='").append(quote(preRptAnaMainSchema.getRiskCode())).append("'").
                            append(" AND ComCode='").append(quote(preRptAnaMainSchema.getComCode())).append("'").
                            append(" AND Handler1Code='").append(quote(preRptAnaMainSchema.getHandler1Code())).append("'").
                            append(" AND MotorcadeFlag='").append(quote(preRptAnaMainSchema.getMotorcadeFlag())).append("'").
                            append(" AND StatisDate='").append(quote(preRptAnaMainSchema.getStatisDate())).append("'").toString();
                    // Blank key fields are matched as NULL or '', as in the motorcade update.
                    if (preRptAnaMainSchema.getAgentCode().trim().equals("")) {
                        strSQL += " And (AgentCode Is NULL Or AgentCode='') ";
                    } else {
                        strSQL += " And AgentCode = '" + quote(preRptAnaMainSchema.getAgentCode().trim()) + "'";
                    }
                    if (preRptAnaMainSchema.getUseNatureCode().trim().equals("")) {
                        strSQL += " And (UseNatureCode Is NULL Or UseNatureCode='') ";
                    } else {
                        strSQL += " And UseNatureCode = '" + quote(preRptAnaMainSchema.getUseNatureCode().trim()) + "'";
                    }
                    if (preRptAnaMainSchema.getBusinessNature().trim().equals("")) {
                        strSQL += " And (BusinessNature Is NULL Or BusinessNature='') ";
                    } else {
                        strSQL += " And BusinessNature = '" + quote(preRptAnaMainSchema.getBusinessNature().trim()) + "'";
                    }
                    if (preRptAnaMainSchema.getCarKindCode().trim().equals("")) {
                        strSQL += " And (CarKindCode Is NULL Or CarKindCode='') ";
                    } else {
                        strSQL += " And CarKindCode = '" + quote(preRptAnaMainSchema.getCarKindCode().trim()) + "'";
                    }
                    if (preRptAnaMainSchema.getUseYears().trim().equals("")) {
                        strSQL += " And (UseYears Is NULL Or UseYears='') ";
                    } else {
                        strSQL += " And UseYears = '" + quote(preRptAnaMainSchema.getUseYears().trim()) + "'";
                    }
                    if (preRptAnaMainSchema.getInsuredNature().trim().equals("")) {
                        strSQL += " And (InsuredNature Is NULL Or InsuredNature='') ";
                    } else {
                        strSQL += " And InsuredNature = '" + quote(preRptAnaMainSchema.getInsuredNature().trim()) + "'";
                    }

                    // Adds the four converted changes. A negative change, as from an endorsement
                    // that lowers cover or premium, lowers the stored totals.
                    dbpool.update(strSQL);
                }
            }
        } catch (SQLException se) {
            throw se;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Doubles each single quote so a value can sit inside a '...' SQL literal, e.g. O'Neil becomes
     * O''Neil. A null value stays null, and the caller's append then writes the text null inside
     * the quotes.
     */
    private static String quote(String value) {
        return value == null ? null : value.replace("'", "''");
    }
	
   /**
    * 准备车辆类批改的数据
    * @param iStatisDate
    * @throws Exception
    */
   public void prepareEndorseMotorcade(DbPool dbpool,String iStatisDate) throws Exception {

       int i = 0;
       String strSQL = "";
       ResultSet rs = null;
       PreRptAnaMainSchema preRptAnaMainSchema = null;
       DBPreRptAnaMain dbPreRptAnaMain = null;
       int intReturn = 0;
       Date underWriteEndDate = null;

       //车辆类中需要保存批改保费的分析数据
       strSQL = " SELECT " + "B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode," +
                "B.BusinessNature, " + "B.Currency,C.InsuredNature,C.BusinessSort," + 
                "D.UseNatureCode,D.CarKindCode,D.UseYears, " +
                "E.KindCode,A.ValidDate," +
                "SUM(E.ChgAmount) AS EndorseAmount," +
                "SUM(E.ChgPremium) AS EndorsePremium " +
                "FROM PrpPhead A,PrpCmain B,PrpCinsured C,PrpCitemCar D,PrpPitemKind E " +
                "WHERE A.PolicyNo=B.PolicyNo And B.PolicyNo=C.PolicyNo And " +
                "A.EndorseNo=E.EndorseNo And " +
                "B.PolicyNo=D.PolicyNo AND " +
                "A.UnderwriteEndDate IS NOT NULL And " +
                "A.UnderwriteEndDate = '" + iStatisDate +  "'" + " And " +
                "C.InsuredNature In ('3','4') " + "AND " +
                "A.UnderWriteFlag IN ('1','3') And " +
                "C.InsuredFlag='1' And " +
                "B.ClassCode='05' AND " +
                "SUBSTR(B.OthFlag,8,1) != 'N' And " +
                "B.ContractNo IS Not NULL " +
                "GROUP BY" +
                " B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature," +
                " B.Currency,C.InsuredNature,C.BusinessSort," +
                "D.UseNatureCode,D.CarKindCode,D.UseYears," +
                "E.KindCode,A.ValidDate";

       // Selects endorsements underwritten on iStatisDate for class '05' policies that have a
       // ContractNo. They are grouped like the single-vehicle endorsement step, and rows here
       // carry flag "2".
       try {
           initArr();
           // Each result row sums ChgAmount and ChgPremium per key, currency, kind of cover and
           // ValidDate.
           rs = dbpool.query(strSQL);
           int ii = 0;
           while (rs.next()) {
               preRptAnaMainSchema = new PreRptAnaMainSchema();

               // 统计日期的比较（生效日期晚于统计日期时，使用生效日期）
               underWriteEndDate = DateFormat.getDateInstance().parse(iStatisDate);
               if (underWriteEndDate.before(rs.getDate("ValidDate")))
                   preRptAnaMainSchema.setStatisDate(rs.getDate("ValidDate") + "");
               else
                   preRptAnaMainSchema.setStatisDate(iStatisDate);
               
               // Key fields are stored as read. Trimming happens only in the UPDATE filter.
               preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
               preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
               preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
               preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
               preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
               preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
               preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
               // Flag "2" is also passed literally to getInfo below, and the two must stay equal.
               preRptAnaMainSchema.setMotorcadeFlag("2"); 
               preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
               if(rs.getString("UseYears") != null && !rs.getString("UseYears").trim().equals("")){
                   preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
               }else{
                   preRptAnaMainSchema.setUseYears("0");
               }
               //InsuredNature=4，统计时按BusinessSort取值填充
               if(rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")){
                  preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
               }else{
                  preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
               }
               // The currency rides in Tcol until the conversion loop.
               preRptAnaMainSchema.setTcol(rs.getString("Currency"));
               // The kind of cover decides which amount columns the change feeds. A and B feed
               // SumAmount plus their own coverage column, and any other kind feeds only
               // SumPremium.
               if(rs.getString("KindCode") != null && rs.getString("KindCode").equals("A")){
                   // 车损 
                   preRptAnaMainSchema.setSumAmount(rs.getDouble("EndorseAmount") + "");
                   preRptAnaMainSchema.setSumPremium(rs.getDouble("EndorsePremium") + "");
                   preRptAnaMainSchema.setCarDemAmount(rs.getDouble("EndorseAmount") + "");
                   preRptAnaMainSchema.setThirdAmount("0");
               }else if(rs.getString("KindCode") != null && rs.getString("KindCode").equals("B") ){
                   // 三者
                   preRptAnaMainSchema.setSumAmount(rs.getDouble("EndorseAmount") + "");
                   preRptAnaMainSchema.setSumPremium(rs.getDouble("EndorsePremium") + "");
                   preRptAnaMainSchema.setThirdAmount(rs.getDouble("EndorseAmount") + "");
                   preRptAnaMainSchema.setCarDemAmount("0");
               }else{
            	   //其他险别
                   preRptAnaMainSchema.setSumAmount("0");
                   preRptAnaMainSchema.setSumPremium(rs.getDouble("EndorsePremium") + "");
                   preRptAnaMainSchema.setThirdAmount("0");
                   preRptAnaMainSchema.setCarDemAmount("0");
               }
               setArr(preRptAnaMainSchema);
           }
           // The cursor is closed before the write loop reuses the pool.
           rs.close();

           // 保额/保费折算成人民币（需要考虑币别的问题）
           for (i = 0; i < this.getSize(); i++) {
               preRptAnaMainSchema = getArr(i);
               String currency = preRptAnaMainSchema.getTcol();
               // The four money values are converted one at a time with the same currency and
               // iStatisDate.
               preRptAnaMainSchema.setSumAmount(blPreRptYj.exchange(dbpool, currency,"CNY", preRptAnaMainSchema.getSumAmount(), iStatisDate));
               preRptAnaMainSchema.setSumPremium(blPreRptYj.exchange(dbpool, currency,"CNY", preRptAnaMainSchema.getSumPremium(), iStatisDate));
               preRptAnaMainSchema.setCarDemAmount(blPreRptYj.exchange(dbpool,currency,"CNY", preRptAnaMainSchema.getCarDemAmount(),iStatisDate));
               preRptAnaMainSchema.setThirdAmount(blPreRptYj.exchange(dbpool,currency,"CNY", preRptAnaMainSchema.getThirdAmount(),iStatisDate));
               preRptAnaMainSchema.setTcol("");

               //与表PreRptAnaMain的数据对照（更新已有的数据，或者插入新的数据）
               dbPreRptAnaMain = new DBPreRptAnaMain();
               // Looks up the full key with flag "2". The order of AgentCode and Handler1Code
               // follows getInfo's parameters, not the schema's column order.
               intReturn = dbPreRptAnaMain.getInfo(
                   		dbpool,
                       preRptAnaMainSchema.getStatisDate(),
                       preRptAnaMainSchema.getClassCode(),
                       preRptAnaMainSchema.getRiskCode(),
                       preRptAnaMainSchema.getComCode(),
                       preRptAnaMainSchema.getAgentCode(),
                       preRptAnaMainSchema.getHandler1Code(),
                       preRptAnaMainSchema.getUseNatureCode(),
                       preRptAnaMainSchema.getBusinessNature(),
                       "2",
                       preRptAnaMainSchema.getCarKindCode(),
                       preRptAnaMainSchema.getUseYears(),
                       preRptAnaMainSchema.getInsuredNature()    
                );
               if (intReturn == 100) { //未找到记录，插入
                   dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
                   // An inserted row starts with this endorsement group's converted changes.
                   dbPreRptAnaMain.insert(dbpool);
               } else {
                   // Four columns grow by the converted changes. For example, a stored SumPremium
                   // of 5000 with a change of -400 becomes 4600.
                   strSQL = " UPDATE PreRptAnaMain SET " + "SumAmount=SumAmount+" + preRptAnaMainSchema.getSumAmount() + "," +
                            "SumPremium=SumPremium+" + preRptAnaMainSchema.getSumPremium() + "," +
                            "CarDemAmount=CarDemAmount+" + preRptAnaMainSchema.getCarDemAmount() + "," +
                            "ThirdAmount=ThirdAmount+" + preRptAnaMainSchema.getThirdAmount() + " WHERE" +
                            " ClassCode='" + preRptAnaMainSchema.getClassCode() + "'" +
                            " AND RiskCode='" + preRptAnaMainSchema.getRiskCode() + "'" +
                            " AND ComCode='" + preRptAnaMainSchema.getComCode() + "'" +
                            " AND Handler1Code='" + preRptAnaMainSchema.getHandler1Code() + "'" +
                            " AND MotorcadeFlag='" + preRptAnaMainSchema.getMotorcadeFlag() + "'" +
                            " AND StatisDate='" + preRptAnaMainSchema.getStatisDate() + "'";
 
                   // 空值按Null或者''匹配
                   if (preRptAnaMainSchema.getAgentCode().trim().equals("")) {
                       strSQL = strSQL + " And (AgentCode Is NULL Or AgentCode='') ";
                   } else {
                       strSQL = strSQL + " And AgentCode = '" + preRptAnaMainSchema.getAgentCode().trim() + "'";
                   }
                   if (preRptAnaMainSchema.getUseNatureCode().trim().equals("")) {
                       strSQL = strSQL + " And (UseNatureCode Is NULL Or UseNatureCode='') ";
                   } else {
                       strSQL = strSQL + " And UseNatureCode = '" + preRptAnaMainSchema.getUseNatureCode().trim() + "'";
                   }
                   if (preRptAnaMainSchema.getBusinessNature().trim().equals("")) {
                       strSQL = strSQL + " And (BusinessNature Is NULL Or BusinessNature='') ";
                   } else {
                       strSQL = strSQL + " And BusinessNature = '" + preRptAnaMainSchema.getBusinessNature().trim() + "'";
                   }
                   if (preRptAnaMainSchema.getCarKindCode().trim().equals("")) {
                       strSQL = strSQL + " And (CarKindCode Is NULL Or CarKindCode='') ";
                   } else {
                       strSQL = strSQL + " And CarKindCode = '" + preRptAnaMainSchema.getCarKindCode().trim() + "'";
                   }

                   if (preRptAnaMainSchema.getUseYears().trim().equals("")) {
                       strSQL = strSQL + " And (UseYears Is NULL Or UseYears='') ";
                   } else {
                       strSQL = strSQL + " And UseYears = '" + preRptAnaMainSchema.getUseYears().trim() + "'";
                   }

                   if (preRptAnaMainSchema.getInsuredNature().trim().equals("")) {
                       strSQL = strSQL + " And (InsuredNature Is NULL Or InsuredNature='') ";
                   } else {
                       strSQL = strSQL + " And InsuredNature = '" + preRptAnaMainSchema.getInsuredNature().trim() + "'";
                   }
                   
                   // Runs through the caller's pool and transaction.
                   dbpool.update(strSQL);
               }

           }

       } catch (SQLException se) {
           throw se;
       } catch (Exception e) {
           throw e;
       }

   }
   
   /**
    * 准备车辆类的批改冲减单的数据
    * @param iStatisDate
    * @throws Exception
    */
   public void prepareEndorseLoanSingle(DbPool dbpool,String iStatisDate) throws Exception {
       int i = 0;
       String strSQL = "";
       ResultSet rs = null;
       PreRptAnaMainSchema preRptAnaMainSchema = null;
       DBPreRptAnaMain dbPreRptAnaMain = null;
       int intReturn = 0;
       Date underWriteEndDate = null;

       // 车辆类保费退保
       strSQL = " SELECT " + "B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode," +
                "B.BusinessNature, " + "B.Currency,C.InsuredNature,C.BusinessSort," + 
                "D.UseNatureCode,D.CarKindCode,D.UseYears,A.ValidDate, " +
                "Count(*) As TuiBCount," +
                "SUM(B.ChgAmount) AS EndorseAmount," +
                "SUM(B.ChgPremium) AS TuiBPremium " +
                "FROM PrpPhead A,PrpPmain B,PrpCinsured C,PrpCitemCar D " +
                "WHERE A.EndorseNo=B.EndorseNo And A.PolicyNo=B.PolicyNo And " +
                "B.PolicyNo=C.PolicyNo And C.InsuredFlag='1' And " +
                "B.PolicyNo=D.PolicyNo And " +
                "C.InsuredFlag='1' AND " +
                "A.UnderwriteEndDate IS NOT NULL And " +
                "A.UnderwriteEndDate = '" + iStatisDate +  "'" + " And " +
                "C.InsuredNature In ('3','4') " + "AND " +
                "A.UnderWriteFlag IN ('1','3') And " +
                "A.EndorType='21' And " +
                "B.ClassCode='05' AND " +
                "SUBSTR(B.OthFlag,8,1) != 'N' And " +
                "(B.ContractNo IS NULL Or B.ContractNo='') " +
                "GROUP BY" +
                " B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature," +
                " B.Currency,C.InsuredNature,C.BusinessSort," +
                "D.UseNatureCode,D.CarKindCode,D.UseYears,A.ValidDate";

       // Selects endorsements of type '21' underwritten on iStatisDate for class '05' policies
       // without a ContractNo. It counts them per key, currency and ValidDate and sums their
       // premium change as TuiBPremium.
       try {
           initArr();
           rs = dbpool.query(strSQL);
           int ii = 0;
           while (rs.next()) {
               preRptAnaMainSchema = new PreRptAnaMainSchema();

               // 统计日期的比较（生效日期晚于统计日期时，使用生效日期）
               underWriteEndDate = DateFormat.getDateInstance().parse(iStatisDate);
               if (underWriteEndDate.before(rs.getDate("ValidDate")))
                   preRptAnaMainSchema.setStatisDate(rs.getDate("ValidDate") + "");
               else
                   preRptAnaMainSchema.setStatisDate(iStatisDate);

               preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
               preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
               preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
               preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
               preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
               preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
               preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
               // Flag "1", repeated literally in the getInfo call.
               preRptAnaMainSchema.setMotorcadeFlag("1");
               preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
               if(rs.getString("UseYears") != null && !rs.getString("UseYears").trim().equals("")){
                   preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
               }else{
                   preRptAnaMainSchema.setUseYears("0");
               }
               //InsuredNature=4，统计时按BusinessSort取值填充
               if(rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")){
                  preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
               }else{
                  preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
               }
               preRptAnaMainSchema.setTcol(rs.getString("Currency"));

               // The endorsement count is stored as text, so 2 becomes "2". Unlike the premium, it
               // is not converted.
               preRptAnaMainSchema.setTuiBCount(rs.getInt("TuiBCount") + "");
               // TuiBPremium is SUM(B.ChgPremium) as double text. Whatever sign the premium
               // changes carry is kept in the sum.
               preRptAnaMainSchema.setTuiBPremium(rs.getDouble("TuiBPremium") + "");

               setArr(preRptAnaMainSchema);
           }
           rs.close();

           // 保费折算成人民币（需要考虑币别的问题）
           for (i = 0; i < this.getSize(); i++) {

               preRptAnaMainSchema = getArr(i);

               String currency = preRptAnaMainSchema.getTcol();
               // Only TuiBPremium is converted to CNY, because the count needs no conversion.
               preRptAnaMainSchema.setTuiBPremium(blPreRptYj.exchange(dbpool,currency,"CNY", preRptAnaMainSchema.getTuiBPremium(),iStatisDate));
               preRptAnaMainSchema.setTcol("");
               //与表PreRptAnaMain的数据对照（更新已有的数据，或者插入新的数据）

               dbPreRptAnaMain = new DBPreRptAnaMain();
               // Looks up the full key with flag "1".
               intReturn = dbPreRptAnaMain.getInfo(
               		dbpool,
                   preRptAnaMainSchema.getStatisDate(),
                   preRptAnaMainSchema.getClassCode(),
                   preRptAnaMainSchema.getRiskCode(),
                   preRptAnaMainSchema.getComCode(),
                   preRptAnaMainSchema.getAgentCode(),
                   preRptAnaMainSchema.getHandler1Code(),
                   preRptAnaMainSchema.getUseNatureCode(),
                   preRptAnaMainSchema.getBusinessNature(),
                   "1",
                   preRptAnaMainSchema.getCarKindCode(),
                   preRptAnaMainSchema.getUseYears(),
                   preRptAnaMainSchema.getInsuredNature()    
               );
               if (intReturn == 100) { //未找到记录，插入

                   dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
                   // A new key row is inserted. Of the measure fields, only this step's count and
                   // premium are set on the schema.
                   dbPreRptAnaMain.insert(dbpool);
               } else {
            	   
                   // Adds TuiBCount and TuiBPremium onto the stored row. For example, a stored
                   // count of 1 and premium of -300.0, plus a new group of 2 and -500.0, become 3
                   // and -800.0.
                   strSQL = " UPDATE PreRptAnaMain SET " +
                            "TuiBCount=TuiBCount+" + preRptAnaMainSchema.getTuiBCount() + "," +
                            "TuiBPremium=TuiBPremium+" + preRptAnaMainSchema.getTuiBPremium() +
                            " WHERE ClassCode='" + preRptAnaMainSchema.getClassCode() + "'" +
                            " AND RiskCode='" + preRptAnaMainSchema.getRiskCode() + "'" +
                            " AND ComCode='" + preRptAnaMainSchema.getComCode() + "'" +
                            " AND Handler1Code='" + preRptAnaMainSchema.getHandler1Code() + "'" +
                            " AND MotorcadeFlag='" + preRptAnaMainSchema.getMotorcadeFlag() + "'" +
                            " AND StatisDate='" + preRptAnaMainSchema.getStatisDate() + "'";
                   
                   //空值按Null或者''匹配
                   if (preRptAnaMainSchema.getAgentCode().trim().equals("")) {
                       strSQL = strSQL + " And (AgentCode Is NULL Or AgentCode='') ";
                   } else {
                       strSQL = strSQL + " And AgentCode = '" + preRptAnaMainSchema.getAgentCode().trim() + "'";
                   }
                   if (preRptAnaMainSchema.getUseNatureCode().trim().equals("")) {
                       strSQL = strSQL + " And (UseNatureCode Is NULL Or UseNatureCode='') ";
                   } else {
                       strSQL = strSQL + " And UseNatureCode = '" + preRptAnaMainSchema.getUseNatureCode().trim() + "'";
                   }

                   if (preRptAnaMainSchema.getBusinessNature().trim().equals("")) {
                       strSQL = strSQL + " And (BusinessNature Is NULL Or BusinessNature='') ";
                   } else {
                       strSQL = strSQL + " And BusinessNature = '" + preRptAnaMainSchema.getBusinessNature().trim() + "'";
                   }

                   if (preRptAnaMainSchema.getCarKindCode().trim().equals("")) {
                       strSQL = strSQL + " And (CarKindCode Is NULL Or CarKindCode='') ";
                   } else {
                       strSQL = strSQL + " And CarKindCode = '" + preRptAnaMainSchema.getCarKindCode().trim() + "'";
                   }

                   if (preRptAnaMainSchema.getUseYears().trim().equals("")) {
                       strSQL = strSQL + " And (UseYears Is NULL Or UseYears='') ";
                   } else {
                       strSQL = strSQL + " And UseYears = '" + preRptAnaMainSchema.getUseYears().trim() + "'";
                   }

                   if (preRptAnaMainSchema.getInsuredNature().trim().equals("")) {
                       strSQL = strSQL + " And (InsuredNature Is NULL Or InsuredNature='') ";
                   } else {
                       strSQL = strSQL + " And InsuredNature = '" + preRptAnaMainSchema.getInsuredNature().trim() + "'";
                   }
                   // Runs on the caller's pool.
                   dbpool.update(strSQL);

               }

           }

       } catch (SQLException se) {
           throw se;
       } catch (Exception e) {
           throw e;
       }

   }

    /**
     * Counts type '21' endorsements underwritten on iStatisDate for class '05' policies that have
     * a ContractNo. It adds their count and converted premium change to flag "2" rows, filed under
     * ValidDate when that is later than iStatisDate.
     */
    public void prepareEndorseLoanMotorcade(DbPool dbpool, String iStatisDate) throws Exception {
      String strSQL = "";
      PreRptAnaMainSchema preRptAnaMainSchema = null;
      DBPreRptAnaMain dbPreRptAnaMain = null;
      int intReturn = 0;

      // The rows are grouped by key, currency and ValidDate. The write path below carries the
      // count and TuiBPremium.
      strSQL = " SELECT B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature, "
              + " B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.ValidDate, "
              + " Count(*) As TuiBCount,SUM(B.ChgAmount) AS EndorseAmount,SUM(B.ChgPremium) AS TuiBPremium "
              + " FROM PrpPhead A,PrpPmain B,PrpCinsured C,PrpCitemCar D "
              + " WHERE A.EndorseNo=B.EndorseNo And A.PolicyNo=B.PolicyNo And B.PolicyNo=C.PolicyNo And C.InsuredFlag='1' "
              + " And B.PolicyNo=D.PolicyNo And C.InsuredFlag='1' "
              + " AND A.UnderwriteEndDate IS NOT NULL And A.UnderwriteEndDate = '"
              + iStatisDate + "'" + " And C.InsuredNature In ('3','4')"
              + " AND A.UnderWriteFlag IN ('1','3') And A.EndorType='21'"
              + " And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'"
              + " And B.ContractNo IS Not NULL"
              + " GROUP BY B.ClassCode,B.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.BusinessNature,"
              + " B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.ValidDate";
      try{
          // The list is cleared first, because the previous step left its own rows in it.
          initArr();
          ResultSet rs = dbpool.query(strSQL);
          int ii = 0;
          while(rs.next()){
              preRptAnaMainSchema = new PreRptAnaMainSchema();
              // The caller's date is compared with ValidDate. A later ValidDate becomes the
              // statistic date as yyyy-mm-dd text.
              Date underWriteEndDate = DateFormat.getDateInstance().parse(iStatisDate);
              if(underWriteEndDate.before(rs.getDate("ValidDate"))) {
                preRptAnaMainSchema.setStatisDate(rs.getDate("ValidDate") + "");
              } else {
                preRptAnaMainSchema.setStatisDate(iStatisDate);
              }
              preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
              preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
              preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
              preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
              preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
              preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
              preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
              // Flag "2", matching the literal in getInfo.
              preRptAnaMainSchema.setMotorcadeFlag("2");
              preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
              if(rs.getString("UseYears")==null || rs.getString("UseYears").trim().equals(""))
                preRptAnaMainSchema.setUseYears("0");
              else
                preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
              if(rs.getString("InsuredNature")!=null && rs.getString("InsuredNature").trim().equals("4")) {
                preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
              } else {
                preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
              }
              preRptAnaMainSchema.setTcol(rs.getString("Currency"));
              // COUNT(*) as text, which the UPDATE appends unquoted.
              preRptAnaMainSchema.setTuiBCount(rs.getInt("TuiBCount") + "");
              
              preRptAnaMainSchema.setTuiBPremium(rs.getDouble("TuiBPremium") + "");
              setArr(preRptAnaMainSchema);
          }
          rs.close();
          // Each buffered row is converted and written in list order.
          for(int i=0; i<getSize(); i++) {
            preRptAnaMainSchema = getArr(i);
            String currency = preRptAnaMainSchema.getTcol();
            // Only the premium change goes through exchange, with iStatisDate as the rate date.
            preRptAnaMainSchema.setTuiBPremium(blPreRptYj.exchange(dbpool, currency, "CNY", 
                preRptAnaMainSchema.getTuiBPremium(), iStatisDate));
            preRptAnaMainSchema.setTcol("");
            dbPreRptAnaMain = new DBPreRptAnaMain();
            intReturn = dbPreRptAnaMain.getInfo(dbpool, preRptAnaMainSchema.getStatisDate(), 
                       preRptAnaMainSchema.getClassCode(), preRptAnaMainSchema.getRiskCode(), 
                       preRptAnaMainSchema.getComCode(), preRptAnaMainSchema.getAgentCode(), 
                       preRptAnaMainSchema.getHandler1Code(), preRptAnaMainSchema.getUseNatureCode(), 
                       preRptAnaMainSchema.getBusinessNature(), "2", 
                       preRptAnaMainSchema.getCarKindCode(), 
                       preRptAnaMainSchema.getUseYears(), preRptAnaMainSchema.getInsuredNature());
            // A return of 100 leads to an insert, and any other result to the additive UPDATE.
            if(intReturn == 100) {
              dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
              dbPreRptAnaMain.insert(dbpool);
            }
            else {
              // Adds the count and converted premium to the stored totals. The first six
              // conditions fix class, risk, company, handler, flag and date.
              strSQL = " UPDATE PreRptAnaMain SET TuiBCount=TuiBCount+"
                         + preRptAnaMainSchema.getTuiBCount() + "," 
                         + "TuiBPremium=TuiBPremium+"
                         + preRptAnaMainSchema.getTuiBPremium() 
                         + " WHERE ClassCode='"
                         + preRptAnaMainSchema.getClassCode() + "'"
                         + " AND RiskCode='"
                         + preRptAnaMainSchema.getRiskCode() + "'"
                         + " AND ComCode='"
                         + preRptAnaMainSchema.getComCode() + "'"
                         + " AND Handler1Code='"
                         + preRptAnaMainSchema.getHandler1Code() + "'"
                         + " AND MotorcadeFlag='"
                         + preRptAnaMainSchema.getMotorcadeFlag() + "'" 
                         + " AND StatisDate='"
                         + preRptAnaMainSchema.getStatisDate() + "'";
              // Blank optional key values match either NULL or '' in the stored row.
              if(preRptAnaMainSchema.getAgentCode().trim().equals("")) {
                strSQL += " And (AgentCode Is NULL Or AgentCode='') ";
              }
              else {
                strSQL += " And AgentCode = '"
                          + preRptAnaMainSchema.getAgentCode().trim() + "'";
              }                           
              if(preRptAnaMainSchema.getUseNatureCode().trim().equals("")) {
                strSQL += " And (UseNatureCode Is NULL Or UseNatureCode='') ";
              }
              else {
                strSQL += " And UseNatureCode = '"
                          + preRptAnaMainSchema.getUseNatureCode().trim() + "'";
              }
              if(preRptAnaMainSchema.getBusinessNature().trim().equals("")) {
                strSQL += " And (BusinessNature Is NULL Or BusinessNature='') ";
              }
              else {
                strSQL += " And BusinessNature = '"
                          + preRptAnaMainSchema.getBusinessNature().trim() + "'";
              }
              if(preRptAnaMainSchema.getCarKindCode().trim().equals("")) {
                strSQL += " And (CarKindCode Is NULL Or CarKindCode='') ";
              }
              else {
                strSQL += " And CarKindCode = '"
                          + preRptAnaMainSchema.getCarKindCode().trim() + "'";
              }
              if(preRptAnaMainSchema.getUseYears().trim().equals("")) {
                strSQL += " And (UseYears Is NULL Or UseYears='') ";
              }
              else {
                strSQL += " And UseYears = '"
                          + preRptAnaMainSchema.getUseYears().trim() + "'";
              }
              if(preRptAnaMainSchema.getInsuredNature().trim().equals("")) {
                strSQL += " And (InsuredNature Is NULL Or InsuredNature='') ";
              }
              else {
                strSQL += " And InsuredNature = '"
                          + preRptAnaMainSchema.getInsuredNature().trim() + "'";
              }                           
              
              dbpool.update(strSQL);
            }
          }
      }catch(SQLException se) {
        throw se;
      }
      catch(Exception e) {
        throw e;
      }
    }

    /**
     * Counts claim reports entered on iStatisDate for class '05' policies without a ContractNo and
     * adds them to RegistCount of flag "1" rows. Each row is dated by its report date rather than
     * iStatisDate, so one run can add to rows of earlier days.
     */
    public void prepareRegistSingle(DbPool dbpool, String iStatisDate) throws Exception {
      String strSQL = "";
      PreRptAnaMainSchema preRptAnaMainSchema = null;
      DBPreRptAnaMain dbPreRptAnaMain = null;
      int intReturn = 0;
      
      // Report rows are joined to the policy, insured and car tables. The key takes ClassCode,
      // RiskCode, ComCode and Handler1Code from the report row, and the agent and business nature
      // from the policy.
      strSQL = " SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,B.AgentCode,B.BusinessNature, "
               + " B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.ReportDate, "
               + " COUNT(*) AS RegistCount "
               + " FROM PrpLregist A,PrpCmain B,PrpCinsured C,PrpCitemCar D "
               + " WHERE A.PolicyNo = B.PolicyNo And B.PolicyNo = C.PolicyNo "
               + " And B.PolicyNo = D.PolicyNo  AND C.InsuredFlag='1' "
               + " And A.InputDate = '" + iStatisDate + "' "
               + " And C.InsuredNature In ('3','4')"
               + " And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'"
               + " And (B.ContractNo IS NULL Or B.ContractNo='')"
               + " GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,B.AgentCode,B.BusinessNature,"
               + " B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.ReportDate";
      try{
          initArr();
          ResultSet rs = dbpool.query(strSQL);
          int ii = 0;
          while(rs.next()){
              preRptAnaMainSchema = new PreRptAnaMainSchema();
              // StatisDate is the ReportDate in yyyy-mm-dd text, with no comparison against
              // iStatisDate, so reports entered today for an earlier report date add to that
              // earlier day's row.
              preRptAnaMainSchema.setStatisDate(rs.getDate("ReportDate") + "");
              preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
              preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
              preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
              preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
              preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
              preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
              preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
              // Flag "1", repeated literally in getInfo.
              preRptAnaMainSchema.setMotorcadeFlag("1");
              preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
              if(rs.getString("UseYears")==null || rs.getString("UseYears").trim().equals(""))
                preRptAnaMainSchema.setUseYears("0");
              else
                preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
              if(rs.getString("InsuredNature")!=null && rs.getString("InsuredNature").trim().equals("4")) {
                preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
              } else {
                preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
              }
              // Only RegistCount is set among the measure fields. There is no money column here,
              // so the write loop does no currency conversion.
              preRptAnaMainSchema.setRegistCount(rs.getInt("RegistCount") + "");
              setArr(preRptAnaMainSchema);
          }
          rs.close();
          // Rows are written without conversion, in list order.
          for(int i=0; i<getSize(); i++) {
            preRptAnaMainSchema = getArr(i);
            dbPreRptAnaMain = new DBPreRptAnaMain();
            intReturn = dbPreRptAnaMain.getInfo(dbpool, preRptAnaMainSchema.getStatisDate(), 
                       preRptAnaMainSchema.getClassCode(), preRptAnaMainSchema.getRiskCode(), 
                       preRptAnaMainSchema.getComCode(), preRptAnaMainSchema.getAgentCode(), 
                       preRptAnaMainSchema.getHandler1Code(), preRptAnaMainSchema.getUseNatureCode(), 
                       preRptAnaMainSchema.getBusinessNature(), "1", 
                       preRptAnaMainSchema.getCarKindCode(), 
                       preRptAnaMainSchema.getUseYears(), preRptAnaMainSchema.getInsuredNature());
            if(intReturn == 100) {
              dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
              dbPreRptAnaMain.insert(dbpool);
            }
            else {
              // Adds the report count. For example, a stored RegistCount of 3 plus a group of 2
              // becomes 5.
              strSQL = " UPDATE PreRptAnaMain SET RegistCount=RegistCount+"
                         + preRptAnaMainSchema.getRegistCount() + "" 
                         + " WHERE ClassCode='"
                         + preRptAnaMainSchema.getClassCode() + "'"
                         + " AND RiskCode='"
                         + preRptAnaMainSchema.getRiskCode() + "'"
                         + " AND ComCode='"
                         + preRptAnaMainSchema.getComCode() + "'"
                         + " AND Handler1Code='"
                         + preRptAnaMainSchema.getHandler1Code() + "'"
                         + " AND MotorcadeFlag='"
                         + preRptAnaMainSchema.getMotorcadeFlag() + "'" 
                         + " AND StatisDate='"
                         + preRptAnaMainSchema.getStatisDate() + "'";
              if(preRptAnaMainSchema.getAgentCode().trim().equals("")) {
                strSQL += " And (AgentCode Is NULL Or AgentCode='') ";
              }
              else {
                strSQL += " And AgentCode = '"
                          + preRptAnaMainSchema.getAgentCode().trim() + "'";
              }                           
              if(preRptAnaMainSchema.getUseNatureCode().trim().equals("")) {
                strSQL += " And (UseNatureCode Is NULL Or UseNatureCode='') ";
              }
              else {
                strSQL += " And UseNatureCode = '"
                          + preRptAnaMainSchema.getUseNatureCode().trim() + "'";
              }
              if(preRptAnaMainSchema.getBusinessNature().trim().equals("")) {
                strSQL += " And (BusinessNature Is NULL Or BusinessNature='') ";
              }
              else {
                strSQL += " And BusinessNature = '"
                          + preRptAnaMainSchema.getBusinessNature().trim() + "'";
              }
              if(preRptAnaMainSchema.getCarKindCode().trim().equals("")) {
                strSQL += " And (CarKindCode Is NULL Or CarKindCode='') ";
              }
              else {
                strSQL += " And CarKindCode = '"
                          + preRptAnaMainSchema.getCarKindCode().trim() + "'";
              }
              if(preRptAnaMainSchema.getUseYears().trim().equals("")) {
                strSQL += " And (UseYears Is NULL Or UseYears='') ";
              }
              else {
                strSQL += " And UseYears = '"
                          + preRptAnaMainSchema.getUseYears().trim() + "'";
              }
              if(preRptAnaMainSchema.getInsuredNature().trim().equals("")) {
                strSQL += " And (InsuredNature Is NULL Or InsuredNature='') ";
              }
              else {
                strSQL += " And InsuredNature = '"
                          + preRptAnaMainSchema.getInsuredNature().trim() + "'";
              }                           
              
              dbpool.update(strSQL);
            }
          }
      }catch(SQLException se) {
        throw se;
      }
      catch(Exception e) {
        throw e;
      }
    }

	/*
	 * Accumulates daily motor-insurance statistics into PreRptAnaMain, one row per combination of
	 * date, class, risk, company, handler, agent, use nature, business nature, fleet flag, car kind,
	 * use years and insured nature. Each method reads the records entered on iStatisDate, then inserts
	 * new key rows or adds its counts onto existing ones. Running a method twice for the same
	 * iStatisDate therefore adds the counts twice.
	 */

    /**
     * 统计车队报案登记数
     * @param dbpool DbPool
     * @param iStatisDate String
     * @throws Exception
     */
    public void prepareRegistMotorcade(DbPool dbpool, String iStatisDate) throws
            Exception {
        String strSQL = "";
        PreRptAnaMainSchema preRptAnaMainSchema = null;
        DBPreRptAnaMain dbPreRptAnaMain = null;
        int intReturn = 0;

        // Fleet records are policies whose B.ContractNo is not null. prepareClaimSingle takes the
        // opposite set (ContractNo null or ''), so each policy feeds only one MotorcadeFlag. Only
        // insured natures '3' and '4' with class '05' are counted, and a record is excluded when
        // the 8th character of OthFlag is 'N'.
        strSQL = new StringBuilder(" SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,B.AgentCode,B.BusinessNature, B.Currency,C.InsuredNature," +
                                "C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.ReportDate, " +
                                "COUNT(*) AS RegistCount " +
                                " FROM PrpLregist A,PrpCmain B,PrpCinsured C,PrpCitemCar D " +
            " WHERE A.PolicyNo = B.PolicyNo And B.PolicyNo = C.PolicyNo And B.PolicyNo = D.PolicyNo " +
            " AND C.InsuredFlag='1' And A.InputDate = '").append(quote(iStatisDate)).append("' ").append("" +
                                " And C.InsuredNature In ('3','4')" +
                                 " And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'"
                                 + " And B.ContractNo IS Not NULL"
                                 + " GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,B.AgentCode,B.BusinessNature,"
                                +
                                " B.Currency,C.InsuredNature," +
                                "C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.ReportDate").toString();

        try {
            // The buffer is reset first so rows left from an earlier call are not written again.
            initArr();
            // The query runs on the caller's pool and groups per key, currency and ReportDate.
            ResultSet rs = dbpool.query(strSQL);
            int ii = 0;
            // All rows are buffered through setArr before any write, so the ResultSet is closed
            // before the inserts and updates run against the same pool.
            while (rs.next()) {
                preRptAnaMainSchema = new PreRptAnaMainSchema();
                // StatisDate holds the text form of the java.sql.Date. The update below compares
                // against this same string.
                preRptAnaMainSchema.setStatisDate(
                        "" + rs.getDate("ReportDate"));
                preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
                preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
                preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
                preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
                preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
                preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
                preRptAnaMainSchema.setBusinessNature(rs.getString(
                        "BusinessNature"));
                preRptAnaMainSchema.setMotorcadeFlag("2"); // 2 -- 车队
                preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));

                // A blank or null UseYears is stored as "0". Buffered rows therefore always carry
                // a non-blank UseYears, and the update never takes its "UseYears Is NULL" branch
                // for them.
                if (rs.getString("UseYears") != null &&
                    !rs.getString("UseYears").trim().equals("")) {
                    preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
                } else {
                    preRptAnaMainSchema.setUseYears("0");
                }

                // For insured nature '4' the BusinessSort value is stored in the InsuredNature
                // column instead, so a row's InsuredNature can hold either kind of code.
                if (rs.getString("InsuredNature") != null &&
                    rs.getString("InsuredNature").trim().equals("4")) {
                    preRptAnaMainSchema.setInsuredNature(rs.getString(
                            "BusinessSort"));
                } else {
                    preRptAnaMainSchema.setInsuredNature(rs.getString(
                            "InsuredNature"));
                }

                // The count is stored as decimal text, for example 3 becomes "3". It is later
                // appended unquoted as "RegistCount=RegistCount+3".
                preRptAnaMainSchema.setRegistCount(rs.getInt("RegistCount") +
                                                   "");
                setArr(preRptAnaMainSchema);
            }
            rs.close();

            // Writes the buffered rows one by one. No currency conversion is needed, since only a
            // count is stored.
            for (int i = 0; i < getSize(); i++) {

                preRptAnaMainSchema = getArr(i);

                dbPreRptAnaMain = new DBPreRptAnaMain();
                // The "2" passed here must stay equal to the MotorcadeFlag set on the schema
                // above. The insert uses the schema's flag, while this lookup and the update match
                // on the flag value.
                intReturn = dbPreRptAnaMain.getInfo(dbpool,
                        preRptAnaMainSchema.getStatisDate(),
                        preRptAnaMainSchema.getClassCode(),
                        preRptAnaMainSchema.getRiskCode(),
                        preRptAnaMainSchema.getComCode(),
                        preRptAnaMainSchema.getAgentCode(),
                        preRptAnaMainSchema.getHandler1Code(),
                        preRptAnaMainSchema.getUseNatureCode(),
                        preRptAnaMainSchema.getBusinessNature(),
                        "2",
                        preRptAnaMainSchema.getCarKindCode(),
                        preRptAnaMainSchema.getUseYears(),
                        preRptAnaMainSchema.getInsuredNature()
                        );

                // As the existing comment notes, a return of 100 is taken to mean no matching row
                // exists. Every other return value falls through to the additive update.
                if (intReturn == 100) // 数据表中没有数据
                {
                    dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
                    // A key row not present yet is inserted holding this count.
                    dbPreRptAnaMain.insert(dbpool);
                } else { // 数据库中已经有数据
                    // Only RegistCount is incremented, so a row created earlier by
                    // prepareClaimSingle keeps its ClaimCount. The WHERE clause must select the
                    // same key that getInfo looked up, or the count lands on another row or on
                    // none.
                    strSQL = new StringBuilder(
                            " UPDATE PreRptAnaMain SET RegistCount=RegistCount+").
                            append(preRptAnaMainSchema.getRegistCount())
                            .append(
                                    " WHERE ClassCode='")
                            .append(quote(preRptAnaMainSchema.getClassCode())).
                            append("'").
                            append(" AND RiskCode='")
                            .append(quote(preRptAnaMainSchema.getRiskCode())).
                            append("'").
                            append(" AND ComCode='")
                            .append(
                                    quote(preRptAnaMainSchema.getComCode())).append("'")
                            .
                            append(
                                    " AND Handler1Code='")
                            .append(
                                    quote(preRptAnaMainSchema.getHandler1Code())).
                            append("'")
                            .append(
                                    " AND MotorcadeFlag='")
                            .append(
                                    quote(preRptAnaMainSchema.getMotorcadeFlag())).
                            append("'")
                            .append(
                                    " AND StatisDate='")
                            .append(
                                    quote(preRptAnaMainSchema.getStatisDate())).append(
                                    "'").
                            toString();

                    // A blank key value matches both NULL and '' in the table, because either form
                    // may have been inserted for an empty code. Non-blank values are compared
                    // after trimming.
                    if (preRptAnaMainSchema.getAgentCode().trim().equals("")) {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(
                                         " And (AgentCode Is NULL Or AgentCode='') ").
                                 toString();
                    } else {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(" And AgentCode = '").
                                 append(
                                         quote(preRptAnaMainSchema.getAgentCode().
                                         trim())).
                                 append("'")
                                 .toString();
                    }

                    if (preRptAnaMainSchema.getUseNatureCode().trim().equals("")) {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(
                                         " And (UseNatureCode Is NULL Or UseNatureCode='') ").
                                 toString();
                    } else {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(" And UseNatureCode = '").
                                 append(
                                         quote(preRptAnaMainSchema.getUseNatureCode().
                                         trim())).append("'").
                                 toString();
                    }

                    if (preRptAnaMainSchema.getBusinessNature().trim().equals("")) {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(
                                         " And (BusinessNature Is NULL Or BusinessNature='') ").
                                 toString();
                    } else {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(" And BusinessNature = '").
                                 append(
                                         quote(preRptAnaMainSchema.getBusinessNature().
                                         trim())).append("'").
                                 toString();
                    }

                    if (preRptAnaMainSchema.getCarKindCode().trim().equals("")) {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(
                                         " And (CarKindCode Is NULL Or CarKindCode='') ").
                                 toString();
                    } else {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(" And CarKindCode = '").
                                 append(
                                         quote(preRptAnaMainSchema.getCarKindCode().
                                         trim())).append("'").
                                 toString();
                    }

                    if (preRptAnaMainSchema.getUseYears().trim().equals("")) {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(
                                         " And (UseYears Is NULL Or UseYears='') ").
                                 toString();
                    } else {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(" And UseYears = '").
                                 append(
                                         quote(preRptAnaMainSchema.getUseYears().trim())).
                                 append("'").
                                 toString();
                    }

                    if (preRptAnaMainSchema.getInsuredNature().trim().equals("")) {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(
                                         " And (InsuredNature Is NULL Or InsuredNature='') ").
                                 toString();
                    } else {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(" And InsuredNature = '").
                                 append(
                                         quote(preRptAnaMainSchema.getInsuredNature().
                                         trim())).append("'").
                                 toString();
                    }

                    // Both the insert and this update go through the caller's dbpool. Committing
                    // or rolling back the whole batch is left to the caller.
                    dbpool.update(strSQL);
                }
            }

        } catch (SQLException se) {
            throw se;
        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * 统计单个车赔案件数
     * @param dbpool DbPool
     * @param iStatisDate String
     * @throws Exception
     */
    public void prepareClaimSingle(DbPool dbpool, String iStatisDate) throws
            Exception {
        String strSQL = "";
        PreRptAnaMainSchema preRptAnaMainSchema = null;
        DBPreRptAnaMain dbPreRptAnaMain = null;
        int intReturn = 0;

        // Non-fleet is defined as ContractNo null or ''. This is the complement of the fleet
        // filter, so one policy is never counted under both flags.
        strSQL = new StringBuilder(" SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,B.AgentCode,B.BusinessNature, B.Currency,C.InsuredNature," +
            "C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears," +
            "A.ClaimDate, " +
                                "COUNT(*) AS ClaimCount " +
            " FROM PrpLclaim A,PrpCmain B,PrpCinsured C,PrpCitemCar D " +
            " WHERE A.PolicyNo = B.PolicyNo And B.PolicyNo = C.PolicyNo And B.PolicyNo = D.PolicyNo "
            +
            " AND C.InsuredFlag='1' And A.InputDate = '").append(quote(iStatisDate)).
            append("' ").append("" +
                                " And C.InsuredNature In ('3','4')"
                                +
                                " And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'"
                                +
                                " And (B.ContractNo IS NULL Or B.ContractNo='')"
                                + " GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,B.AgentCode,B.BusinessNature,"
                                +
                                " B.Currency,C.InsuredNature," +
                                "C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.ClaimDate").toString();

        try {
            // The buffer is shared with prepareRegistMotorcade, so it is reset before filling.
            initArr();
            // Selects claims whose InputDate is iStatisDate, grouped by key, currency and
            // ClaimDate.
            ResultSet rs = dbpool.query(strSQL);
            int ii = 0;
            while (rs.next()) {
                preRptAnaMainSchema = new PreRptAnaMainSchema();
                // The row is keyed by ClaimDate, not by the InputDate used in the filter.
                preRptAnaMainSchema.setStatisDate("" + rs.getDate("ClaimDate"));
                preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
                preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
                preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
                preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
                preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
                preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
                preRptAnaMainSchema.setBusinessNature(rs.getString(
                        "BusinessNature"));
                preRptAnaMainSchema.setMotorcadeFlag("1"); // 1 -- 单个
                preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));

                // A blank UseYears becomes "0", matching the fleet method so that both methods
                // produce the same key for the same combination.
                if (rs.getString("UseYears") != null &&
                    !rs.getString("UseYears").trim().equals("")) {
                    preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
                } else {
                    preRptAnaMainSchema.setUseYears("0");
                }

                // Insured nature '4' is replaced by BusinessSort, the same mapping the fleet
                // method applies.
                if (rs.getString("InsuredNature") != null &&
                    rs.getString("InsuredNature").trim().equals("4")) {
                    preRptAnaMainSchema.setInsuredNature(rs.getString(
                            "BusinessSort"));
                } else {
                    preRptAnaMainSchema.setInsuredNature(rs.getString(
                            "InsuredNature"));
                }

                // ClaimCount as decimal text, appended unquoted on update. A group of 4 claims
                // adds 4.
                preRptAnaMainSchema.setClaimCount(rs.getInt(
                        "ClaimCount") + "");
                setArr(preRptAnaMainSchema);
            }
            rs.close();

            // No conversion here, because a claim count needs none.
            for (int i = 0; i < getSize(); i++) {

                preRptAnaMainSchema = getArr(i);

                dbPreRptAnaMain = new DBPreRptAnaMain();
                // The "1" must stay equal to the MotorcadeFlag set on the schema.
                intReturn = dbPreRptAnaMain.getInfo(dbpool,
                        preRptAnaMainSchema.getStatisDate(),
                        preRptAnaMainSchema.getClassCode(),
                        preRptAnaMainSchema.getRiskCode(),
                        preRptAnaMainSchema.getComCode(),
                        preRptAnaMainSchema.getAgentCode(),
                        preRptAnaMainSchema.getHandler1Code(),
                        preRptAnaMainSchema.getUseNatureCode(),
                        preRptAnaMainSchema.getBusinessNature(),
                        "1",
                        preRptAnaMainSchema.getCarKindCode(),
                        preRptAnaMainSchema.getUseYears(),
                        preRptAnaMainSchema.getInsuredNature()
                        );

                if (intReturn == 100) // 数据表中没有数据
                {
                    dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
                    // A key row absent so far is inserted with this ClaimCount.
                    dbPreRptAnaMain.insert(dbpool);
                } else { // 数据库中已经有数据
                    // Only ClaimCount is incremented, so a RegistCount already on the row is kept.
                    strSQL = new StringBuilder(
                            " UPDATE PreRptAnaMain SET ClaimCount=ClaimCount+").
                            append(preRptAnaMainSchema.getClaimCount())
                            .append(
                                    " WHERE ClassCode='")
                            .append(quote(preRptAnaMainSchema.getClassCode())).
                            append("'").
                            append(" AND RiskCode='")
                            .append(quote(preRptAnaMainSchema.getRiskCode())).
                            append("'").
                            append(" AND ComCode='")
                            .append(
                                    quote(preRptAnaMainSchema.getComCode())).append("'")
                            .
                            append(
                                    " AND Handler1Code='")
                            .append(
                                    quote(preRptAnaMainSchema.getHandler1Code())).
                            append("'")
                            .append(
                                    " AND MotorcadeFlag='")
                            .append(
                                    quote(preRptAnaMainSchema.getMotorcadeFlag())).
                            append("'")
                            .append(
                                    " AND StatisDate='")
                            .append(
                                    quote(preRptAnaMainSchema.getStatisDate())).append(
                                    "'").
                            toString();

                    // A blank value matches NULL or '', and a non-blank value is compared trimmed,
                    // as in the fleet update.
                    if (preRptAnaMainSchema.getAgentCode().trim().equals("")) {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(
                                         " And (AgentCode Is NULL Or AgentCode='') ").
                                 toString();
                    } else {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(" And AgentCode = '").
                                 append(
                                         quote(preRptAnaMainSchema.getAgentCode().
                                         trim())).
                                 append("'")
                                 .toString();
                    }

                    if (preRptAnaMainSchema.getUseNatureCode().trim().equals("")) {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(
                                         " And (UseNatureCode Is NULL Or UseNatureCode='') ").
                                 toString();
                    } else {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(" And UseNatureCode = '").
                                 append(
                                         quote(preRptAnaMainSchema.getUseNatureCode().
                                         trim())).append("'").
                                 toString();
                    }

                    if (preRptAnaMainSchema.getBusinessNature().trim().equals("")) {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(
                                         " And (BusinessNature Is NULL Or BusinessNature='') ").
                                 toString();
                    } else {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(" And BusinessNature = '").
                                 append(
                                         quote(preRptAnaMainSchema.getBusinessNature().
                                         trim())).append("'").
                                 toString();
                    }

                    if (preRptAnaMainSchema.getCarKindCode().trim().equals("")) {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(
                                         " And (CarKindCode Is NULL Or CarKindCode='') ").
                                 toString();
                    } else {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(" And CarKindCode = '").
                                 append(
                                         quote(preRptAnaMainSchema.getCarKindCode().
                                         trim())).append("'").
                                 toString();
                    }

                    if (preRptAnaMainSchema.getUseYears().trim().equals("")) {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(
                                         " And (UseYears Is NULL Or UseYears='') ").
                                 toString();
                    } else {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(" And UseYears = '").
                                 append(
                                         quote(preRptAnaMainSchema.getUseYears().trim())).
                                 append("'").
                                 toString();
                    }

                    if (preRptAnaMainSchema.getInsuredNature().trim().equals("")) {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(
                                         " And (InsuredNature Is NULL Or InsuredNature='') ").
                                 toString();
                    } else {
                        strSQL = new StringBuilder(String.valueOf(strSQL)).
                                 append(" And InsuredNature = '").
                                 append(
                                         quote(preRptAnaMainSchema.getInsuredNature().
                                         trim())).append("'").
                                 toString();
                    }

                    // Runs through the caller's pool and transaction.
                    dbpool.update(strSQL);
                }
            }

        } catch (SQLException se) {
            throw se;
        } catch (Exception e) {
            throw e;
        }

    }

    /**
     * Doubles single quotes so that a value can be embedded inside a '...' SQL literal, so O'Neil
     * becomes O''Neil. Null is passed through and is appended as the text "null".
     */
    private static String sqlText(String value){
        return value == null ? value : value.replace("'", "''");
    }

    /**
     * 统计指定录入日期的车队保单（合同号非空）机动车理赔案件数，
     * 以ClaimDate作为统计日期写入或累加到PreRptAnaMain表
     * @param dbpool DbPool
     * @param iStatisDate String
     * @throws Exception
     */
    public void prepareClaimMotorcade(DbPool dbpool,String iStatisDate)
        throws Exception{

        String strSQL = "";
        PreRptAnaMainSchema preRptAnaMainSchema = null;
        DBPreRptAnaMain dbPreRptAnaMain = null;
        int intReturn = 0;


        // Fleet policies are those whose ContractNo is not NULL. The Currency column is grouped
        // but not read in this method, so rows that differ only in currency arrive separately and
        // are merged by the update below.
        strSQL = new StringBuilder(" SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,")
            .append("B.AgentCode,B.BusinessNature, B.Currency,C.InsuredNature,C.BusinessSort,")
            .append("D.UseNatureCode,D.CarKindCode,D.UseYears,A.ClaimDate, COUNT(*) AS ClaimCount ")
            .append(" FROM PrpLclaim A,PrpCmain B,PrpCinsured C,PrpCitemCar D ")
            .append(" WHERE A.PolicyNo = B.PolicyNo And B.PolicyNo = C.PolicyNo And B.PolicyNo = D.PolicyNo ")
            .append(" AND C.InsuredFlag='1' And A.InputDate = '").append(sqlText(iStatisDate)).append("' ")
            .append(" And C.InsuredNature In ('3','4')").append(" And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'")
            .append(" And B.ContractNo IS Not NULL")

            .append(" GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,").append("B.AgentCode,B.BusinessNature,")
            .append(" B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,A.ClaimDate")

            .toString();
        try{
            // initArr clears the buffer that setArr fills. The whole result is read and the
            // ResultSet is closed before any insert or update is issued on the same pool.
            initArr();
//          查询案件记录
            ResultSet rs = dbpool.query(strSQL);
            int ii = 0;
            while(rs.next()){
                preRptAnaMainSchema = new PreRptAnaMainSchema();

                // The statistics date is the claim's ClaimDate, not iStatisDate, so claims entered
                // today are counted under the day they were reported. rs.getDate(...)+"" produces
                // yyyy-mm-dd, or the text "null" when the date is missing.
                preRptAnaMainSchema.setStatisDate(rs.getDate("ClaimDate")+"");
                preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
                preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
                preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
                preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
                preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
                preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
                preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
                // MotorcadeFlag "2" marks fleet rows. The same literal is passed to getInfo, so
                // these two must stay equal.
                preRptAnaMainSchema.setMotorcadeFlag("2");
                preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
                // A blank or NULL UseYears is stored as "0", so the lookup and update always carry
                // a concrete value.
                if(rs.getString("UseYears")!=null && !rs.getString("UseYears").trim().equals("")){
                    preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
                }else{
                    preRptAnaMainSchema.setUseYears( "0" );
                }
                // For InsuredNature '4', BusinessSort is stored in place of InsuredNature. The
                // query only returns natures '3' and '4'.
                if(rs.getString("InsuredNature")!=null && rs.getString("InsuredNature").trim().equals("4")){
                    preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
                }else{
                    preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
                }
                preRptAnaMainSchema.setClaimCount(rs.getInt("ClaimCount")+"");
                setArr(preRptAnaMainSchema);

            }
            rs.close();

            // Writes each buffered row in list order without conversion.
            for(int i =0;i<getSize();i++){
                preRptAnaMainSchema = getArr(i);

                dbPreRptAnaMain = new DBPreRptAnaMain();
                intReturn = dbPreRptAnaMain.getInfo(dbpool,preRptAnaMainSchema.getStatisDate()
                                    ,preRptAnaMainSchema.getClassCode(),preRptAnaMainSchema.getRiskCode()
                                    ,preRptAnaMainSchema.getComCode(),preRptAnaMainSchema.getAgentCode()
                                    ,preRptAnaMainSchema.getHandler1Code(),preRptAnaMainSchema.getUseNatureCode()
                                    ,preRptAnaMainSchema.getBusinessNature()
                                    ,"2",preRptAnaMainSchema.getCarKindCode()
                                    ,preRptAnaMainSchema.getUseYears(),preRptAnaMainSchema.getInsuredNature());

                // getInfo returning 100 means no row exists for this key and a new one is
                // inserted; any other return value is treated as an existing row that gets its
                // count increased. Running the method twice for the same date therefore doubles
                // the counts.
                if(intReturn == 100){
                    dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
                    // Insert path. The new row holds this count with flag "2".
                    dbPreRptAnaMain.insert(dbpool);
                }else{
                    // Merge key for an existing row: ClassCode, RiskCode, ComCode, Handler1Code,
                    // MotorcadeFlag, StatisDate, then six optional columns added below. The count
                    // is appended unquoted, so it must stay the numeric text made from rs.getInt.
                    strSQL = new StringBuilder(" UPDATE PreRptAnaMain SET ClaimCount=ClaimCount+").append(preRptAnaMainSchema.getClaimCount())
                    .append(" WHERE ClassCode='").append(sqlText(preRptAnaMainSchema.getClassCode()))
                    .append("'").append(" AND RiskCode='").append(sqlText(preRptAnaMainSchema.getRiskCode()))
                    .append("'").append(" AND ComCode='").append(sqlText(preRptAnaMainSchema.getComCode()))
                    .append("'").append(" AND Handler1Code='").append(sqlText(preRptAnaMainSchema.getHandler1Code()))
                    .append("'").append(" AND MotorcadeFlag='").append(sqlText(preRptAnaMainSchema.getMotorcadeFlag()))
                    .append("'").append(" AND StatisDate='").append(sqlText(preRptAnaMainSchema.getStatisDate()))
                    .append("'").toString();

                    // For each optional column, a blank value matches a stored NULL or empty
                    // string, so a row inserted with either form is still found and added to.
                    // These trims throw NullPointerException when the column came back NULL from
                    // the query.
                    if(preRptAnaMainSchema.getAgentCode().trim().equals("")){
                        strSQL = new StringBuilder(strSQL).append(" And (AgentCode Is NULL Or AgentCode='') ").toString();
                    }else{
                        strSQL = new StringBuilder(strSQL).append(" And AgentCode = '").append(sqlText(preRptAnaMainSchema.getAgentCode().trim()))
                                .append("'").toString();
                    }
                    if(preRptAnaMainSchema.getUseNatureCode().trim().equals("")){
                        strSQL = new StringBuilder(strSQL).append(" And (UseNatureCode Is NULL Or UseNatureCode='') ").toString();
                    }else{
                        strSQL = new StringBuilder(strSQL).append(" And UseNatureCode = '").append(sqlText(preRptAnaMainSchema.getUseNatureCode().trim()))
                                .append("'").toString();
                    }

                    if(preRptAnaMainSchema.getBusinessNature().trim().equals("")){
                        strSQL = new StringBuilder(strSQL).append(" And (BusinessNature Is NULL Or BusinessNature='') ").toString();
                    }else{
                        strSQL = new StringBuilder(strSQL).append(" And BusinessNature = '").append(sqlText(preRptAnaMainSchema.getBusinessNature().trim()))
                                .append("'").toString();
                    }
                    if(preRptAnaMainSchema.getCarKindCode().trim().equals("")){
                        strSQL = new StringBuilder(strSQL).append(" And (CarKindCode Is NULL Or CarKindCode='') ").toString();
                    }else{
                        strSQL = new StringBuilder(strSQL).append(" And CarKindCode = '").append(sqlText(preRptAnaMainSchema.getCarKindCode().trim()))
                                .append("'").toString();
                    }
                    // UseYears is never blank here, because the read loop stores "0" in its place.
                    // The row is therefore matched on UseYears = '0'.
                    if(preRptAnaMainSchema.getUseYears().trim().equals("")){
                        strSQL = new StringBuilder(strSQL).append(" And (UseYears Is NULL Or UseYears='') ").toString();
                    }else{
                        strSQL = new StringBuilder(strSQL).append(" And UseYears = '").append(sqlText(preRptAnaMainSchema.getUseYears().trim()))
                                .append("'").toString();
                    }
                    if(preRptAnaMainSchema.getInsuredNature().trim().equals("")){
                        strSQL = new StringBuilder(strSQL).append(" And (InsuredNature Is NULL Or InsuredNature='') ").toString();
                        
                    }else{
                        strSQL = new StringBuilder(strSQL).append(" And InsuredNature = '").append(sqlText(preRptAnaMainSchema.getInsuredNature().trim()))
                        .append("'").toString();
                    }
                    dbpool.update(strSQL);
                }
            }
        }catch(SQLException se){
            throw se;
        }catch(Exception e){
            throw e;
        }
    }

    /**
     * 统计指定结案日期的非车队保单（合同号为空）机动车结案件数、结案金额，
     * 金额折算为人民币后写入或累加到PreRptAnaMain表
     * @param dbpool DbPool
     * @param iStatisDate String
     * @throws Exception
     */
    public void prepareEndCaseSingle(DbPool dbpool,String iStatisDate)
        throws Exception{
            
        String strSQL = "";
        PreRptAnaMainSchema preRptAnaMainSchema = null;
        DBPreRptAnaMain dbPreRptAnaMain = null;
        int intReturn = 0;


        // Selects claims closed on iStatisDate (EndCaseDate equal to it) for policies without a
        // ContractNo. They are counted and their SumPaid summed per key and currency, and unlike
        // the claim count there is no date column in the grouping.
        strSQL = new StringBuilder(" SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,")
            .append("B.AgentCode,B.BusinessNature, B.Currency,C.InsuredNature,C.BusinessSort,")
            .append("D.UseNatureCode,D.CarKindCode,D.UseYears, COUNT(*) AS EndCaseCount,")
            .append("SUM(A.SumPaid) As EndCaseFee ")
            .append(" FROM PrpLclaim A,PrpCmain B,PrpCinsured C,PrpCitemCar D ")
            .append(" WHERE A.PolicyNo = B.PolicyNo And B.PolicyNo = C.PolicyNo And B.PolicyNo = D.PolicyNo ")
            .append(" AND C.InsuredFlag='1' And A.EndCaseDate = '").append(sqlText(iStatisDate)).append("' ")
            .append(" And C.InsuredNature In ('3','4')") 
            .append(" And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'")
            .append(" And (B.ContractNo IS NULL Or B.ContractNo='')")

            .append(" GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,").append("B.AgentCode,B.BusinessNature,")
            .append(" B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears")

            .toString();

        try{
            // initArr clears the buffer that setArr fills. The whole result is read and the
            // ResultSet is closed before any insert or update is issued on the same pool.
            initArr();
//          查询案件记录
            ResultSet rs = dbpool.query(strSQL);
            int ii = 0;

            while(rs.next()){
                preRptAnaMainSchema = new PreRptAnaMainSchema();

                // End-case rows are dated by the end-case date itself, so StatisDate equals
                // iStatisDate.
                preRptAnaMainSchema.setStatisDate(iStatisDate);
                preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
                preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
                preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
                preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
                preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
                preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
                preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
                // MotorcadeFlag "1" marks non-fleet rows. The same literal is passed to getInfo,
                // so these two must stay equal.
                preRptAnaMainSchema.setMotorcadeFlag("1");
                preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
                // A blank or NULL UseYears is stored as "0", so the lookup and update always carry
                // a concrete value.
                if(rs.getString("UseYears")!=null && !rs.getString("UseYears").trim().equals("")){
                    preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
                }else{
                    preRptAnaMainSchema.setUseYears( "0" );
                }
                // For InsuredNature '4', BusinessSort is stored in place of InsuredNature. The
                // query only returns natures '3' and '4'.
                if(rs.getString("InsuredNature")!=null && rs.getString("InsuredNature").trim().equals("4")){
                    preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
                }else{
                    preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
                }

                preRptAnaMainSchema.setTcol(rs.getString("Currency"));
                preRptAnaMainSchema.setEndCaseCount(rs.getInt("EndCaseCount")+"");
                // EndCaseFee is SUM(SumPaid) as double text, "0.0" when every value in the group
                // is NULL.
                preRptAnaMainSchema.setEndCaseFee(rs.getDouble("EndCaseFee")+"");
                setArr(preRptAnaMainSchema);
            }
            rs.close();

            for(int i =0;i<getSize();i++){
                preRptAnaMainSchema = getArr(i);
                //此处为借用字段
                String currency = preRptAnaMainSchema.getTcol();
                // The fee is converted from the policy currency to CNY at the rate for the
                // statistics date. Because Currency is part of the GROUP BY, each group has a
                // single currency.
                preRptAnaMainSchema.setEndCaseFee(blPreRptYj.exchange(dbpool, currency, "CNY",
                                        preRptAnaMainSchema.getEndCaseFee(), iStatisDate));
                //汇率转化结束
                //使用完毕后要清空
                preRptAnaMainSchema.setTcol("");

                dbPreRptAnaMain = new DBPreRptAnaMain();
                intReturn = dbPreRptAnaMain.getInfo(dbpool,preRptAnaMainSchema.getStatisDate()
                                ,preRptAnaMainSchema.getClassCode(),preRptAnaMainSchema.getRiskCode()
                                ,preRptAnaMainSchema.getComCode(),preRptAnaMainSchema.getAgentCode()
                                ,preRptAnaMainSchema.getHandler1Code(),preRptAnaMainSchema.getUseNatureCode()
                                ,preRptAnaMainSchema.getBusinessNature()
                                ,"1",preRptAnaMainSchema.getCarKindCode()
                                ,preRptAnaMainSchema.getUseYears(),preRptAnaMainSchema.getInsuredNature());
                if(intReturn == 100){
                    dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
                    // The inserted row carries the converted fee and the count.
                    dbPreRptAnaMain.insert(dbpool);
                }else{
                    // Fees are added to the stored total, so the rate conversion above must run
                    // exactly once per row before this point. EndCaseFee is appended as the text
                    // of a double, for example "1234.5".
                    strSQL = new StringBuilder(" UPDATE PreRptAnaMain SET ")
                            .append("EndCaseCount=EndCaseCount+").append(preRptAnaMainSchema.getEndCaseCount()).append(",")
                            .append("EndCaseFee=EndCaseFee+").append(preRptAnaMainSchema.getEndCaseFee())
                            .append(" WHERE ClassCode='").append(sqlText(preRptAnaMainSchema.getClassCode()))
                            .append("'").append(" AND RiskCode='").append(sqlText(preRptAnaMainSchema.getRiskCode()))
                            .append("'").append(" AND ComCode='").append(sqlText(preRptAnaMainSchema.getComCode()))
                            .append("'").append(" AND Handler1Code='").append(sqlText(preRptAnaMainSchema.getHandler1Code()))
                            .append("'").append(" AND MotorcadeFlag='").append(sqlText(preRptAnaMainSchema.getMotorcadeFlag()))
                            .append("'").append(" AND StatisDate='").append(sqlText(preRptAnaMainSchema.getStatisDate()))
                            .append("'").toString();

                    if(preRptAnaMainSchema.getAgentCode().trim().equals("")){
                        strSQL = new StringBuilder(strSQL).append(" And (AgentCode Is NULL Or AgentCode='') ").toString();
                    }else{
                        strSQL = new StringBuilder(strSQL).append(" And AgentCode = '").append(sqlText(preRptAnaMainSchema.getAgentCode().trim()))
                                .append("'").toString();
                    }
                    if(preRptAnaMainSchema.getUseNatureCode().trim().equals("")){
                        strSQL = new StringBuilder(strSQL).append(" And (UseNatureCode Is NULL Or UseNatureCode='') ").toString();
                    }else{
                        strSQL = new StringBuilder(strSQL).append(" And UseNatureCode = '").append(sqlText(preRptAnaMainSchema.getUseNatureCode().trim()))
                                .append("'").toString();
                    }
                    if(preRptAnaMainSchema.getBusinessNature().trim().equals("")){
                        strSQL = new StringBuilder(strSQL).append(" And (BusinessNature Is NULL Or BusinessNature='') ").toString();
                    }else{
                        strSQL = new StringBuilder(strSQL).append(" And BusinessNature = '").append(sqlText(preRptAnaMainSchema.getBusinessNature().trim()))
                                .append("'").toString();
                    }
                    if(preRptAnaMainSchema.getCarKindCode().trim().equals("")){
                        strSQL = new StringBuilder(strSQL).append(" And (CarKindCode Is NULL Or CarKindCode='') ").toString();
                    }else{
                        strSQL = new StringBuilder(strSQL).append(" And CarKindCode = '").append(sqlText(preRptAnaMainSchema.getCarKindCode().trim()))
                                .append("'").toString();
                    }
                    // UseYears is never blank here, because the read loop stores "0" in its place.
                    // The row is therefore matched on UseYears = '0'.
                    if(preRptAnaMainSchema.getUseYears().trim().equals("")){
                        strSQL = new StringBuilder(strSQL).append(" And (UseYears Is NULL Or UseYears='') ").toString();
                    }else{
                        strSQL = new StringBuilder(strSQL).append(" And UseYears = '").append(sqlText(preRptAnaMainSchema.getUseYears().trim()))
                                .append("'").toString();
                    }
                    if(preRptAnaMainSchema.getInsuredNature().trim().equals("")){
                        strSQL = new StringBuilder(strSQL).append(" And (InsuredNature Is NULL Or InsuredNature='') ").toString();
                        
                    }else{
                        strSQL = new StringBuilder(strSQL).append(" And InsuredNature = '").append(sqlText(preRptAnaMainSchema.getInsuredNature().trim()))
                        .append("'").toString();
                    }
                    dbpool.update(strSQL);
                }
            }
        }catch(SQLException se){
            throw se;
        }catch(Exception e){
            throw e;
        }
    }

//机动车辆结案统计
	public void prepareEndCaseMotorcade(DbPool dbpool, String iStatisDate)
	throws Exception
	{
		String strSQL = "";
		PreRptAnaMainSchema preRptAnaMainSchema = null;
		DBPreRptAnaMain dbPreRptAnaMain = null;
		int intReturn = 0;

		// Selects claims closed on iStatisDate for class '05' policies that have a ContractNo,
		// with the same measures as the single-vehicle end-case step but stored under flag "2".
		strSQL = new StringBuilder(
	" SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,B.AgentCode,B.BusinessNature," +
	" B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears," +
	" COUNT(*) AS EndCaseCount,SUM(A.SumPaid) As EndCaseFee " +
	" FROM PrpLclaim A,PrpCmain B,PrpCinsured C,PrpCitemCar D " +
	" WHERE A.PolicyNo = B.PolicyNo And B.PolicyNo = C.PolicyNo" +
	" And B.PolicyNo = D.PolicyNo " +
	" AND C.InsuredFlag='1' And A.EndCaseDate = '").append(iStatisDate).append("' " +
	" And C.InsuredNature In ('3','4')" +
	" And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'" +
	" And B.ContractNo IS Not NULL" +
	" GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,B.AgentCode,B.BusinessNature,"+
	" B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears").toString();
		try
		{
			// Clears the rows left by earlier steps on this instance.
			initArr();

			ResultSet rs = dbpool.query(strSQL);
			int ii = 0;
			while(rs.next())
			{
				preRptAnaMainSchema = new PreRptAnaMainSchema();

				// End-case rows are filed under iStatisDate itself, the date the claims were
				// closed.
				preRptAnaMainSchema.setStatisDate(iStatisDate);
				preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
				preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
				preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
				preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
				preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
				preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
				preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
				// Flag "2" must match the literal given to getInfo.
				preRptAnaMainSchema.setMotorcadeFlag("2");
				preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
				if(rs.getString("UseYears") == null || rs.getString("UseYears").trim().equals(""))
				{
					preRptAnaMainSchema.setUseYears("0");
				}
				else
				{
					preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
				}

				if(rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4"))
				{
					preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
				}
				else
				{
					preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
				}
				// The currency is kept in Tcol for the fee conversion.
				preRptAnaMainSchema.setTcol(rs.getString("Currency"));
				// The count as text, for the unquoted addition in the UPDATE.
				preRptAnaMainSchema.setEndCaseCount(rs.getInt("EndCaseCount")+"");
				// The paid total as double text, for example 12345.6.
				preRptAnaMainSchema.setEndCaseFee(rs.getDouble("EndCaseFee")+"");

				setArr(preRptAnaMainSchema);
			}
			rs.close();

			// For each row: convert the fee, clear Tcol, then insert or add.
			for(int i = 0; i < getSize(); i++)
			{
				preRptAnaMainSchema = getArr(i);

				String currency = preRptAnaMainSchema.getTcol();

				// The fee is passed to exchange toward CNY with the iStatisDate rate date.
				preRptAnaMainSchema.setEndCaseFee(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getEndCaseFee(),iStatisDate));

				preRptAnaMainSchema.setTcol("");

				//判断如果旧数据里面有记录，更新数据，否则新增数据
				dbPreRptAnaMain = new DBPreRptAnaMain();
				intReturn = dbPreRptAnaMain.getInfo(
								dbpool
								,preRptAnaMainSchema.getStatisDate()
								,preRptAnaMainSchema.getClassCode()
								,preRptAnaMainSchema.getRiskCode()
								,preRptAnaMainSchema.getComCode()
								,preRptAnaMainSchema.getAgentCode()
								,preRptAnaMainSchema.getHandler1Code()
								,preRptAnaMainSchema.getUseNatureCode()
								,preRptAnaMainSchema.getBusinessNature()
								,"2"
								,preRptAnaMainSchema.getCarKindCode()
								,preRptAnaMainSchema.getUseYears()
								,preRptAnaMainSchema.getInsuredNature()
								);
				// A return of 100 is handled as not found.
				if(intReturn == 100)
				{
					dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
					dbPreRptAnaMain.insert(dbpool);
				}
				else
				{
					// Adds the count and the fee. For example, a stored 2 cases and 5000.0, plus 1
					// case and 1500.0, become 3 and 6500.0.
					strSQL = new StringBuilder(
							" UPDATE PreRptAnaMain SET EndCaseCount=EndCaseCount+").append(preRptAnaMainSchema.getEndCaseCount()).append(","+
							"EndCaseFee=EndCaseFee+").append(preRptAnaMainSchema.getEndCaseFee()).append(" WHERE ClassCode='"+
							preRptAnaMainSchema.getClassCode()).append("'" +
							" AND RiskCode='").append(preRptAnaMainSchema.getRiskCode()).append("'" +
							" AND ComCode='").append(preRptAnaMainSchema.getComCode()).append("'" +
							" AND Handler1Code='").append(preRptAnaMainSchema.getHandler1Code()).append("'" +
							" AND MotorcadeFlag='").append(preRptAnaMainSchema.getMotorcadeFlag()).append("'" +
							" AND StatisDate='").append(preRptAnaMainSchema.getStatisDate()).append("'").toString();

					// Blank optional values match NULL or '', and other values are compared
					// trimmed.
					if(preRptAnaMainSchema.getAgentCode().trim().equals(""))
					{
						strSQL=strSQL + " And (AgentCode Is NULL Or AgentCode='') ";
					}
					else
					{
						strSQL=strSQL + " And AgentCode = '"+preRptAnaMainSchema.getAgentCode().trim()+"'";
					}
					if(preRptAnaMainSchema.getUseNatureCode().trim().equals(""))
					{
						strSQL=strSQL + " And (UseNatureCode Is NULL Or UseNatureCode='') ";
					}
					else
					{
						strSQL=strSQL + " And UseNatureCode = '"+preRptAnaMainSchema.getUseNatureCode().trim()+"'";
					}
					if(preRptAnaMainSchema.getBusinessNature().trim().equals(""))
					{
						strSQL=strSQL + " And (BusinessNature Is NULL Or BusinessNature='') ";
					}
					else
					{
						strSQL=strSQL + " And BusinessNature = '"+preRptAnaMainSchema.getBusinessNature().trim()+"'";
					}
					if(preRptAnaMainSchema.getCarKindCode().trim().equals(""))
					{
						strSQL=strSQL + " And (CarKindCode Is NULL Or CarKindCode='') ";
					}
					else
					{
						strSQL=strSQL + " And CarKindCode = '"+preRptAnaMainSchema.getCarKindCode().trim()+"'";
					}
					if(preRptAnaMainSchema.getUseYears().trim().equals(""))
					{
						strSQL=strSQL + " And (UseYears Is NULL Or UseYears='') ";
					}
					else
					{
						strSQL=strSQL + " And UseYears = '"+preRptAnaMainSchema.getUseYears().trim()+"'";
					}
					if(preRptAnaMainSchema.getInsuredNature().trim().equals(""))
					{
						strSQL=strSQL + " And (InsuredNature Is NULL Or InsuredNature='') ";
					}
					else
					{
						strSQL=strSQL + " And InsuredNature = '"+preRptAnaMainSchema.getInsuredNature().trim()+"'";
					}

					// Executed on the caller's pool.
					dbpool.update(strSQL);
				}
			}


		}
		catch(SQLException se)
		{
			throw se;
		}
		catch(Exception e)
		{
			throw e;
		}
	}
//机动车辆单车未决赔案统计
	public void prepareUnEndCaseSingle(DbPool dbpool, String iStatisDate)
	throws Exception
	{
		String strSQL = "";
		PreRptAnaMainSchema preRptAnaMainSchema = null;
		DBPreRptAnaMain dbPreRptAnaMain = null;
		int intReturn = 0;

		// Selects pending claims as of iStatisDate for policies without a ContractNo: ClaimDate on
		// or before the date, EndCaseDate NULL or later, and CancelDate NULL or ''. This is a
		// position at that date, not a count of the day's events, so a claim that stays open for
		// three days adds 1 to each of those three days' rows.
		strSQL = new StringBuilder(
	" SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,B.AgentCode,B.BusinessNature," +
	" B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears," +
	" COUNT(*) AS UnEndCaseCount,Sum(A.SumClaim) As UnEndCaseFee " +
	" FROM PrpLclaim A,PrpCmain B,PrpCinsured C,PrpCitemCar D " +
	" WHERE A.PolicyNo = B.PolicyNo And B.PolicyNo = C.PolicyNo" +
	" And B.PolicyNo = D.PolicyNo " +
	" AND C.InsuredFlag='1' And (A.EndCaseDate Is NULL OR A.EndCaseDate > '").append(iStatisDate).append("') " +
	" And A.ClaimDate <= '").append(iStatisDate).append("' And (A.CancelDate Is NULL Or A.CancelDate='')"+
	" And C.InsuredNature In ('3','4')" +
	" And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'" +
	" And (B.ContractNo IS NULL Or B.ContractNo='')" +
	" GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,B.AgentCode,B.BusinessNature,"+
	" B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears").toString();
		try
		{
			initArr();
			ResultSet rs = dbpool.query(strSQL);
			int ii = 0;
			while(rs.next())
			{
				preRptAnaMainSchema = new PreRptAnaMainSchema();

				// The snapshot is filed under iStatisDate.
				preRptAnaMainSchema.setStatisDate(iStatisDate);
				preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
				preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
				preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
				preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
				preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
				preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
				preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
				// Flag "1" must match the literal passed to getInfo.
				preRptAnaMainSchema.setMotorcadeFlag("1");
				preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
				if(rs.getString("UseYears") == null || rs.getString("UseYears").trim().equals(""))
				{
					preRptAnaMainSchema.setUseYears("0");
				}
				else
				{
					preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
				}
				if(rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4"))
				{
					preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
				}
				else
				{
					preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
				}
				preRptAnaMainSchema.setTcol(rs.getString("Currency"));
				// The number of pending claims in the group, as text.
				preRptAnaMainSchema.setUnEndCaseCount(rs.getInt("UnEndCaseCount")+"");
				// SUM(SumClaim) of the pending claims as double text.
				preRptAnaMainSchema.setUnEndCaseFee(rs.getDouble("UnEndCaseFee")+"");

				setArr(preRptAnaMainSchema);
			}
			rs.close();

			// For each row: convert, clear the currency, then insert or add.
			for(int i = 0; i < getSize(); i++)
			{
				preRptAnaMainSchema = getArr(i);

				String currency = preRptAnaMainSchema.getTcol();

				// The pending amount is passed to exchange toward CNY at the iStatisDate rate
				// date.
				preRptAnaMainSchema.setUnEndCaseFee(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getUnEndCaseFee(),iStatisDate));

				preRptAnaMainSchema.setTcol("");

				//判断如果旧数据里面有记录，更新数据，否则新增数据
				dbPreRptAnaMain = new DBPreRptAnaMain();
				intReturn = dbPreRptAnaMain.getInfo(
								dbpool
								,preRptAnaMainSchema.getStatisDate()
								,preRptAnaMainSchema.getClassCode()
								,preRptAnaMainSchema.getRiskCode()
								,preRptAnaMainSchema.getComCode()
								,preRptAnaMainSchema.getAgentCode()
								,preRptAnaMainSchema.getHandler1Code()
								,preRptAnaMainSchema.getUseNatureCode()
								,preRptAnaMainSchema.getBusinessNature()
								,"1"
								,preRptAnaMainSchema.getCarKindCode()
								,preRptAnaMainSchema.getUseYears()
								,preRptAnaMainSchema.getInsuredNature()
								);
				if(intReturn == 100)
				{
					dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
					dbPreRptAnaMain.insert(dbpool);
				}
				else
				{
					// Adds the pending count and amount. Groups that differ only in currency land
					// here after the first one inserts; for example, a group of 2 claims in one
					// currency and 1 in another end as 3.
					strSQL = new StringBuilder(
							" UPDATE PreRptAnaMain SET UnEndCaseCount=UnEndCaseCount+").append(preRptAnaMainSchema.getUnEndCaseCount()).append(","+
							"UnEndCaseFee=UnEndCaseFee+").append(preRptAnaMainSchema.getUnEndCaseFee()).append(" WHERE ClassCode='"+
							preRptAnaMainSchema.getClassCode()).append("'" +
							" AND RiskCode='").append(preRptAnaMainSchema.getRiskCode()).append("'" +
							" AND ComCode='").append(preRptAnaMainSchema.getComCode()).append("'" +
							" AND Handler1Code='").append(preRptAnaMainSchema.getHandler1Code()).append("'" +
							" AND MotorcadeFlag='").append(preRptAnaMainSchema.getMotorcadeFlag()).append("'" +
							" AND StatisDate='").append(preRptAnaMainSchema.getStatisDate()).append("'").toString();

					if(preRptAnaMainSchema.getAgentCode().trim().equals(""))
					{
						strSQL=strSQL + " And (AgentCode Is NULL Or AgentCode='') ";
					}
					else
					{
						strSQL=strSQL + " And AgentCode = '"+preRptAnaMainSchema.getAgentCode().trim()+"'" ;
					}
					if(preRptAnaMainSchema.getUseNatureCode().trim().equals(""))
					{
						strSQL=strSQL + " And (UseNatureCode Is NULL Or UseNatureCode='') ";
					}
					else
					{
						strSQL=strSQL + " And UseNatureCode = '"+preRptAnaMainSchema.getUseNatureCode().trim()+"'" ;
					}
					if(preRptAnaMainSchema.getBusinessNature().trim().equals(""))
					{
						strSQL=strSQL + " And (BusinessNature Is NULL Or BusinessNature='') ";
					}
					else
					{
						strSQL=strSQL + " And BusinessNature = '"+preRptAnaMainSchema.getBusinessNature().trim()+"'" ;
					}
					if(preRptAnaMainSchema.getCarKindCode().trim().equals(""))
					{
						strSQL=strSQL + " And (CarKindCode Is NULL Or CarKindCode='') ";
					}
					else
					{
						strSQL=strSQL + " And CarKindCode = '"+preRptAnaMainSchema.getCarKindCode().trim()+"'" ;
					}
					if(preRptAnaMainSchema.getUseYears().trim().equals(""))
					{
						strSQL=strSQL + " And (UseYears Is NULL Or UseYears='') ";
					}
					else
					{
						strSQL=strSQL + " And UseYears = '"+preRptAnaMainSchema.getUseYears().trim()+"'" ;
					}
					if(preRptAnaMainSchema.getInsuredNature().trim().equals(""))
					{
						strSQL=strSQL + " And (InsuredNature Is NULL Or InsuredNature='') ";
					}
					else
					{
						strSQL=strSQL + " And InsuredNature = '"+preRptAnaMainSchema.getInsuredNature().trim()+"'" ;
					}

					dbpool.update(strSQL);
				}
			}

		}
		catch(SQLException se)
		{
			throw se;
		}
		catch(Exception e)
		{
			throw e;
		}
	}

    /**
     * 统计未决车险车队情况
     */
    public void prepareUnEndCaseMotorcade(DbPool dbpool,String iStatisDate)throws Exception{

        String strSQL = "";
        PreRptAnaMainSchema preRptAnaMainSchema = null;
        DBPreRptAnaMain     dbPreRptAnaMain     = null;

        int    intReturn  = 0;

        // Claims count as pending when they are not closed, or were closed after iStatisDate, and
        // were filed on or before it and are not cancelled. Only class '05' policies with a
        // ContractNo are counted, which is why MotorcadeFlag is "2". The groups match the key that
        // getInfo and the UPDATE use.
        strSQL = " SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,B.AgentCode,B.BusinessNature, B.Currency,"+
                 "C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,"+
                 " COUNT(*) AS UnEndCaseCount,Sum(A.SumClaim) As UnEndCaseFee " +
                 " FROM PrpLclaim A,PrpCmain B,PrpCinsured C,PrpCitemCar D " +
                 " WHERE A.PolicyNo = B.PolicyNo And B.PolicyNo = C.PolicyNo And B.PolicyNo = D.PolicyNo " +
                 " AND C.InsuredFlag='1' And (A.EndCaseDate Is NULL OR A.EndCaseDate > '"+quoteText(iStatisDate)+"') "+
                 " And A.ClaimDate <= '"+quoteText(iStatisDate)+"' And (A.CancelDate Is NULL Or A.CancelDate='')"+
                 " And C.InsuredNature In ('3','4')" +
                 " And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'" +
                 " And B.ContractNo IS Not NULL"+
                 " GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,B.AgentCode,B.BusinessNature,"+
                 " B.Currency,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears";
        try{
            // Clears the list filled by setArr. Without this, rows left from an earlier call on
            // the same instance would be converted and added again.
            this.initArr();
            // Snapshot query run on the caller's pool.
            ResultSet rs   = dbpool.query(strSQL);
            int ii = 0;
            while( rs.next() )
            {
                preRptAnaMainSchema = new PreRptAnaMainSchema();
                // Filed under iStatisDate itself. This records the position on that date, not the
                // day's movement.
                preRptAnaMainSchema.setStatisDate(iStatisDate);
                preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
                preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
                preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
                preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
                preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
                preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
                preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
                // Motorcade rows carry flag "2", and single rows from preparePayRecSingle carry
                // "1". The same value is passed to getInfo and used in the UPDATE, so the two
                // kinds are kept in separate rows.
                preRptAnaMainSchema.setMotorcadeFlag("2");
                preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
                // A null or blank UseYears is stored as "0" so that the getInfo lookup and the
                // UseYears match in the UPDATE see one fixed value and not a mix of NULL and ''.
                if(rs.getString("UseYears") != null && !rs.getString("UseYears").trim().equals(""))
                    preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
                else
                    preRptAnaMainSchema.setUseYears("0");
                // When InsuredNature is '4', the BusinessSort value is stored as InsuredNature.
                // Every other value, which the query restricts to '3', is stored as it came.
                if(rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4"))
                    preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
                else
                    preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
                preRptAnaMainSchema.setTcol(rs.getString("Currency"));
                // The pending count as text, appended unquoted on update.
                preRptAnaMainSchema.setUnEndCaseCount(rs.getInt("UnEndCaseCount")+"");
                preRptAnaMainSchema.setUnEndCaseFee(rs.getDouble("UnEndCaseFee")+"");
                setArr(preRptAnaMainSchema);
            }
            rs.close();
            // Conversion and writing run only after the result set is closed. Each exchange() and
            // getInfo() call takes its own trip to dbpool while the rows sit in the in-memory
            // list.
            for(int i=0;i<this.getSize();i++){
                preRptAnaMainSchema = this.getArr(i);
                String currency=preRptAnaMainSchema.getTcol();
                //汇率转换
                preRptAnaMainSchema.setUnEndCaseFee(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getUnEndCaseFee(),iStatisDate));
                preRptAnaMainSchema.setTcol("");
                dbPreRptAnaMain = new DBPreRptAnaMain();
                intReturn = dbPreRptAnaMain.getInfo(dbpool,preRptAnaMainSchema.getStatisDate(),
                        preRptAnaMainSchema.getClassCode(),preRptAnaMainSchema.getRiskCode(),
                        preRptAnaMainSchema.getComCode(),preRptAnaMainSchema.getAgentCode(),
                        preRptAnaMainSchema.getHandler1Code(),preRptAnaMainSchema.getUseNatureCode(),
                        preRptAnaMainSchema.getBusinessNature(),"2",preRptAnaMainSchema.getCarKindCode(),
                        preRptAnaMainSchema.getUseYears(),preRptAnaMainSchema.getInsuredNature() );
                // 100 is the code getInfo returns when no matching row is found. Only then is a
                // new row inserted with the full schema.
                if( intReturn == 100 )
                {
                    dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
                    // A new key row carries the pending count and the converted amount.
                    dbPreRptAnaMain.insert(dbpool);
                }
                else
                {
                    // Runs when getInfo did not return 100, taken here as "row already exists".
                    // The counts and converted fee are added onto the stored row, not overwritten,
                    // so running this twice for one StatisDate doubles the totals.
                    strSQL = " UPDATE PreRptAnaMain SET UnEndCaseCount=UnEndCaseCount+"+
                             preRptAnaMainSchema.getUnEndCaseCount()+","+
                             "UnEndCaseFee=UnEndCaseFee+"+preRptAnaMainSchema.getUnEndCaseFee() +
                             " WHERE ClassCode='"+quoteText(preRptAnaMainSchema.getClassCode())+"'"+
                             " AND RiskCode='"+quoteText(preRptAnaMainSchema.getRiskCode())+"'"+
                             " AND ComCode='"+quoteText(preRptAnaMainSchema.getComCode())+"'"+
                             " AND Handler1Code='"+quoteText(preRptAnaMainSchema.getHandler1Code())+"'"+
                             " AND MotorcadeFlag='"+quoteText(preRptAnaMainSchema.getMotorcadeFlag())+"'"+
                             " AND StatisDate='"+quoteText(preRptAnaMainSchema.getStatisDate())+"'";
                    // A blank key must match both NULL and '' in the table, because an equality
                    // test never matches NULL. getAgentCode() is trimmed without a null check, so
                    // if the schema hands back a null here, a NullPointerException is thrown.
                    if( preRptAnaMainSchema.getAgentCode().trim().equals(""))
                        strSQL = strSQL+" And (AgentCode Is NULL Or AgentCode='') ";
                    else
                        strSQL = strSQL+" And AgentCode = '"+quoteText(preRptAnaMainSchema.getAgentCode().trim())+"'";
                    if( preRptAnaMainSchema.getUseNatureCode().trim().equals(""))
                        strSQL = strSQL+" And (UseNatureCode Is NULL Or UseNatureCode='') ";
                    else
                        strSQL = strSQL+" And UseNatureCode = '"+quoteText(preRptAnaMainSchema.getUseNatureCode().trim())+"'";
                    if( preRptAnaMainSchema.getBusinessNature().trim().equals(""))
                        strSQL = strSQL+" And (BusinessNature Is NULL Or BusinessNature='') ";
                    else
                        strSQL = strSQL+" And BusinessNature = '"+quoteText(preRptAnaMainSchema.getBusinessNature().trim())+"'";
                    if( preRptAnaMainSchema.getCarKindCode().trim().equals(""))
                        strSQL = strSQL+" And (CarKindCode Is NULL Or CarKindCode='') ";
                    else
                        strSQL = strSQL+" And CarKindCode = '"+quoteText(preRptAnaMainSchema.getCarKindCode().trim())+"'";
                    if( preRptAnaMainSchema.getUseYears().trim().equals(""))
                        strSQL = strSQL+" And (UseYears Is NULL Or UseYears='') ";
                    else
                        strSQL = strSQL+" And UseYears = '"+quoteText(preRptAnaMainSchema.getUseYears().trim())+"'";
                    if( preRptAnaMainSchema.getInsuredNature().trim().equals(""))
                        strSQL = strSQL+" And (InsuredNature Is NULL Or InsuredNature='') ";
                    else
                        strSQL = strSQL+" And InsuredNature = '"+quoteText(preRptAnaMainSchema.getInsuredNature().trim())+"'";
                    dbpool.update(strSQL);
                }
            }
        }
        catch(SQLException se)
        {
            throw se;
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * 统计单项车险实收保费
     */
    public void preparePayRecSingle(DbPool dbpool,String iStatisDate)throws Exception{

        String strSQL = "";
        PreRptAnaMainSchema preRptAnaMainSchema = null;
        DBPreRptAnaMain     dbPreRptAnaMain     = null;

        int intReturn = 0;

        // Sums the premium actually paid on iStatisDate, leaving out rows whose Flag starts with
        // '1' and zero amounts. Only policies with no ContractNo (NULL or '') are counted, which
        // is the opposite of the motorcade query. Amounts are grouped by Currency2 so they can be
        // converted later.
        strSQL = " SELECT B.ClassCode,A.RiskCode,A.ComCode,A.Handler1Code,A.Currency2,B.AgentCode, B.BusinessNature," +
                 "C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears," +
                 " SUM(A.RealPayFee) AS RealPremium " +
                 " FROM PrpJpayRec A,PrpCmain B,PrpCinsured C,PrpCitemCar D "+
                 " WHERE A.PolicyNo=B.PolicyNO And B.PolicyNo = C.PolicyNo And B.PolicyNo = D.PolicyNo " +
                 " AND A.RealPayDate = '"+quoteText(iStatisDate)+"' " +
                 " AND SUBSTR(A.Flag,1,1)!='1' AND A.RealPayFee!=0 " +
                 " And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'" +
                 " And (B.ContractNo IS NULL Or B.ContractNo='')"+
                 " And C.InsuredNature In ('3','4') AND SUBSTR(A.Flag,1,1)!='1'" +
                 " GROUP BY B.ClassCode,A.RiskCode,A.ComCode,A.Handler1Code,A.Currency2,B.AgentCode," +
                 " B.BusinessNature,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears";
        try{
            // Clears the rows from the previous step.
            this.initArr();
            ResultSet rs   = dbpool.query(strSQL);
            int ii = 0;
            while( rs.next() )
            {
                preRptAnaMainSchema = new PreRptAnaMainSchema();
                // The paid premium is filed under the pay date iStatisDate.
                preRptAnaMainSchema.setStatisDate(iStatisDate);
                preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
                preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
                preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
                preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
                preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
                preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
                preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
                // Flag "1", repeated literally in getInfo.
                preRptAnaMainSchema.setMotorcadeFlag("1");
                preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
                // A blank UseYears is set to "0" for the same reason as in the motorcade path: so
                // the lookup key and the UPDATE key stay the same.
                if(rs.getString("UseYears") != null && !rs.getString("UseYears").trim().equals(""))
                    preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
                else
                    preRptAnaMainSchema.setUseYears("0");
                if(rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4"))
                    preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
                else
                    preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
                // Currency2 of the pay record, not the policy currency, decides the conversion.
                preRptAnaMainSchema.setTcol(rs.getString("Currency2"));
                // The RealPremium sum as double text, for example 2500.0.
                preRptAnaMainSchema.setRealPremium(rs.getDouble("RealPremium")+"");
                setArr(preRptAnaMainSchema);
            }
            rs.close();

            // Each row is converted and written in list order.
            for(int i=0;i<this.getSize();i++){
                preRptAnaMainSchema = this.getArr(i);
                String currency=preRptAnaMainSchema.getTcol();
                //汇率转换
                preRptAnaMainSchema.setRealPremium(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getRealPremium(),iStatisDate));
                preRptAnaMainSchema.setTcol("");
                dbPreRptAnaMain = new DBPreRptAnaMain();
                intReturn = dbPreRptAnaMain.getInfo(dbpool,preRptAnaMainSchema.getStatisDate(),
                        preRptAnaMainSchema.getClassCode(),preRptAnaMainSchema.getRiskCode(),
                        preRptAnaMainSchema.getComCode(),preRptAnaMainSchema.getAgentCode(),
                        preRptAnaMainSchema.getHandler1Code(),preRptAnaMainSchema.getUseNatureCode(),
                        preRptAnaMainSchema.getBusinessNature(),"1",preRptAnaMainSchema.getCarKindCode(),
                        preRptAnaMainSchema.getUseYears(),preRptAnaMainSchema.getInsuredNature()) ;
                // Inserts a new row when getInfo reports none, with 100 meaning "not found".
                // Otherwise the UPDATE below adds to RealPremium only, and the pending-claim
                // columns are not touched.
                if( intReturn == 100 )
                {
                    dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
                    // A new key row holds only the converted paid premium among the measures this
                    // step sets.
                    dbPreRptAnaMain.insert(dbpool);
                }
                else
                {
                    // The amount is added onto the stored value, so running this twice for one
                    // date doubles RealPremium. The converted value is the string from exchange(),
                    // placed straight into the SQL.
                    strSQL = " UPDATE PreRptAnaMain SET RealPremium=RealPremium+"+
                             preRptAnaMainSchema.getRealPremium()+" WHERE ClassCode='"+quoteText(preRptAnaMainSchema.getClassCode())+"'" +
                             " AND RiskCode='"+quoteText(preRptAnaMainSchema.getRiskCode())+"'" +
                             " AND ComCode='"+quoteText(preRptAnaMainSchema.getComCode())+"'" +
                             " AND Handler1Code='"+quoteText(preRptAnaMainSchema.getHandler1Code())+"'" +
                             " AND MotorcadeFlag='"+quoteText(preRptAnaMainSchema.getMotorcadeFlag())+"'" +
                             " AND StatisDate='"+quoteText(preRptAnaMainSchema.getStatisDate())+"'";
                    // Blank keys match NULL or '' for the same reason as in the motorcade UPDATE.
                    // A null key value here throws a NullPointerException.
                    if( preRptAnaMainSchema.getAgentCode().trim().equals(""))
                        strSQL = strSQL+" And (AgentCode Is NULL Or AgentCode='') ";
                    else
                        strSQL = strSQL+" And AgentCode = '"+quoteText(preRptAnaMainSchema.getAgentCode().trim())+"'";
                    if( preRptAnaMainSchema.getUseNatureCode().trim().equals(""))
                        strSQL = strSQL+" And (UseNatureCode Is NULL Or UseNatureCode='') ";
                    else
                        strSQL = strSQL+" And UseNatureCode = '"+quoteText(preRptAnaMainSchema.getUseNatureCode().trim())+"'";
                    if( preRptAnaMainSchema.getBusinessNature().trim().equals(""))
                        strSQL = strSQL+" And (BusinessNature Is NULL Or BusinessNature='') ";
                    else
                        strSQL = strSQL+" And BusinessNature = '"+quoteText(preRptAnaMainSchema.getBusinessNature().trim())+"'";
                    if( preRptAnaMainSchema.getCarKindCode().trim().equals(""))
                        strSQL = strSQL+" And (CarKindCode Is NULL Or CarKindCode='') ";
                    else
                        strSQL = strSQL+" And CarKindCode = '"+quoteText(preRptAnaMainSchema.getCarKindCode().trim())+"'";
                    if( preRptAnaMainSchema.getUseYears().trim().equals(""))
                        strSQL = strSQL+" And (UseYears Is NULL Or UseYears='') ";
                    else
                        strSQL = strSQL+" And UseYears = '"+quoteText(preRptAnaMainSchema.getUseYears().trim())+"'";
                    if( preRptAnaMainSchema.getInsuredNature().trim().equals(""))
                        strSQL = strSQL+" And (InsuredNature Is NULL Or InsuredNature='') ";
                    else
                        strSQL = strSQL+" And InsuredNature = '"+quoteText(preRptAnaMainSchema.getInsuredNature().trim())+"'";
                    dbpool.update(strSQL);
                }
            }
        }
        catch(SQLException se)
        {
            throw se;
        }
        catch(Exception e)
        {
            throw e;
        }
    }

    /**
     * 将字符串中的单引号转义后用于SQL字符常量
     */
    private static String quoteText(String value) {
        // Doubles each single quote so the value can sit inside '...' in SQL. For example, O'Brien
        // becomes O''Brien. A null input is returned as null, and concatenation then writes the
        // text null into the statement.
        return value == null ? null : value.replace("'", "''");
    }

	/**
	 * 此函数用于生成车队收费数据，每笔入账记录按重要条件分下来就那么一条数据
	 * @param dbpool DbPool
	 * @param iStatisDate String
	 * @throws Exception
	 */
	public void  preparePayRecMotorcade(com.sylarix.utility.database.DbPool dbpool,
			String iStatisDate) throws Exception {

		String strSQL = "";
		PreRptAnaMainSchema preRptAnaMainSchema = null;
		DBPreRptAnaMain dbPreRptAnaMain = null;
		int intReturn = 0;

		//取车队险入账数据
		//按机构、险类、险种、承保员、收入形态、用途、使用性质、业务性质分组
		strSQL = new StringBuilder(" SELECT B.ClassCode,A.RiskCode,A.ComCode,A.Handler1Code,A.Currency2,B.AgentCode, ")
		.append("B.BusinessNature,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears, ")
		.append("SUM(A.RealPayFee) AS RealPremium ")
		.append(" FROM PrpJpayRec A,PrpCmain B,PrpCinsured C,PrpCitemCar D ")
		.append(" WHERE A.PolicyNo=B.PolicyNO And B.PolicyNo = C.PolicyNo And B.PolicyNo = D.PolicyNo ")
		.append(" AND SUBSTR(A.Flag,1,1)!='1'")
        .append(" AND A.RealPayDate = '").append(iStatisDate).append("' ")
		.append(" AND A.RealPayFee!=0 ")
		.append(" And B.ClassCode='05'")
		.append(" AND SUBSTR(B.OthFlag,8,1) != 'N'")
		.append(" And B.ContractNo IS Not NULL")
		.append(" And C.InsuredNature In ('3','4')")
		.append(" AND SUBSTR(A.Flag,1,1)!='1'")
		.append(" GROUP BY B.ClassCode,A.RiskCode,A.ComCode,A.Handler1Code,A.Currency2,B.AgentCode,")
		.append(" B.BusinessNature,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears")
        .toString();

		// Selects the premium paid on iStatisDate for class '05' policies that have a ContractNo,
		// grouped per key and Currency2. It follows the same steps as the single-vehicle
		// paid-premium method, under flag "2".
		try {
			initArr();
			ResultSet rs = dbpool.query(strSQL);
			int ii = 0;
			while (rs.next()) {
				preRptAnaMainSchema = new PreRptAnaMainSchema();
				// Rows are dated by the pay date.
				preRptAnaMainSchema.setStatisDate(iStatisDate);
				preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
				preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
				preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
				preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
				preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
				preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
				preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
				// Flag "2", also passed literally to getInfo.
				preRptAnaMainSchema.setMotorcadeFlag("2");
				preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
				if(rs.getString("UseYears") != null && !rs.getString("UseYears").trim().equals("")){
					preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
				} else {
					preRptAnaMainSchema.setUseYears("0");
				}
				if(rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")){
					preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
				} else {
					preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
				}
				// Tcol holds Currency2 until the conversion.
				preRptAnaMainSchema.setTcol(rs.getString("Currency2"));
				preRptAnaMainSchema.setRealPremium(rs.getDouble("RealPremium")+"");
				setArr(preRptAnaMainSchema);
			}
			rs.close();

			// For each row: convert, clear, look up, then insert or add.
			for(int i=0; i<getSize(); i++) {
				preRptAnaMainSchema = getArr(i);
				String currency = preRptAnaMainSchema.getTcol();
				// The paid sum is passed to exchange from Currency2 to CNY with the iStatisDate
				// rate date.
				preRptAnaMainSchema.setRealPremium(blPreRptYj.exchange(dbpool, currency,"CNY", preRptAnaMainSchema.getRealPremium(),iStatisDate));
				preRptAnaMainSchema.setTcol("");
				dbPreRptAnaMain = new DBPreRptAnaMain();
				intReturn = dbPreRptAnaMain.getInfo(dbpool, preRptAnaMainSchema.getStatisDate(),
													preRptAnaMainSchema.getClassCode(),
													preRptAnaMainSchema.getRiskCode(),
													preRptAnaMainSchema.getComCode(),
													preRptAnaMainSchema.getAgentCode(),
													preRptAnaMainSchema.getHandler1Code(),
													preRptAnaMainSchema.getUseNatureCode(),
													preRptAnaMainSchema.getBusinessNature(),
													"2",  // 车队标志(2：车队险入账)
													preRptAnaMainSchema.getCarKindCode(),
													preRptAnaMainSchema.getUseYears(),
													preRptAnaMainSchema.getInsuredNature());
				// A return of 100 leads to an insert, and anything else to the additive UPDATE.
				if (intReturn == 100) {
					//得插入
					dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
					dbPreRptAnaMain.insert(dbpool);
				} else {
					//则得出作业数据并做：Update 各项
					strSQL = new StringBuilder(" UPDATE PreRptAnaMain SET RealPremium=RealPremium+")
					.append(preRptAnaMainSchema.getRealPremium()).append(" WHERE ClassCode='")
					.append(preRptAnaMainSchema.getClassCode()).append("'").append(" AND RiskCode='")
					.append(preRptAnaMainSchema.getRiskCode()).append("'").append(" AND ComCode='")
					.append(preRptAnaMainSchema.getComCode()).append("'").append(" AND Handler1Code='")
					.append(preRptAnaMainSchema.getHandler1Code()).append("'").append(" AND MotorcadeFlag='")
					.append(preRptAnaMainSchema.getMotorcadeFlag()).append("'").append(" AND StatisDate='")
					.append(preRptAnaMainSchema.getStatisDate()).append("'").toString();

					// Optional key columns: a blank value matches NULL or '', and other values are
					// compared trimmed.
					if(preRptAnaMainSchema.getAgentCode().trim().equals(""))
					{
						strSQL += " And (AgentCode Is NULL Or AgentCode='') ";
					}else{
						strSQL += " And AgentCode = '"+preRptAnaMainSchema.getAgentCode().trim()+"'";
					}

					if(preRptAnaMainSchema.getUseNatureCode().trim().equals(""))
					{
						strSQL += " And (UseNatureCode Is NULL Or UseNatureCode='') ";
					}else{
						strSQL += " And UseNatureCode = '"+preRptAnaMainSchema.getUseNatureCode().trim()+"'";
					}

					if(preRptAnaMainSchema.getBusinessNature().trim().equals(""))
					{
						strSQL += " And (BusinessNature Is NULL Or BusinessNature='') ";
					}else{
						strSQL += " And BusinessNature = '"+preRptAnaMainSchema.getBusinessNature().trim()+"'";
					}

					if(preRptAnaMainSchema.getCarKindCode().trim().equals(""))
					{
						strSQL += " And (CarKindCode Is NULL Or CarKindCode='') ";
					}else{
						strSQL += " And CarKindCode = '"+preRptAnaMainSchema.getCarKindCode().trim()+"'";
					}

					if(preRptAnaMainSchema.getUseYears().trim().equals(""))
					{
						strSQL += " And (UseYears Is NULL Or UseYears='') ";
					}else{
						strSQL += " And UseYears = '"+preRptAnaMainSchema.getUseYears().trim()+"'";
					}

					if(preRptAnaMainSchema.getInsuredNature().trim().equals(""))
					{
						strSQL += " And (InsuredNature Is NULL Or InsuredNature='') ";
					}else{
						strSQL += " And InsuredNature = '"+preRptAnaMainSchema.getInsuredNature().trim()+"'";
					}

					// Adds the paid premium through the caller's pool.
					dbpool.update(strSQL);
				}
			}

		} catch (SQLException se) {
			throw se; 
		} catch (java.lang.Exception ex) {
			throw ex;
		}
	}

	/**
	 * 此函数用于生成单个退费数据，每笔入账记录按重要条件分下来就那么一条数据
	 * 注意：入账数据金额需转成负值
	 * @param dbpool DbPool
	 * @param iStatisDate String
	 * @throws Exception
	 */
	public void  prepareRefRecSingle(com.sylarix.utility.database.DbPool dbpool,
			String iStatisDate)
			throws Exception {

		String strSQL = ""; //这个是 sql 语句
		PreRptAnaMainSchema preRptAnaMainSchema = null;
		DBPreRptAnaMain dbPreRptAnaMain = null;
		int intReturn = 0;

		//取退费入账数据
		//按机构、险类、险种、承保员、收入形态、用途、使用性质、业务性质分组
		strSQL = new StringBuilder(" SELECT B.ClassCode,A.RiskCode,A.ComCode,A.Handler1Code,A.Currency2,B.AgentCode, ")
		.append("B.BusinessNature,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears, ")
		.append("SUM(-A.RealPayFee) AS RealPremium ")
		.append(" FROM PrpJrefRec A,PrpCmain B,PrpCinsured C,PrpCitemCar D ")
		.append(" WHERE A.PolicyNo=B.PolicyNO And B.PolicyNo = C.PolicyNo And B.PolicyNo = D.PolicyNo ")
		.append(" AND SUBSTR(A.Flag,1,1)!='1'")
		.append(" AND A.RealPayDate = '").append(iStatisDate).append("' ")
		.append(" AND A.RealPayFee!=0")
		.append(" AND A.PayReason IN ('P10','P20', 'P30')")
		.append(" And B.ClassCode='05'")
		.append(" AND SUBSTR(B.OthFlag,8,1) != 'N'")
		.append(" And (B.ContractNo IS NULL Or B.ContractNo='')")
		.append(" And C.InsuredNature In ('3','4')")
		.append(" AND SUBSTR(A.Flag,1,1)!='1'")
		.append(" GROUP BY B.ClassCode,A.RiskCode,A.ComCode,A.Handler1Code,A.Currency2,B.AgentCode,")
		.append(" B.BusinessNature,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears").toString();

		// Selects refunds from PrpJrefRec for pay reasons P10, P20 and P30 with SUM(-RealPayFee).
		// A refund of 200 therefore enters as -200.0 and lowers RealPremium when added to a row
		// that the paid-premium step already filled.
		try {
			initArr();
			ResultSet rs = dbpool.query(strSQL);
			int ii = 0;
			while (rs.next()) {
				preRptAnaMainSchema = new PreRptAnaMainSchema();
				// Refunds are filed under iStatisDate, the same date the paid-premium step uses,
				// so both meet on one key row.
				preRptAnaMainSchema.setStatisDate(iStatisDate);
				preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
				preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
				preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
				preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
				preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
				preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
				preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
 
				// Flag "1" matches the single-vehicle paid-premium rows.
				preRptAnaMainSchema.setMotorcadeFlag("1");
				preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
				if(rs.getString("UseYears") != null && !rs.getString("UseYears").trim().equals("")){
					preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));
				} else {
					preRptAnaMainSchema.setUseYears("0");
				}
				if(rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4")){
					preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
				} else {
					preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));
				}
				// The refund currency comes from Currency2.
				preRptAnaMainSchema.setTcol(rs.getString("Currency2"));
				// The negated total as text, for example -200.0.
				preRptAnaMainSchema.setRealPremium(rs.getDouble("RealPremium")+"");
				setArr(preRptAnaMainSchema);
			}
			rs.close();

			for(int i=0; i<getSize(); i++) {
				preRptAnaMainSchema = getArr(i);
				String currency = preRptAnaMainSchema.getTcol();
				// The negated amount is passed to exchange with the same arguments a payment would
				// use.
				preRptAnaMainSchema.setRealPremium(blPreRptYj.exchange(dbpool, currency,"CNY", preRptAnaMainSchema.getRealPremium(),iStatisDate));
				preRptAnaMainSchema.setTcol("");
				dbPreRptAnaMain = new DBPreRptAnaMain();
				intReturn = dbPreRptAnaMain.getInfo(dbpool, preRptAnaMainSchema.getStatisDate(),
												preRptAnaMainSchema.getClassCode(),
												preRptAnaMainSchema.getRiskCode(),
												preRptAnaMainSchema.getComCode(),
												preRptAnaMainSchema.getAgentCode(),
												preRptAnaMainSchema.getHandler1Code(),
												preRptAnaMainSchema.getUseNatureCode(),
												preRptAnaMainSchema.getBusinessNature(),
												"1",  // 车队标志(1: 单个入账)
												preRptAnaMainSchema.getCarKindCode(),
												preRptAnaMainSchema.getUseYears(),
												preRptAnaMainSchema.getInsuredNature());

				//若无记录，则插入
				if (intReturn == 100) {
					//得插入
					dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
					// If no row exists yet for the key, the refund alone creates it with a
					// negative RealPremium.
					dbPreRptAnaMain.insert(dbpool);
				} else {
					//则得出作业数据并做：Update 各项
					strSQL = new StringBuilder(" UPDATE PreRptAnaMain SET RealPremium=RealPremium+")
					.append(preRptAnaMainSchema.getRealPremium()).append(" WHERE ClassCode='")
					.append(preRptAnaMainSchema.getClassCode()).append("'").append(" AND RiskCode='")
					.append(preRptAnaMainSchema.getRiskCode()).append("'").append(" AND ComCode='")
					.append(preRptAnaMainSchema.getComCode()).append("'").append(" AND Handler1Code='")
					.append(preRptAnaMainSchema.getHandler1Code()).append("'").append(" AND MotorcadeFlag='")
					.append(preRptAnaMainSchema.getMotorcadeFlag()).append("'").append(" AND StatisDate='")
					.append(preRptAnaMainSchema.getStatisDate()).append("'").toString();

					if(preRptAnaMainSchema.getAgentCode().trim().equals(""))
					{
						strSQL += " And (AgentCode Is NULL Or AgentCode='') ";
					}else{
						strSQL += " And AgentCode = '"+preRptAnaMainSchema.getAgentCode().trim()+"'";
					}

					if(preRptAnaMainSchema.getUseNatureCode().trim().equals(""))
					{
						strSQL += " And (UseNatureCode Is NULL Or UseNatureCode='') ";
					}else{
						strSQL += " And UseNatureCode = '"+preRptAnaMainSchema.getUseNatureCode().trim()+"'";
					}

					if(preRptAnaMainSchema.getBusinessNature().trim().equals(""))
					{
						strSQL += " And (BusinessNature Is NULL Or BusinessNature='') ";
					}else{
						strSQL += " And BusinessNature = '"+preRptAnaMainSchema.getBusinessNature().trim()+"'";
					}

					if(preRptAnaMainSchema.getCarKindCode().trim().equals(""))
					{
						strSQL += " And (CarKindCode Is NULL Or CarKindCode='') ";
					}else{
						strSQL += " And CarKindCode = '"+preRptAnaMainSchema.getCarKindCode().trim()+"'";
					}

					if(preRptAnaMainSchema.getUseYears().trim().equals(""))
					{
						strSQL += " And (UseYears Is NULL Or UseYears='') ";
					}else{
						strSQL += " And UseYears = '"+preRptAnaMainSchema.getUseYears().trim()+"'";
					}

					if(preRptAnaMainSchema.getInsuredNature().trim().equals(""))
					{
						strSQL += " And (InsuredNature Is NULL Or InsuredNature='') ";
					}else{
						strSQL += " And InsuredNature = '"+preRptAnaMainSchema.getInsuredNature().trim()+"'";
					}

					// Runs the addition. A stored RealPremium of 1000.0 plus a refund of -200.0
					// leaves the row at 800.0.
					dbpool.update(strSQL);
				}
			}

		}

		catch (SQLException se) {
			throw se; 
		}

		catch (java.lang.Exception ex) {
			throw ex;
		}
	}

  /**
   * 准备车险统计天认收（退）保费(批量)
   * @param iStatisDate String
   * @throws Exception
   * @return void
   */
  public void prepareRefRecMotorcade(DbPool dbpool, String iStatisDate) throws
      Exception {
    String strSQL = "";
    ResultSet rs;
    PreRptAnaMainSchema preRptAnaMainSchema = null;
    DBPreRptAnaMain dbPreRptAnaMain = null;
    int intReturn = 0;

    // Selects refunds for policies with a ContractNo, with the same reasons and negated sum as the
    // single-vehicle refund step, stored under flag "2".
    strSQL = " SELECT B.ClassCode,A.RiskCode,A.ComCode,A.Handler1Code,A.Currency2,B.AgentCode,"
        + " B.BusinessNature,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,"
        + " SUM(-A.RealPayFee) AS RealPremium "
        + " FROM PrpJrefRec A,PrpCmain B,PrpCinsured C,PrpCitemCar D "
        + " WHERE A.PolicyNo=B.PolicyNO And B.PolicyNo = C.PolicyNo And B.PolicyNo = D.PolicyNo "
        + " AND SUBSTR(A.Flag,1,1)!='1'"
        + " AND A.RealPayDate = '" + iStatisDate + "' "
        + " AND A.RealPayFee!=0 AND A.PayReason IN ('P10','P20', 'P30')"
        + " And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'"
        + " And B.ContractNo IS Not NULL"
        + " And C.InsuredNature In ('3','4') AND SUBSTR(A.Flag,1,1)!='1'"
        + " GROUP BY B.ClassCode,A.RiskCode,A.ComCode,A.Handler1Code,A.Currency2,B.AgentCode," +
        " B.BusinessNature,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears";
    try {
      initArr();
      rs = dbpool.query(strSQL);

      int ii = 0;
      while (rs.next()) {
        preRptAnaMainSchema = new PreRptAnaMainSchema();

        // Filed under iStatisDate.
        preRptAnaMainSchema.setStatisDate(iStatisDate);
        preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
        preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
        preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
        preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
        preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
        preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
        preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
        // Flag "2", matching getInfo below.
        preRptAnaMainSchema.setMotorcadeFlag("2");
        preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
        if (rs.getString("UseYears")==null || rs.getString("UseYears").trim().equals(""))
          preRptAnaMainSchema.setUseYears("0");
        else
          preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));

        if (rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4"))
          preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
        else
          preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));

        preRptAnaMainSchema.setTcol(rs.getString("Currency2"));

        // The negated refund sum as text.
        preRptAnaMainSchema.setRealPremium(rs.getDouble("RealPremium") + "");

        setArr(preRptAnaMainSchema);

      }
      rs.close();

      //循环保存数据
      for (int i = 0; i < getSize(); i++) {
        preRptAnaMainSchema = getArr(i);

        //如果保费不为本位币，则将币别转换
        String currency = "";
        currency = preRptAnaMainSchema.getTcol();
        // The refund is passed to exchange from Currency2 to CNY with the iStatisDate rate date.
        preRptAnaMainSchema.setRealPremium(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getRealPremium(),iStatisDate));
        preRptAnaMainSchema.setTcol("");

        //先判断PreRptAnaMain表中是否有相关数据
        dbPreRptAnaMain = new DBPreRptAnaMain();
        intReturn = dbPreRptAnaMain.getInfo(dbpool,
                                            preRptAnaMainSchema.getStatisDate(),
                                            preRptAnaMainSchema.getClassCode(),
                                            preRptAnaMainSchema.getRiskCode(),
                                            preRptAnaMainSchema.getComCode(),
                                            preRptAnaMainSchema.getAgentCode(),
                                            preRptAnaMainSchema.getHandler1Code(),
                                            preRptAnaMainSchema.getUseNatureCode(),
                                            preRptAnaMainSchema.getBusinessNature(),
                                            "2",
                                            preRptAnaMainSchema.getCarKindCode(),
                                            preRptAnaMainSchema.getUseYears(),
                                            preRptAnaMainSchema.getInsuredNature());
        if (intReturn == 100) {
          //如果不存在记录,则新插入一条
          dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
          // Creates the key row when no paid-premium row exists for it.
          dbPreRptAnaMain.insert(dbpool);
        }
        else {
          //更新信息
          strSQL = " UPDATE PreRptAnaMain"
              + " SET RealPremium=RealPremium+" + preRptAnaMainSchema.getRealPremium()
              + " WHERE ClassCode='" + preRptAnaMainSchema.getClassCode() + "'"
              + " AND RiskCode='" + preRptAnaMainSchema.getRiskCode() + "'"
              + " AND ComCode='" + preRptAnaMainSchema.getComCode() + "'"
              + " AND Handler1Code='" + preRptAnaMainSchema.getHandler1Code() + "'"
              + " AND MotorcadeFlag='" + preRptAnaMainSchema.getMotorcadeFlag() + "'"
              + " AND StatisDate='" + preRptAnaMainSchema.getStatisDate() + "'";
          // Blank optional values match NULL or ''.
          if (preRptAnaMainSchema.getAgentCode().trim().equals(""))
            strSQL += " And (AgentCode Is NULL Or AgentCode='') ";
          else
            strSQL += " And AgentCode = '" + preRptAnaMainSchema.getAgentCode().trim() + "'";
          if (preRptAnaMainSchema.getUseNatureCode().trim().equals(""))
            strSQL += " And (UseNatureCode Is NULL Or UseNatureCode='') ";
          else
            strSQL += " And UseNatureCode = '" +
                preRptAnaMainSchema.getUseNatureCode().trim() +
                "'";
          if (preRptAnaMainSchema.getBusinessNature().trim().equals(""))
            strSQL += " And (BusinessNature Is NULL Or BusinessNature='') ";
          else
            strSQL += " And BusinessNature = '" +
                preRptAnaMainSchema.getBusinessNature().trim() +
                "'";
          if (preRptAnaMainSchema.getCarKindCode().trim().equals(""))
            strSQL += " And (CarKindCode Is NULL Or CarKindCode='') ";
          else
            strSQL += " And CarKindCode = '" +
                preRptAnaMainSchema.getCarKindCode().trim() +
                "'";
          if (preRptAnaMainSchema.getUseYears().trim().equals(""))
            strSQL += " And (UseYears Is NULL Or UseYears='') ";
          else
            strSQL += " And UseYears = '" +
                preRptAnaMainSchema.getUseYears().trim() +
                "'";
          if (preRptAnaMainSchema.getInsuredNature().trim().equals(""))
            strSQL += " And (InsuredNature Is NULL Or InsuredNature='') ";
          else
            strSQL += " And InsuredNature = '" +
                preRptAnaMainSchema.getInsuredNature().trim() +
                "'";

          // Adds the negative amount inside the caller's open transaction.
          dbpool.update(strSQL);
        }
      }

    }
    catch (SQLException se) {
      throw se;
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * 生成保费收入比率、立案率、结案赔付率、结案率
   * @param iStatisDate String
   * @throws Exception
   * @return void
   */
  public void prepareRate(DbPool dbpool, String iStatisDate) throws Exception {
    String strSQL = "";

    // Recomputes four ratio columns for every row of iStatisDate from totals that are already
    // stored. It assigns rather than adds, so running it again after more data gives fresh ratios.
    try {
      //失败一笔结案件均赔款=结案赔款/结案量
      //立案率=立案量/承保量
      //保费收入比率=结案赔款/保费
      //结案率=结案量/当日总索赔量

      strSQL = " UPDATE PreRptAnaMain"
          + " SET EndCaseAvgFee=EndCaseFee/EndCaseCount,"
          + " RegistRate=RegistCount/PolicyCount,"
          + " EndCasePayRate=EndCaseFee/SumPremium,"
          + " EndCaseRate=EndCaseCount/ClaimCount"
          + " WHERE StatisDate='" + iStatisDate + "'";

      // For example, EndCaseFee 9000 and EndCaseCount 3 give EndCaseAvgFee 3000, and RegistCount 2
      // over PolicyCount 40 gives RegistRate 0.05.
      dbpool.update(strSQL);
    }
    catch (SQLException se) {
      throw se;
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * 准备分析主数据表
   * @param iStatBeginDate String 开始日期
   * @param iStatEndDate String 结束日期
   * @throws Exception
   * @return void
   */
  public void prepareAnaMainData(String iStatBeginDate, String iStatEndDate) throws
      Exception {
    // The begin date goes through ChgDate.toFormat before the first day's run, and each later
    // day's text is built the same way.
    ChgDate chgDate = new ChgDate();
    String statDate = chgDate.toFormat(iStatBeginDate.trim());
    int daysCount = 0;

    // A Date object for each end of the range. beginDate is advanced in the loop, while endDate
    // only feeds the day difference.
    com.sylarix.utility.string.Date beginDate = new
        com.sylarix.utility.string.Date(iStatBeginDate);
    com.sylarix.utility.string.Date endDate = new
        com.sylarix.utility.string.Date(iStatEndDate);

    try {
      // Logs the range through blPreRptYj before any work starts.
      blPreRptYj.writeLog("开始提取 " + iStatBeginDate + " 至 " + iStatEndDate +
                          " 的按“统计日期”提取的分析主表数据");
      // getDayMinus of the two dates sets how many extra days follow the first. The loop runs
      // daysCount + 1 times, so daysCount 2 gives three calls.
      daysCount = PubTools.getDayMinus(beginDate, 0, endDate, 0);

      for (int i = 0; i <= daysCount; i++) {
        System.out.println("MainstatDate : " + statDate);
        // Each day runs in its own transaction, so when a later day fails, the earlier days stay
        // committed.
        prepareAnaMainData(statDate);
        // Moves beginDate one DATE step forward through get and set before the next day's text is
        // built.
        beginDate.set(com.sylarix.utility.string.Date.DATE, beginDate.get(com.sylarix.utility.string.Date.DATE) + 1);
        // The next statDate is built from the advanced beginDate's year, month and day string.
        statDate = chgDate.toFormat(beginDate.
            getString(com.sylarix.utility.string.Date.YEAR +
                      com.sylarix.utility.string.Date.MONTH +
                      com.sylarix.utility.string.Date.DATE).
            trim());
      }
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * 准备分析主数据表
   * @throws Exception
   * @return void
   */
  public void prepareAnaMainData(String iStatisDate) throws
      Exception {
    // One pool and one transaction cover all twenty steps for the day, and the steps share this
    // instance's schemas list and blPreRptYj.
    DbPool dbpool = new DbPool();

    try {
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      // The transaction starts before the first step, so every insert and UPDATE below is
      // committed together or rolled back together.
      dbpool.beginTransaction();

      //收单信息数据
      preparePolicySingle(dbpool, iStatisDate); //准备单车收单
      // Policy steps run first. The coverage-amount steps after them often find the key rows the
      // counting steps just created and add to them.
      preparePolicyMotorcade(dbpool, iStatisDate); //准备车队收单
      preparePolicySingleCheAndSan(dbpool, iStatisDate);//准备单车收单(车损和三责)
      preparePolicyMotorCheAndSan(dbpool, iStatisDate);//准备车队收单(车损和三责)

      //批单信息数据
      prepareEndorseSingle(dbpool, iStatisDate); //准备单车批单录入
      prepareEndorseMotorcade(dbpool, iStatisDate); //准备车队批单录入
      prepareEndorseLoanSingle(dbpool, iStatisDate); //准备单车批减费
      prepareEndorseLoanMotorcade(dbpool, iStatisDate); //准备车队批减费

      //报案信息数据
      prepareRegistSingle(dbpool, iStatisDate); //准备单车报案
      prepareRegistMotorcade(dbpool, iStatisDate); //准备车队报案

      //立案信息数据
      prepareClaimSingle(dbpool, iStatisDate); //准备单车立案
      prepareClaimMotorcade(dbpool, iStatisDate); //准备车队立案

      //结案信息数据
      prepareEndCaseSingle(dbpool, iStatisDate); //准备单车结案
      prepareEndCaseMotorcade(dbpool, iStatisDate); //准备车队结案

      //未决信息数据
      prepareUnEndCaseSingle(dbpool, iStatisDate); //准备单车未决
      prepareUnEndCaseMotorcade(dbpool, iStatisDate); //准备车队未决

      //保费信息数据
      preparePayRecSingle(dbpool, iStatisDate); //准备单车应收保费
      // Paid premium runs before refunds, so a refund often adds its negative amount onto the row
      // that already holds the day's payments.
      preparePayRecMotorcade(dbpool, iStatisDate); //准备车队应收保费
      prepareRefRecSingle(dbpool, iStatisDate); //准备单车实收保费
      prepareRefRecMotorcade(dbpool, iStatisDate); //准备车队实收保费


      // The commit happens only after all twenty steps have succeeded.
      dbpool.commitTransaction();
    }
    catch (UserException ue) {
      // A UserException and any other exception both roll back the whole day.
      dbpool.rollbackTransaction();
      throw ue;
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      // The pool is closed on every path.
      dbpool.close();
    }
  }

  /**
   * Deletes the PreRptAnaMain rows matching iWherePart in its own transaction on DDCCDATASOURCE.
   * Deleting a StatisDate's rows before running prepareAnaMainData for that date again stops the
   * additive updates from doubling its totals.
   */
  public void delete(String iWherePart) throws Exception {
    String strSQL = "";
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      // iWherePart is appended after WHERE as a complete condition.
      strSQL = "DELETE FROM PreRptAnaMain WHERE " + iWherePart;
      dbpool.beginTransaction();
      dbpool.delete(strSQL);
      dbpool.commitTransaction();
    }
    catch (Exception e) {
      // Rolls back before the rethrow.
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * Drops and recreates PreRptAnaMain and its key index. Each drop sits in its own try whose
   * failure is only logged, so a database without the table or index still reaches the CREATE
   * statements.
   */
  public void createTab() throws Exception {
    String strSQL = "";
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      // The index is dropped first, in a separate statement from the table.
      strSQL = "Drop index AnaMain_Index";
      blPreRptYj.writeLog(strSQL);
      dbpool.update(strSQL);
    }
    catch (Exception e) {
      blPreRptYj.writeLog(e.getMessage());
    }
    try {
      strSQL = "Drop table PreRptAnaMain";
      blPreRptYj.writeLog(strSQL);
      dbpool.update(strSQL);
    }
    catch (Exception e) {
      blPreRptYj.writeLog(e.getMessage());
    }

    try {
      // The twelve key columns come first, then the measures. SumAmount, SumPremium,
      // PurchasePrice, RealPremium, ThirdAmount and CarDemAmount default to 0, and the other
      // measure columns have no default.
      strSQL = " Create table PreRptAnaMain("
          + "StatisDate\tDATE,"
          + "ClassCode\tVARCHAR2(3) NOT NULL,"
          + "RiskCode\tVARCHAR2(3) NOT NULL,"
          + "ComCode\tVARCHAR2(8) NOT NULL,"
          + "AgentCode\tVARCHAR2(12),"
          + "Handler1Code\tVARCHAR2(10) NOT NULL,"
          + "UseNatureCode\tVARCHAR2(2),"
          + "BusinessNature\tVARCHAR2(1),"
          + "MotorcadeFlag\tVARCHAR2(1),"
          + "CarKindCode\tVARCHAR2(2),"
          + "UseYears\tSMALLINT,"
          + "InsuredNature\tVARCHAR2(12),"

          + "PolicyCount\tINT,"//收单量
          + "SumAmount\tDECIMAL(14,2) DEFAULT 0,"//保额
          + "SumPremium\tDECIMAL(14,2) DEFAULT 0,"//保费
          + "PurchasePrice\tDECIMAL(14,2) DEFAULT 0,"//批减费
          + "RealPremium\tDECIMAL(14,2) DEFAULT 0,"//保费收入
          + "ThirdAmount\tDECIMAL(14,2) DEFAULT 0,"//保额(三责)
          + "CarDemAmount\tDECIMAL(14,2) DEFAULT 0,"//保额(车损)
          + "TuiBCount\tINT,"//批减量
          + "TuiBPremium\tDECIMAL(14,2),"//批减费
          + "RegistCount\tINT,"//报案量
          + "ClaimCount\tINT,"//索赔量
          + "EndCaseCount\tINT,"//结案量
          + "EndCaseFee\tDECIMAL(14,2),"//结案赔款
          + "EndCaseAvgFee\tDECIMAL(14,2),"//失败一笔结案件均赔款
          + "RegistRate\tDECIMAL(8,2),"//立案率
          + "EndCasePayRate\tDECIMAL(8,2),"//保费收入比率
          + "UnEndCaseCount\tINT,"//未决量
          + "UnEndCaseFee\tINT,"//未决赔款
          + "EndCaseRate\tDECIMAL(8,2),"//结案率
          + "Tcol\tVARCHAR2(30))";
      blPreRptYj.writeLog("Create table PreRptAnaMain");
      dbpool.update(strSQL);

      // The index lists the same twelve columns, in the same order, as the getInfo lookup key.
      strSQL =
          "Create Index AnaMain_Index On PreRptAnaMain "
          + " (StatisDate,ClassCode,RiskCode,ComCode,AgentCode, "
          +
          "Handler1Code,UseNatureCode,BusinessNature,MotorcadeFlag, "
          + "CarKindCode,UseYears,InsuredNature)";
      blPreRptYj.writeLog("Create Index AnaMain_Index");
      dbpool.update(strSQL);
    }
    catch (Exception e) {
      // A failure to create is rethrown, unlike the failures of the drops.
      throw e;
    }
    finally {
      // Closed whether or not creation succeeded.
      dbpool.close();
    }
  }

  /**
   * @param args String[]
   */
  public static void main(String[] args) {
  }
}
