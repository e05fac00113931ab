/*
 * Computes per-company premium totals over a daily window and returns them as MessageForLeaderDto
 * objects. Both methods follow the same steps: put the current date into every nowdate placeholder
 * of a long Oracle query, run it on the DBManager handed to the constructor, and copy the name,
 * code and premium columns of each row by position. The caller opens and closes that manager;
 * these methods only use it. getSMSForLeader unions four sources of premium, while
 * getSMSHealthPremiumForLeader unions two, limited to risk codes beginning 26 or 28.
 */
package com.sylarix.prpall.sms.resource.dtofactory.domain;

import com.sylarix.prpall.smsservice.leader.MessageForLeaderDto;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * The dbManager used by both queries is inherited from DBMessageSendLeaderBase and filled by the
 * constructor's super call.
 */
public class DBMessageSendLeader extends DBMessageSendLeaderBase {
	
	private static Logger logger = Logger.getLogger(DBMessageSendLeader.class);

	/**
	 * The manager must already be open, because neither query method opens it before executing
	 * SQL.
	 */
	public DBMessageSendLeader(DBManager dbManager) {
		super(dbManager);
	}
	
	/**
	 * Returns one entry for each prpdcode row of type ShortComCName with validstatus 1, ordered by
	 * code. Each entry holds the premium of the 24 hours ending at 19:00 on the current date,
	 * divided by 10000 and rounded to two decimals. Amounts are first summed per risk code, policy
	 * and comcode, and each comcode is then mapped to a reporting company and summed again. The
	 * totals are outer-joined onto the code list. Every branch requires underwriteflag 1 or 3,
	 * businessflag 0, businesstype1 00, a risk code other than YAB1, and a class code outside 31,
	 * 32, 26 and 28.
	 */
	public Collection<MessageForLeaderDto> getSMSForLeader() throws Exception {
		
		// The inner res set unions four branches. The first takes new policies whose risk code
		// does not start with 05, timed by underwrite end date. The second takes new policies
		// whose risk code starts with 05, timed by a payment record with certitype P and reason
		// R10. The third takes endorsements with a change of zero or less, or any change on a
		// non-05 risk, timed by the endorsement's underwrite end date. The fourth takes positive
		// changes on 05 risks, timed by a certitype E, reason R30 payment record with a null flag.
		// The last two conditions are complementary, so an endorsement fits at most one.
		String strSQL =" select d.codecname,                                                                                   "+
						"       d.codecode as comcode,                                                                         "+
						"       round(sum(t.sumNoTaxPremium ) / 10000, 2) as sumNoTaxPremium                                          "+
						"  from (select (select decode(dc.daaplatformcomcode , '340000',dc.comcode,dc.uppercomcode )  as comcode                    "+
						"          from prpdcompany dc                                                                           "+
						"         where companyflag = '1'                                                                          "+
						"        	and (comlevel = '3' or comcode = '0088000000'  )                                                                             "+ 
						"           and comcode in (select comcode                                                                                   "+
						"                             from prpdcompany                                                                              "+
						"                           start with comcode = res.comcode                                                              "+
						"                           connect by prior uppercomcode = comcode                                                               "+
						"                              and prior comcode != comcode                                                                   "+
						"                              and validstatus = '1')) as comcode,                                 "+ 
						"               sum(res.sumNoTaxPremium ) as sumNoTaxPremium                                                          "+ 
						"          from (select sum(distinct cm.sumNoTaxPremium ) as sumNoTaxPremium ,                                                     "+
						"                       cm.comcode as comcode                                                                     "+
						"                  from prpcmainorigin cm	                                                                        "+
						"                 where cm.underwriteflag in ('1', '3')                                                            "+
						"                   and cm.riskcode <> 'YAB1'                                                                      "+   
						"                   and cm.businessflag = '0'                                                                      "+    
						"                   and cm.businesstype1 = '00'                                                                    "+     
						"                   and cm.riskcode not like ('05%')                                                        "+ 
						"                   and cm.classcode not in ('31', '32' , '26' ,'28')                                                           "+
						"                   and to_date(to_char(cm.underwriteenddate, 'yyyy-mm-dd') || ' ' ||                                          "+
	                    "                             cm.inputhour || ':00:00',                                                                      "+
	                    "                             'yyyy-mm-dd hh24:mi:ss') between                                                       "+
	                    "                       to_date('nowdate 19:00:00', 'yyyy-mm-dd hh24:mi:ss') - 1 and                                   "+
	                    "                       to_date('nowdate 19:00:00', 'yyyy-mm-dd hh24:mi:ss')                                     "+
						"                 group by cm.riskcode, cm.policyno, cm.comcode                                                 "+ 
						"                union all                                                                                      "+    
						"                select sum(distinct cm.sumNoTaxPremium ) as sumNoTaxPremium ,                                                     "+
						"                       cm.comcode as comcode                                                                     "+ 
						"                  from prpcmainorigin cm, prpjpayrefrec re                                                      "+
						"                 where re.certino = cm.policyno                                                                   "+ 
						"                   and cm.underwriteflag in ('1', '3')                                                            "+
						"                   and cm.riskcode <> 'YAB1'                                                                      "+
						"                   and cm.businessflag = '0'                                                                      "+
						"                   and cm.businesstype1 = '00'                                                                    "+
						"                   and cm.classcode not in ('31', '32','26','28')                                                           "+
						"                   and cm.riskcode like ('05%')                                                            "+
						"                   and re.certitype = 'P'                                                                         "+ 
						"                   and re.payrefreason = 'R10'                                                                    "+ 
						"                   and re.payrefdate between                                                                          "+
	                    "                      to_date('nowdate', 'yyyy-mm-dd') - 1 and                                                       "+
	                    "                      to_date('nowdate', 'yyyy-mm-dd')                                                           "+
                        "                  and to_date(to_char(re.payrefdate, 'yyyy-mm-dd') || ' ' ||                                                 "+
	                    "                            cm.inputhour || ':00:00',                                                                      "+ 
	                    "                            'yyyy-mm-dd hh24:mi:ss') between                                                       "+
	                    "                      to_date('nowdate 19:00:00', 'yyyy-mm-dd hh24:mi:ss') - 1 and                                   "+
						"                      to_date('nowdate 19:00:00', 'yyyy-mm-dd hh24:mi:ss')                                     "+
	                    "                group by cm.riskcode, cm.policyno, cm.comcode                                                 "+
						"               union all                                                                                      "+    
						"                select sum(distinct pm.chgNoTaxPremium) as sumNoTaxPremium ,                                                     "+
						"                       pm.comcode as comcode                                                                     "+ 
						"          from prppmain pm, prpphead ph, prpcmainorigin ff                                              "+
						"         	where pm.endorseno(+) = ph.endorseno                                                             "+
						"           and ph.underwriteflag in ('1', '3')                                                            "+
						"   				and pm.riskcode <> 'YAB1'                                                                      "+
						"           and pm.policyno = ff.policyno                                                                  "+
						"           and pm.businessflag = '0'                                                                      "+
						"           and pm.businesstype1 = '00'                                                                    "+
						"           and ff.classcode not in ('31', '32','26','28')                                                           "+
						"          and (pm.chgNoTaxPremium <= 0 or         "+
						"              (pm.chgNoTaxPremium > 0 and        "+
						"                ff.riskcode not like ('05%')))                                                     "+
						"    and to_date(to_char(ph.underwriteenddate, 'yyyy-mm-dd') || ' ' ||                                          "+
	                    "       pm.inputhour || ':00:00',                                                                      "+
	                    "       'yyyy-mm-dd hh24:mi:ss') between                                                       "+
	                    "       to_date('nowdate 19:00:00', 'yyyy-mm-dd hh24:mi:ss') - 1 and                                   "+
						"       to_date('nowdate 19:00:00', 'yyyy-mm-dd hh24:mi:ss')                                     "+
						"         	group by pm.riskcode, pm.policyno, pm.comcode                                                 "+
						"          	union all                                                                                      "+
						"         select sum(distinct pm.chgNoTaxPremium) as sumNoTaxPremium ,                                                     "+
						"         pm.comcode as comcode                                                                     "+
						"          from prppmain       pm,                                                                             "+
						"        prpphead       ph,                                                                             "+ 
						"       prpcmainorigin ff,                                                                             "+
						" prpjpayrefrec  re                                                                        "+
						"where pm.endorseno(+) = ph.endorseno                                                             "+
						" and re.certino = pm.endorseno                                                                  "+
						" and ph.underwriteflag in ('1', '3')                                                            "+
						" and ff.classcode not in ('31', '32','26','28')                                                           "+
						" and pm.riskcode <> 'YAB1'                                                                      "+
						" and pm.policyno = ff.policyno                                                                  "+
						" and pm.businessflag = '0'                                                                      "+
						" and pm.businesstype1 = '00'                                                                    "+
						" and re.certitype = 'E'                                                                         "+
						" and re.payrefreason = 'R30'                                                                    "+
						" and re.flag is null                                                                            "+
						" and re.payrefdate between                                                                          "+
                      "  to_date('nowdate', 'yyyy-mm-dd') - 1 and                                                       "+
                       " to_date('nowdate', 'yyyy-mm-dd')                                                           "+
							" and pm.chgNoTaxPremium > 0                                                                          "+
							" and ff.riskcode like ('05%')                                                            "+
							" and to_date(to_char(re.payrefdate, 'yyyy-mm-dd') || ' ' ||                                                 "+
	                        " pm.inputhour || ':00:00',                                                                      "+  
	                         "             'yyyy-mm-dd hh24:mi:ss') between                                                       "+
	                        "         to_date('nowdate 19:00:00', 'yyyy-mm-dd hh24:mi:ss') - 1 and                                   "+
						"         to_date('nowdate 19:00:00', 'yyyy-mm-dd hh24:mi:ss')                                     "+
	                        "         group by pm.riskcode, pm.policyno, pm.comcode) res                                     "+ 
						"         group by res.comcode) t,                                                                     "+
						" prpdcode d                                                                               "+
						" where t.comcode(+) = d.codecode                                                                  "+
						"   and d.codetype = 'ShortComCName'                                                               "+
						" and d.validstatus = '1'"+
						" 		                        group by d.codecode, d.codecname                                                               "+
						"                         order by d.codecode ";
		
		// The query parses the text that replaces nowdate with the format 'yyyy-mm-dd', so
		// dt.toString() must yield a date in exactly that form, or to_date fails when the
		// statement runs. Each record's time is rebuilt from a date column plus inputhour as a
		// whole hour, then tested against 19:00 of the previous day through 19:00 of this date,
		// both ends included. For example, inputhour 18 on this date counts, but inputhour 20
		// falls into the following day's window instead. The payment branches first keep
		// payrefdate between midnight of the previous day and midnight of this date.
		DateTime dt = new DateTime(DateTime.current().toString(), 13);
		
		// replaceAll changes every occurrence of the placeholder. The pattern has no regex
		// metacharacters and a yyyy-mm-dd replacement has no $ or backslash, so both sides act
		// literally.
		strSQL=strSQL.replaceAll("nowdate", dt.toString());
		
   		// Prints the finished statement, with the date filled in, plus markers before and after
   		// execution, to standard output rather than through the logger.
   		System.out.println("商业险日报短信发送SQL===="+strSQL);
		
   		System.out.println("商业险日报短信发送SQL执行前====");
   		
		// Inside each branch, amounts are added with sum(distinct) per risk code, policy and
		// comcode, so repeated rows of one policy count once. For example, rows of 100, 100 and 50
		// give 150, not 250. The statement text is complete at this point and carries no bind
		// parameters.
		ResultSet rs = dbManager.executeQuery(strSQL);
		
		System.out.println("商业险日报短信发送SQL执行后====");
		
		// When the code list yields no rows, an empty collection is returned, never null.
		Collection<MessageForLeaderDto> result = new ArrayList<MessageForLeaderDto>();
		MessageForLeaderDto dto = null;
		while(rs.next()) {
			dto = new MessageForLeaderDto();
			// Columns are read by position: name first, code second, premium third, matching the
			// select list order of the query.
			dto.setComCName(rs.getString(1));
			dto.setComCode(rs.getString(2));
			// A code with no premium in the window gets SQL NULL from the outer join, and
			// getDouble returns 0 for NULL, so that company still appears with 0.0. For a summed
			// premium of 1234567, the value read is round(123.4567, 2) = 123.46.
			dto.setPremium(rs.getDouble(3));
			result.add(dto);
		}
		// Only the result set is closed here; the connection belongs to the DBManager, which the
		// caller closes.
		rs.close();
		return result;
	}

	/**
	 * Returns the same shape as getSMSForLeader: one entry per valid ShortComCName code, ordered
	 * by code, premium in units of 10000 to two decimals, over the same 19:00-to-19:00 window.
	 * Only risk codes starting with 26 or 28 count, taken from two branches: new policies timed by
	 * underwrite end date, and endorsements timed by the endorsement's underwrite end date. No
	 * payment records, class-code filter or sign split on the change are used, so negative and
	 * positive endorsement changes both count.
	 */
	public Collection<MessageForLeaderDto> getSMSHealthPremiumForLeader() throws Exception {

		// Each comcode in res is lifted to a reporting company by walking prpdcompany upward from
		// it through valid ancestors. The condition prior comcode != comcode stops a company
		// listed as its own parent from joining to itself. Among that chain, the ancestor kept is
		// one with companyflag 1 and either comlevel 3 or comcode 0088000000. decode yields that
		// ancestor's own comcode when its daaplatformcomcode is 340000, and its uppercomcode
		// otherwise. Oracle raises an error if this scalar subquery matches more than one
		// ancestor. With no match the company is null, and the row joins to no code.
		String strSQL="   select d.codecname,                                                                                                        "+
    " d.codecode as comcode,                                                                                              "+
    " round(sum(t.sumNoTaxPremium) / 10000, 2) as sumNoTaxPremium                                                    "+
    " from (select (select decode(dc.daaplatformcomcode,                                                                                              "+
 "          '340000',                                                                                                           "+
 "          dc.comcode,                                                                                                         "+
 "          dc.uppercomcode) as comcode                                                                             "+
 "           from prpdcompany dc                                                                                                "+
 "          where companyflag = '1'                                                                                               "+
 "         	and (comlevel = '3' or comcode = '0088000000' )                                                                      "+
 "            and comcode in (select comcode                                                                                                        "+
 "                            from prpdcompany                                                                                                   "+
 "                     start with comcode = res.comcode                                                                                   "+
    " connect by prior uppercomcode = comcode                                                                                    "+
    "    and prior comcode != comcode                                                                                        "+
    "   and validstatus = '1')) as comcode,                                                      "+
    "               sum(res.sumNoTaxPremium) as sumNoTaxPremium                                                                    "+
    "               from (select sum(distinct cm.sumNoTaxPremium) as sumNoTaxPremium,                                                                "+
    "                         cm.comcode as comcode                                                                                          "+
    "         from prpcmainorigin cm                                                                                             "+
    "         where cm.underwriteflag in ('1', '3')                                                                                 "+
    " and cm.riskcode <> 'YAB1'                                                                                           "+
    "   and cm.businessflag = '0'                                                                                           "+
    "  and cm.businesstype1 = '00'                                                                                          "+
    "  and (cm.riskcode like '26%'  or cm.riskcode like '28%')                                                            "+
    "  and to_date(to_char(cm.underwriteenddate, 'yyyy-mm-dd') || ' ' ||                                                               "+
    "   cm.inputhour || ':00:00',                                                                                           "+
    "    'yyyy-mm-dd hh24:mi:ss') between                                                                            "+
    "   to_date('nowdate 19:00:00', 'yyyy-mm-dd hh24:mi:ss') - 1 and                                                     "+
    " to_date('nowdate 19:00:00', 'yyyy-mm-dd hh24:mi:ss')                                                       "+
    "                        group by cm.riskcode, cm.policyno, cm.comcode                                                                      "+
    "                         union all                                                                                                           "+
    "                         select sum(distinct pm.chgNoTaxPremium) as sumNoTaxPremium,                                                                "+
    "                          pm.comcode as comcode                                                                                          "+
    "                      from prppmain pm, prpphead ph, prpcmainorigin ff                                                                   "+
    "                       where pm.endorseno(+) = ph.endorseno                                                                                  "+
    "                        and ph.underwriteflag in ('1', '3')                                                                                 "+
    "                      	and pm.riskcode <> 'YAB1'                                                                                           "+
    "                      and pm.policyno = ff.policyno                                                                                       "+
    "                        and pm.businessflag = '0'                                                                                           "+
    "                         and pm.businesstype1 = '00'                                                                                         "+
    "                      and (ff.riskcode like '26%'  or ff.riskcode like '28%')                                                   "+
    "          and to_date(to_char(ph.underwriteenddate, 'yyyy-mm-dd') || ' ' ||                                                               "+
    "                         pm.inputhour || ':00:00',                                                                                           "+
    "                       'yyyy-mm-dd hh24:mi:ss') between                                                                            "+
    "                     to_date('nowdate 19:00:00', 'yyyy-mm-dd hh24:mi:ss') - 1 and                                                     "+
    "                   to_date('nowdate 19:00:00', 'yyyy-mm-dd hh24:mi:ss')                                                       "+
    "                         group by pm.riskcode, pm.policyno, pm.comcode                                                                     "+
    "                       ) res                                                                                                         "+
    "                 group by res.comcode) t,                                                                                          "+
    "                   prpdcode d                                                                                                    "+
    "                 where t.comcode(+) = d.codecode                                                                                       "+
    "                 and d.codetype = 'ShortComCName'                                                                                    "+
    "               and d.validstatus = '1'                                                                                           "+
    "                group by d.codecode, d.codecname                                                                                    "+
    "                order by d.codecode                                       "                                                      ;
		
		// As in getSMSForLeader, the text that replaces nowdate has to be a yyyy-mm-dd date for
		// the to_date calls to parse.
		DateTime dt = new DateTime(DateTime.current().toString(), 13);
		
		strSQL=strSQL.replaceAll("nowdate", dt.toString());
		
		// The statement and before/after markers go to standard output, as in the first method.
		System.out.println("商业险日报短信健康险（含大病）发送SQL====="+strSQL.toString());
		System.out.println("商业险日报短信健康险（含大病）发送SQL执行前====");
		
		// strSQL is already a String, so toString returns it unchanged; the select list again
		// gives name, code and premium in that order.
		ResultSet rs = dbManager.executeQuery(strSQL.toString());
		System.out.println("商业险日报短信健康险（含大病）发送SQL执行后====");
		
		// The collection is empty, not null, when no code rows come back.
		Collection<MessageForLeaderDto> result = new ArrayList<MessageForLeaderDto>();
		MessageForLeaderDto dto = null;
		while(rs.next()) {
			dto = new MessageForLeaderDto();
			dto.setComCName(rs.getString(1));
			dto.setComCode(rs.getString(2));
			// A code with no health premium reads as 0.0, because getDouble turns the outer join's
			// NULL into 0.
			dto.setPremium(rs.getDouble(3));
			result.add(dto);
		}
		// Only the result set is closed; the caller still owns and closes the DBManager's
		// connection.
		rs.close();
		return result;
	}
}
