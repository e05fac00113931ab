/*
 * Stages identity-number and policy records for one run date, then hands off to an index build. It
 * covers policies whose later of start date and underwrite-end date is the day before that date.
 * insertToPrpDCustomerPolicy drives the order: getIdByGYIC copies matching rows inside the core
 * database with one insert-select, and getIdByNYXLink collects relation list numbers there and
 * reads matching rows from two archive data sources. Those rows are inserted through
 * DBPrpDCustomerPolicy, and ZBXPrpDCustomerIdIndex runs last. ListToString builds the IN predicate
 * for the archive query, and the only shared state is the date formatter used for log timestamps.
 */
package com.sylarix.prpall.policycheck;

import com.sylarix.prpall.policycheck.dto.domain.PrpDCustomerPolicyDto;
import com.sylarix.prpall.policycheck.resource.dtofactory.domain.DBPrpDCustomerPolicy;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Each instance owns its own formatter, so running the job from separate instances avoids sharing
 * it.
 */
public class ZBXPrpDCustomerPolicyIndex {
	
	/**
	 * SimpleDateFormat is not thread-safe. An instance of this class should not be shared between
	 * threads.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

	/**
	 * 提取数据到中间表
	 */
	public void insertToPrpDCustomerPolicy(String sysdate) throws Exception {
		
		// The yyyyMMdd pattern stamps only the day, so start and end messages of one run normally
		// carry the same text.
		PolicyCheckSettleLogger.policyCheckSettlePrintData("定时任务-提取证件号到中间表开始:" + sdf.format(new Date()));
		
		//1、从核心库提取数据
		getIdByGYIC(sysdate);
		
		//2、从农险电子档案库提取数据
		List<PrpDCustomerPolicyDto> prpDCustomerPolicyDtoList = getIdByNYXLink(sysdate);
		
		// This third connection opens after both extraction steps have closed theirs. No
		// try/finally guards it, so an exception from open or insertAll reaches the caller before
		// close or the index step runs.
		DBManager dbManager = new DBManager();
		dbManager.open(AppConfig.get("sysconst.DBJNDI"));
		DBPrpDCustomerPolicy dbPrpDCustomerPolicy = new DBPrpDCustomerPolicy(dbManager);
		
		//3、插入到中间表
		dbPrpDCustomerPolicy.insertAll(prpDCustomerPolicyDtoList);
		
		dbManager.close();
		PolicyCheckSettleLogger.policyCheckSettlePrintData("定时任务-提取证件号到中间表结束:" + sdf.format(new Date()));
		
		PolicyCheckSettleLogger.policyCheckSettlePrintData("定时任务-提取证件号到索引表开始:" + sdf.format(new Date()));
		
		//4、从中间表提取数据到索引表
		ZBXPrpDCustomerIdIndex zbxPrpDCustomerIdIndex = new ZBXPrpDCustomerIdIndex();
		// The same sysdate string reaches all three steps. The index step runs only after the
		// staging rows from both sources have been written.
		zbxPrpDCustomerIdIndex.getPrpDCustomerIdIndexData(sysdate);
		
		PolicyCheckSettleLogger.policyCheckSettlePrintData("定时任务-提取证件号到索引表结束:" + sdf.format(new Date()));
	}
	
	/**
	 * 从核心库提取数据
	 */
	public void getIdByGYIC(String sysdate) throws Exception {
		
		PolicyCheckSettleLogger.policyCheckSettlePrintData("从核心库提取数据开始:" + sdf.format(new Date()));
		// sysdate must be in yyyy-MM-dd form, because the SQL below parses it with
		// to_date(...,'yyyy-MM-dd'). Quotes are doubled so that the value cannot end the string
		// literal early.
		sysdate = escapeSqlLiteral(sysdate);
		// The manager is created here but opened inside the try, so the finally close runs whether
		// or not open succeeded.
		DBManager dbManager = new DBManager();
		// Two branches are joined by union, which also drops rows identical in both. The first
		// reads prpcinsured and keeps flag '1' rows, plus flag '2' rows only when the same policy,
		// id type and number has no flag '1' row, so such a person is taken once through the flag
		// '1' row. The second reads prpcvirturlitem with familyname as the name. Both need id type
		// '01', a number of at least 15 characters and underwriteflag 1 or 3, and sum amount and
		// premium per id, policy, name, risk and kind.
		String sql =
			  "insert into prpdcustomerpolicy"
			+ "  (identifynumber,"
			+ "   policyno,"
			+ "   insuredname,"
			+ "   riskcode,"
			+ "   kindcode,"
			+ "   amount,"
			+ "   premium,"
			+ "   insertdate)"
			+ "  select distinct upper(i.identifynumber) as identifynumber,"
			+ "                  i.policyno as policyno,"
			+ "                  i.insuredname,"
			+ "                  k.riskcode as riskcode,"
			+ "                  k.kindcode as kindcode,"
			+ "                  sum(k.amount) as amount,"
			+ "                  sum(k.premium) as premium,"
			+ "                  to_date('"+sysdate+"','yyyy-MM-dd') as insertdate"
			+ "    from prpcinsured i, prpcitemkind k, prpcmain m"
			+ "   where not exists"
			+ "   (select 1"
			+ "            from prpdcustomerpolicy d"
			+ "           where d.identifynumber = i.identifynumber"
			+ "             and d.policyno = i.policyno)"
			+ "     and ((i.insuredflag = '2' and not exists"
			+ "          (select 1"
			+ "              from prpcinsured t"
			+ "             where t.policyno = i.policyno"
			+ "               and t.identifytype = i.identifytype"
			+ "               and t.identifynumber = i.identifynumber"
			+ "               and t.insuredflag = '1')) or insuredflag in ('1'))"
			+ "     and m.underwriteflag in ('1', '3')"
			+ "     and greatest(m.startdate, m.underwriteenddate) = to_date('"+sysdate+"','yyyy-MM-dd') - 1"
			+ "     and i.IDENTIFYTYPE = '01'"
			+ "     and i.policyno = k.policyno"
			+ "     and m.policyno = i.policyno"
			+ "      and length(i.identifynumber)>=15"
			+ "   group by i.identifynumber,"
			+ "            i.policyno,"
			+ "            i.insuredname,"
			+ "            k.riskcode,"
			+ "            k.kindcode"
			+ "  union"
			+ "  select distinct upper(cp.identifynumber) as identifynumber,"
			+ "                  cp.policyno as policyno,"
			+ "                  cp.familyname as insuredname,"
			+ "                  k.riskcode as riskcode,"
			+ "                  k.kindcode as kindcode,"
			+ "                  sum(k.amount) as amount,"
			+ "                  sum(k.premium) as premium,"
			+ "                  to_date('"+sysdate+"','yyyy-MM-dd') as insertdate"
			+ "    from prpcvirturlitem cp, prpcmain cm, prpcitemkind k"
			+ "   where not exists (select 1"
			+ "            from prpdcustomerpolicy d"
			+ "           where d.identifynumber = cp.identifynumber"
			+ "             and d.policyno = cp.policyno)"
			+ "     and cm.underwriteflag in ('1', '3')"
			+ "     and greatest(cm.startdate, cm.underwriteenddate) = to_date('"+sysdate+"','yyyy-MM-dd') - 1"
			+ "     and cp.identifytype = '01'"
			+ "      and length(cp.identifynumber)>=15"
			+ "     and cm.policyno = k.policyno"
			+ "     and cp.policyno = cm.policyno"
			+ "     and cp.policyno = cm.policyno"
			+ "   group by cp.identifynumber,"
			+ "            cp.policyno,"
			+ "            cp.familyname,"
			+ "            k.riskcode,"
			+ "            k.kindcode";
		
		// Failures are logged and swallowed, so the caller carries on with the archive extraction
		// even if this insert did not happen.
		try {
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			// Committing before returning makes these rows visible to the separate connection in
			// getIdByNYXLink. Its not-exists check then skips policies already staged by this
			// step.
			dbManager.beginTransaction();
			dbManager.executeQuery(sql);
			dbManager.commitTransaction();
		} catch (Exception e) {
			e.printStackTrace();
			PolicyCheckSettleLogger.policyCheckSettleError(e);
		}finally{
			dbManager.close();
			PolicyCheckSettleLogger.policyCheckSettlePrintData("从核心库提取数据结束:" + sdf.format(new Date()));
		}
	}
	
	/**
	 * 从农险电子档案库提取数据
	 */
	public List<PrpDCustomerPolicyDto> getIdByNYXLink(String sysdate) throws Exception {
		
		PolicyCheckSettleLogger.policyCheckSettlePrintData("从农险电子档案库提取数据开始:" + sdf.format(new Date()));
		sysdate = escapeSqlLiteral(sysdate);
		List<String> relationListNoList = new ArrayList<String>();
		String condition = "";
		
		// One manager serves the core database and one serves each archive source. The result sets
		// are declared outside the try blocks so the finally blocks can close them.
		DBManager dbManager = new DBManager();
		DBManager dbManager1 = new DBManager();
		DBManager dbManager2 = new DBManager();
		ResultSet resultSet = null;
		ResultSet resultSet1 = null;
		ResultSet resultSet2 = null;
		
		// This uses the same previous-day window as getIdByGYIC and skips policies already staged.
		// Each relationlistno found becomes a key into insuremainlist.inusrelistcode in the
		// archive databases.
		String sql = "select ma.relationlistno from prpcmain m,prpcmainagri ma where m.policyno=ma.policyno "
					+ " and m.underwriteflag in ('1','3')"
					+ " and greatest(m.startdate , m.underwriteenddate )=to_date('"+sysdate+"','yyyy-MM-dd')-1"
					+ " and not exists (select 1 from prpdcustomerpolicy d where d.policyno = m.policyno)";
		
		try {
			dbManager.open(AppConfig.get("sysconst.DBJNDI"));
			resultSet = dbManager.executeQuery(sql);
			// Values are added as returned, so duplicates stay in the list and each one becomes
			// its own entry in the IN predicate.
			while(resultSet.next()){
				relationListNoList.add(resultSet.getString("relationlistno"));
			}
			// Chunks of at most 999 values keep each IN list under Oracle's 1000-expression limit.
			condition = ListToString("i.inusrelistcode",relationListNoList,999);
		} catch (Exception e) {
			e.printStackTrace();
			PolicyCheckSettleLogger.policyCheckSettleError(e);
		}finally{
			dbManager.close();
			if (resultSet != null) {
				resultSet.close();
			}
			// This end message is logged after the core-database lookup and again after the
			// archive queries.
			PolicyCheckSettleLogger.policyCheckSettlePrintData("从农险电子档案库提取数据结束:" + sdf.format(new Date()));
		}
		
		String sqlNXY = "";
		PrpDCustomerPolicyDto prpDCustomerPolicyDto = null;
		List<PrpDCustomerPolicyDto> prpDCustomerPolicyDtoList = new ArrayList<PrpDCustomerPolicyDto>();
		// An empty condition means no qualifying policies were found, or the first query failed.
		// No archive query is run, and an empty list is returned.
		if (condition != null && !"".equals(condition)) {
			// Five branches, for planting, planting31, nyx, herd and house lists, each join
			// insuremainlist on inusrelistcode and keep validity '1' and ids of at least 15
			// characters. The herd branch takes riskcode from characters 2 to 5 of the policy
			// number, so a policy number 'A1234...' gives '1234'. The alias identifinumber matches
			// the name read back below.
			sqlNXY = 
				"select upper(p.fidcard) as identifinumber,"
				+ "                 i.policyno as policyno,"
				+ "                 p.fname as insuredname,"
				+ "                 p.riskcode as riskcode,"
				+ "                 p.kindcode as kindcode,"
				+ "                 p.sumamount as amount,"
				+ "                 p.sumpremium as premium,"
				+ "                 to_date('"+sysdate+"', 'yyyy-MM-dd') as insertdate"
				+ "  from plantingpolicylist p, insuremainlist i           "
				+ " where length(p.fidcard) >= 15                          "
				+ "   and p.validity = '1'                                 "
				+ "   and p.inusrelistcode = i.inusrelistcode              "
				+ "   and "+condition+"union                                                   "
				+ "select upper(p3.fidcard) as identifinumber,             "
				+ "       i.policyno as policyno,                          "
				+ "       p3.fname as insuredname,                         "
				+ "       p3.riskcode as riskcode,                         "
				+ "       p3.kindcode as kindcode,                         "
				+ "       p3.sumamount as amount,                          "
				+ "       p3.sumpremium as premium,                        "
				+ "       to_date('"+sysdate+"', 'yyyy-MM-dd') as insertdate"
				+ "  from planting31policylist p3, insuremainlist i        "
				+ " where length(p3.fidcard) >= 15                         "
				+ "   and p3.validity = '1'                                "
				+ "   and p3.inusrelistcode = i.inusrelistcode             "
				+ "   and "+condition+"union                                                   "
				+ "select upper(n.fidcard) as identifinumber,              "
				+ "       i.policyno as policyno,                          "
				+ "       n.fname as insuredname,                          "
				+ "       n.riskcode as riskcode,                          "
				+ "       n.kindcode as kindcode,                          "
				+ "       n.sumamount as amount,                           "
				+ "       n.sumpremium as premium,                         "
				+ "       to_date('"+sysdate+"', 'yyyy-MM-dd') as insertdate"
				+ "  from nyxpolicylist n, insuremainlist i                "
				+ " where length(n.fidcard) >= 15                          "
				+ "   and n.validity = '1'                                 "
				+ "   and n.inusrelistcode = i.inusrelistcode              "
				+ "   and "+condition+"union                                                   "
				+ "select upper(he.fidcard) as identifinumber,             "
				+ "       i.policyno as policyno,                          "
				+ "       he.fname as insuredname,                         "
				+ "       substr(i.policyno, 2, 4) as riskcode,            "
				+ "       he.kindcode as kindcode,                         "
				+ "       he.sumamount as amount,                          "
				+ "       he.sumpremium as premium,                        "
				+ "       to_date('"+sysdate+"', 'yyyy-MM-dd') as insertdate"
				+ "  from herdpolicylist he, insuremainlist i              "
				+ " where length(he.fidcard) >= 15                         "
				+ "   and he.validity = '1'                                "
				+ "   and he.inusrelistcode = i.inusrelistcode             "
				+ "   and "+condition+"union                                                   "
				+ "select upper(ho.idcard) as identifinumber,              "
				+ "       i.policyno as policyno,                          "
				+ "       ho.name as insuredname,                          "
				+ "       ho.riskcode as riskcode,                         "
				+ "       ho.kindcode as kindcode,                         "
				+ "       ho.sumamount as amount,                          "
				+ "       ho.sumpremium as premium,                        "
				+ "       to_date('"+sysdate+"', 'yyyy-MM-dd') as insertdate"
				+ "  from housepolicylist ho, insuremainlist i             "
				+ " where length(ho.idcard) >= 15                          "
				+ "   and ho.validity = '1'                                "
				+ "   and ho.inusrelistcode = i.inusrelistcode             "
				+ "   and "+condition;
			
			// This goes to standard output, apart from the policy-check logger.
			System.out.println("农户信息查询sql=="+sqlNXY);
			
			try {
				// The same SQL is run against two archive data sources and the rows are appended
				// in order. A record present in both appears twice in the list.
				dbManager1.open("NXDADataSource");
				resultSet1 = dbManager1.executeQuery(sqlNXY);
				while(resultSet1.next()){
					prpDCustomerPolicyDto = new PrpDCustomerPolicyDto();
					// Each row is copied field by field. getDouble yields 0 for an SQL NULL amount
					// or premium, and insertdate is read as a string and parsed into DateTime.
					prpDCustomerPolicyDto.setIdentifyNumber(resultSet1.getString("identifinumber"));
					prpDCustomerPolicyDto.setPolicyNo(resultSet1.getString("policyno"));
					prpDCustomerPolicyDto.setInsuredName(resultSet1.getString("insuredname"));
					prpDCustomerPolicyDto.setRiskCode(resultSet1.getString("riskcode"));
					prpDCustomerPolicyDto.setKindCode(resultSet1.getString("kindcode"));				
					prpDCustomerPolicyDto.setAmount(resultSet1.getDouble("amount"));
					prpDCustomerPolicyDto.setPremium(resultSet1.getDouble("premium"));
					prpDCustomerPolicyDto.setInsertDate(new DateTime(resultSet1.getString("insertdate")));
					prpDCustomerPolicyDtoList.add(prpDCustomerPolicyDto);
					
				}
				
				// The second source is opened only after every row of the first has been read, so
				// list order is first source, then second.
				dbManager2.open("NEWNXDADataSource");
				resultSet2 = dbManager2.executeQuery(sqlNXY);
				while (resultSet2.next()) {
					prpDCustomerPolicyDto = new PrpDCustomerPolicyDto();
					prpDCustomerPolicyDto.setIdentifyNumber(resultSet2
							.getString("identifinumber"));
					prpDCustomerPolicyDto.setPolicyNo(resultSet2
							.getString("policyno"));
					prpDCustomerPolicyDto.setInsuredName(resultSet2
							.getString("insuredname"));
					prpDCustomerPolicyDto.setRiskCode(resultSet2
							.getString("riskcode"));
					prpDCustomerPolicyDto.setKindCode(resultSet2
							.getString("kindcode"));
					prpDCustomerPolicyDto.setAmount(resultSet2
							.getDouble("amount"));
					prpDCustomerPolicyDto.setPremium(resultSet2
							.getDouble("premium"));
					prpDCustomerPolicyDto.setInsertDate(new DateTime(
							resultSet2.getString("insertdate")));
					prpDCustomerPolicyDtoList.add(prpDCustomerPolicyDto);
				}
				
				// The finally block still runs after this return. If the second source fails, the
				// catch falls through to the final return with whatever rows the first source
				// already added.
				return prpDCustomerPolicyDtoList;
			} catch (Exception e) {
				e.printStackTrace();
				PolicyCheckSettleLogger.policyCheckSettleError(e);
			}finally{
				// Both managers and result sets are closed here on the normal path and after an
				// exception, in the same order for each source.
				dbManager1.close();
				if (resultSet1 != null) {
					resultSet1.close();
				}
				dbManager2.close();
				if (resultSet2 != null) {
					resultSet2.close();
				}
				PolicyCheckSettleLogger.policyCheckSettlePrintData("从农险电子档案库提取数据结束:" + sdf.format(new Date()));
			}
		}
		
		// This return is reached when the condition is empty or when an archive query threw.
		return prpDCustomerPolicyDtoList;
	}
	
	/**
	 * This builds a SQL predicate matching colName against every value in inList, splitting the
	 * values into IN groups of inLength joined by "or". For example, 2500 values with inLength 999
	 * produce three IN lists holding 999, 999 and 502 values. A single value produces "colName =
	 * 'v'". A null or empty list, or a blank column name, returns "". inLength must be between 1
	 * and 999 inclusive, otherwise an exception is thrown.
	 */
	public static String ListToString(String colName,List<String> inList,int inLength) throws Exception{
		// The range check comes before the empty checks, so an out-of-range inLength throws even
		// for an empty list.
		if (inLength >= 1 && inLength <= 999) {
			if (inList == null || inList.size() == 0 || colName == null
					|| colName.trim().length() == 0) {
				return "";
			}
			// Tracing three values a, b, c with inLength 999 gives " (  col in ( 'a','b','c' )  )
			// ", with the outer parentheses holding the or-joined groups together.
			StringBuffer sb = new StringBuffer();
			if (inList.size() != 1) {
				sb.append(" ( ");
				for (int i = 0; i < inList.size(); i++) {
					if (i == 0) {
						sb.append(" " + colName + " in ( ");
						// A null element is rendered by string concatenation as the quoted text
						// null.
						sb.append("'" + escapeSqlLiteral(inList.get(i)) + "'");
					} else {
						// Every inLength-th element starts a new IN group: index 999 opens the
						// second group when inLength is 999.
						if (i % inLength == 0) {
							sb.append(" ) or  " + colName + " in ( ");
							sb.append("'" + escapeSqlLiteral(inList.get(i)) + "'");
							// When the last element starts a new group, its IN list is closed
							// here. For example, three values with inLength 2 end as "... ) or
							// col in ( 'c' ) ".
							if (i == inList.size() - 1) {
								sb.append(" ) ");
							}
						} else {
							// The last element of a group that did not start it closes the IN list
							// after being appended.
							if (i == inList.size() - 1) {
								sb.append(","+"'" + escapeSqlLiteral(inList.get(i)) + "'");
								sb.append(" ) ");
							} else {
								sb.append(","+"'" + escapeSqlLiteral(inList.get(i)) + "'");
							}
						}
					}
				}
				// This closes the outer parenthesis opened before the loop.
				sb.append(" ) ");
			} else {
				// With exactly one value, a plain equality is used instead of an IN list.
				sb.setLength(0);
				// Only reached with exactly one element, so this loop appends a single equality.
				for (int i = 0; i < inList.size(); i++) {
					sb.append(" " + colName + " = '" + escapeSqlLiteral(inList.get(i)) + "'");
				}
			}
			return sb.toString();
		} else {
			throw new Exception("inLength 的区间在(1,999)之间");
		}
	}
	
	/**
	 * 转义单引号，使值可安全放入SQL字符串常量中
	 */
	private static String escapeSqlLiteral(String value) {
		// Every single quote is doubled, so O'Neil becomes O''Neil, and null passes through
		// unchanged.
		return value == null ? null : value.replace("'", "''");
	}

}
