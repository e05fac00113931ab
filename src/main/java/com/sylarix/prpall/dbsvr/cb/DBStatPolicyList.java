/*
 * Builds and runs Oracle SQL that lists the policies and endorsements matching one input date and,
 * in one path, one operator code, then turns each row into a StatPolicyListSchema kept in the
 * shared schema Vector. There are two entry paths. findByDto filters by operator and runs
 * getCommonSQL, setPageNum and executeSQL on the pools passed in. queryAccordPower filters by the
 * user's permissions and runs getCommonPowerSQL, splitPages and queryFromBakDB on pools it opens
 * itself. In both paths a per-type, per-currency count query runs before the page query, so the
 * total is stored on the request schema before the rows are read. The string fields are
 * overwritten on each call, and schema only ever grows.
 */
package com.sylarix.prpall.dbsvr.cb;

import cn.com.sylarix.saa.service.facade.PowerBean;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.prpall.schema.StatPolicyListSchema;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Holds request values and the results Vector as instance state, so one instance serves one query
 * at a time, and a reused instance returns the rows of every earlier call as well.
 */
public class DBStatPolicyList {

    /**
     * Copied from the request schema by each entry method and by each condition builder; later
     * calls overwrite them.
     */
    private String inDate = "";
    private String flag = "";
    private String operateCode ="";
    /**
     * Raw page number from the request; pageNum holds the parsed value, with null or empty treated
     * as page 1.
     */
    private String strPageNum="";
    private int pageNum=0;
    /**
     * Rows per page, set to 15 by both paging methods before the row bounds are computed.
     */
    private int pageCount = 0;
    private String outputType = "";
    /**
     * Result rows, one StatPolicyListSchema per query row; no shown method clears it, so results
     * accumulate across calls on the same instance.
     */
    private Vector schema = new Vector();

    /**
     * Appends one finished row to schema; both row-reading loops call it once per result-set row.
     */
    public void setArr(StatPolicyListSchema statPolicyListSchema) {
        try {
            schema.add(statPolicyListSchema);
        } catch (java.lang.Exception exp) {
            exp.printStackTrace();
            System.out.println("DBStatPolicyList:serArr() Exception");
        }
    }

    /**
     * Operator-filtered path. It reads the request fields, builds the union SQL and wraps it for
     * paging. The paging step also stores the total count on obj. It then fills schema from the
     * query. The Vector is returned as Object, so callers must cast it.
     */
    public Object findByDto(DbPool dbPool, Object obj, DbPool dbPoolBak) throws java.lang.Exception {
        inDate = ((StatPolicyListSchema) obj).getInDate();
        flag = ((StatPolicyListSchema) obj).getFlag();
        operateCode = ((StatPolicyListSchema) obj).getHand1code();
        strPageNum = ((StatPolicyListSchema) obj).getPageNum();
        outputType = ((StatPolicyListSchema) obj).getOutputType();
        String iniSql = getCommonSQL(obj);
        // Runs the count query on dbPool and sets the total on obj; a non-numeric page number
        // throws NumberFormatException here, before any rows are read.
        String exeSql = setPageNum(dbPool, obj, strPageNum, outputType, iniSql);
        // executeSQL takes the main-query pool first and the lookup pool fourth, so here the page
        // query runs on dbPool and the user and endorsement-type lookups run on dbPoolBak.
        executeSQL(dbPool, exeSql, obj, dbPoolBak);
        return schema;
    }

    /**
     * Produces an unpaged UNION of two selects with the same column list. Policy rows come from
     * prpcmain and endorsement rows from prppmain joined to prpphead. Each branch gets its own
     * filter, because the endorsement branch filters on prpphead columns.
     */
    private String getCommonSQL(Object obj) {
        String condition = getCondition(obj);
        String condition1 = getCondition1(obj);
        StringBuffer strSQL = new StringBuffer();
        // Both branches must return the same columns in the same order, because the UNION lines
        // them up by position and executeSQL reads them by the aliases given here.
        strSQL.append(" select * from (");
        strSQL.append(" ( select c.comcname as comcname,");
        strSQL.append(" a.operatorcode as handler1code,e.username as username,a.riskcode as riskcode,");
        strSQL.append(" f.riskcname as riskcname,b.codecname as codecname,a.policyno as policyno,'' as endorseno,");
        strSQL.append(" '' as endortype,a.insuredname as insuredname,a.currency as currency,a.sumpremium as sumpremium,");
        // Discount fee is rate times premium over 100; for example, disrate 5 and sumpremium 2000
        // give disfee 100, while the disrate column itself is reported as 0.05.
        strSQL.append(" a.disrate * a.sumpremium / 100 as disfee,a.sumamount as sumamount,a.operatedate as operatedate,");
        strSQL.append(" a.underwriteenddate as underwriteenddate,a.startdate as startdate,a.enddate as enddate,");
        strSQL.append(" a.disrate / 100 as disrate,a.agentcode as agentcode,d.agentname as agentname ");
        strSQL.append(" from prpcmain a,");
        // Only valid business-nature and risk codes join. A policy whose code has no valid entry
        // is therefore dropped by the inner joins below, not returned with blank names.
        strSQL.append(" (select codecode, codecname from prpdcode where codetype = 'BusinessNature' and validstatus = '1') b,");
        strSQL.append(" prpdcompany c,prpdagent d,prpduser e,(select * from prpdrisk where validstatus = '1') f");
        strSQL.append(" where 1 = 1 ");
        strSQL.append(condition);
        // The (+) marks an Oracle outer join, so a policy with no matching agent is still listed,
        // with a null agent name.
        strSQL.append(" and a.agentcode = d.agentcode(+)");
        strSQL.append(" and a.comcode = c.comcode");
        strSQL.append(" and a.businessnature = b.codecode");
        strSQL.append(" and a.riskcode = f.riskcode");
        strSQL.append(" and a.handler1code = e.usercode ");
        // UNION also removes rows that are identical in every column, so two identical rows show
        // only once.
        strSQL.append(" ) union ( ");
        strSQL.append(" select c.comcname as comcname,a.operatorcode as handler1code,e.username as username,");
        strSQL.append(" a.riskcode as riskcode,f.riskcname as riskcname,b.codecname as codecname,a.policyno as policyno,");
        strSQL.append(" a.endorseno as endorseno,ph.endortype as endortype,a.insuredname as insuredname,a.currency as currency,");
        // Endorsements report the premium and amount changes rather than totals. abs() keeps the
        // fee positive for a reduction; for example, chgpremium -2000 at rate 5 gives disfee 100.
        strSQL.append(" a.chgpremium as sumpremium,abs(a.disrate * a.chgpremium / 100) as disfee,a.chgamount as sumamount,");
        strSQL.append(" a.operatedate as operatedate,ph.UnderWriteEndDate as underwriteenddate,ph.ValidDate as startdate,");
        strSQL.append(" a.enddate as enddate,a.disrate /100 as disrate,a.agentcode as agentcode,d.agentname as agentname ");
        strSQL.append(" from prppmain a,prpphead ph,");
        strSQL.append(" (select codecode, codecname from prpdcode where codetype = 'BusinessNature' and validstatus = '1') b,");
        strSQL.append(" prpdcompany c,prpdagent d,prpduser e,(select * from prpdrisk where validstatus = '1') f ");
        strSQL.append(" where 1 = 1 ");
        strSQL.append(condition1);
        strSQL.append(" and a.endorseno = ph.endorseno");
        strSQL.append(" and a.agentcode = d.agentcode(+)");
        strSQL.append(" and a.comcode = c.comcode");
        strSQL.append(" and a.businessnature = b.codecode");
        strSQL.append(" and a.riskcode = f.riskcode");
        strSQL.append(" and a.handler1code = e.usercode ))");
        return strSQL.toString();
    }

    /**
     * Reads every row of strSQL from the first pool into a new StatPolicyListSchema. For each row
     * it runs two lookups on the fourth pool: user name and endorsement-type names. Any exception
     * is printed and swallowed, so a failure part-way leaves only the rows added so far in schema.
     */
    private void executeSQL(DbPool dbPoolBak, String strSQL, Object obj, DbPool dbPool) {

        java.sql.ResultSet rs;
        try {
            // rs is never closed if an exception is thrown inside the loop, since the catch only
            // prints the trace.
            rs = dbPoolBak.executeQuery(strSQL);
            System.out.println(strSQL);
            StatPolicyListSchema splSchema = null;
            ResultSet resultSet = null;
            while (rs.next()) {
                splSchema = new StatPolicyListSchema();
                splSchema.setComCode(rs.getString("comcname"));
                // Codes and numbers are stored wrapped in single quotes, so a null column becomes
                // the text 'null' rather than null.
                splSchema.setHand1code("'" + rs.getString("handler1code")+"'");
                splSchema.setHand1CodeName(rs.getString("username"));
                splSchema.setRiskCode("'" + rs.getString("riskcode") + "'");
                splSchema.setRiskName(rs.getString("riskcname"));
                splSchema.setBusinessNature(rs.getString("codecname"));
                splSchema.setPolicyNo("'" + rs.getString("policyno") + "'");
                // In Oracle the policy branch's '' endorseno is NULL, so policy rows get an empty
                // endorsement number instead of a quoted value.
                if(rs.getString("endorseno")==null){
                    splSchema.setEndorNo("");
                }else{
                    splSchema.setEndorNo("'" + rs.getString("endorseno") + "'");
                }
                splSchema.setInsuredName(rs.getString("insuredname"));
                splSchema.setCurrency(rs.getString("currency"));
                splSchema.setPremium(rs.getDouble("sumpremium"));
                splSchema.setDisFee(rs.getDouble("disfee"));
                splSchema.setAmount(rs.getDouble("sumamount"));
                // String.valueOf on a null Date yields the text "null"; only the underwrite end
                // date is guarded against null below.
                splSchema.setOperateDate(String.valueOf(rs.getDate("operatedate")));
                if(rs.getDate("underwriteenddate")==null){
                    splSchema.setUnderWriteEndDate("");
                }else{
                    splSchema.setUnderWriteEndDate(String.valueOf(rs.getDate("underwriteenddate")));
                }
                splSchema.setStartDate(String.valueOf(rs.getDate("startdate")));
                splSchema.setEndDate(String.valueOf(rs.getDate("enddate")));
                splSchema.setDisRate(rs.getDouble("disrate"));
                // Agent code and name are null when the outer join found no agent, and they are
                // stored as empty strings in that case.
                if(rs.getString("agentcode")!=null){
                  splSchema.setAgentCode(rs.getString("agentcode"));
                }else{
                  splSchema.setAgentCode("");

                }
                if(rs.getString("agentname")!=null){
                  splSchema.setAgentName(rs.getString("agentname"));
                }else{
                  splSchema.setAgentName("");

                }
                //把入库人员的操作编码，转换为操作人员姓名
                try{
                  // The value read back is the quoted code set above, which is never empty, so
                  // this lookup runs for every row, including rows with a null code.
                  String operatorCode=splSchema.getHand1code();
                  if(operatorCode!=null&&!"".equals(operatorCode)){
                    // Uses the raw column value, not the quoted one, and doubles any single quote
                    // in it so it cannot end the SQL literal.
                    String sqlCodeToName="SELECT USERNAME FROM PRPDUSER WHERE USERCODE = '"+escapeSql(rs.getString("handler1code"))+"'";
                    resultSet=dbPool.executeQuery(sqlCodeToName);
                    while(resultSet.next()){
                      // When several users match, the last name read wins; when none match,
                      // Hand1code keeps the quoted code set earlier.
                      operatorCode=resultSet.getString("USERNAME");
                    }
                    resultSet.close();
                    splSchema.setHand1code(operatorCode);
                  }
                }catch (Exception e){
                  e.printStackTrace();
                }
                 //把批改类型编码转换为批改类型名称
                try{
                  String endorTypeName="";
                  // Policy rows carry '' as endortype, which Oracle returns as null, so only
                  // endorsement rows get a type name.
                  String endorType=rs.getString("endortype");
                  if(endorType!=null&&!"".equals(endorType)){
                    // A comma-separated list such as 01,02 becomes '01','02' for the IN clause;
                    // the escaping runs first so that only the added quotes delimit values.
                    endorType="'"+escapeSql(endorType).replaceAll(",", "','")+"'";
                     String sql="select codecname from prpdcode where codetype = 'EndorType' and codecode in ("+endorType+")";
                     resultSet=dbPool.executeQuery(sql);
                     while(resultSet.next()){
                       // Names are joined with a trailing space after each, so two matches give
                       // "name1 name2 "; an unknown code simply adds nothing.
                       endorTypeName=endorTypeName+resultSet.getString("codecname")+" ";
                     }
                     resultSet.close();
                     splSchema.setEndorTypeName(endorTypeName);
                  }
                }catch (Exception ee){
                  ee.printStackTrace();
                }
                // A row is added even if either lookup failed, keeping whatever values were set
                // before the failure.
                setArr(splSchema);
            }
            rs.close();
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Counts matching policies and endorsements with the same filters as getCommonSQL, grouped by
     * certificate type P or E and currency. It sums every group's count into the allCount of obj
     * and returns one StatPolicyListSchema per group. For example, P/CNY 10 plus E/CNY 3 gives an
     * allCount of 13.
     */
    public ArrayList getAllCount(DbPool dbPool, Object obj) {
        String condition = getCondition(obj);
        String condition1 = getCondition1(obj);
        int count = 0;
        StatPolicyListSchema splSchema = null;
        // 返回结果
        ArrayList list = new ArrayList();
        StringBuffer strSQL = new StringBuffer();
        // The outer query sums the per-branch groups again by type and currency, so each type and
        // currency pair appears once in the result.
        strSQL.append(" select certitype,currency,sum(count) as count,sum(premium) as premium,sum(amount) as amount,sum(fee) as fee from (");
        strSQL.append(" ( select 'P' as certitype,currency as currency,count(a.policyno) as count,sum(a.sumpremium)as premium,sum(a.sumamount) as amount,");
        strSQL.append(" sum(a.disrate*a.sumpremium/100) as fee");
        strSQL.append(" from prpcmain a,");
        strSQL.append(" (select codecode, codecname from prpdcode where codetype = 'BusinessNature' and validstatus = '1') b,");
        strSQL.append(" prpdcompany c,prpdagent d,prpduser e,(select * from prpdrisk where validstatus = '1') f");
        strSQL.append(" where 1 = 1 ");
        strSQL.append(condition);
        strSQL.append(" and a.agentcode = d.agentcode(+)");
        strSQL.append(" and a.comcode = c.comcode");
        strSQL.append(" and a.businessnature = b.codecode");
        strSQL.append(" and a.riskcode = f.riskcode");
        strSQL.append(" and a.handler1code = e.usercode ");
        // Groups by currency before the union, so each branch contributes at most one row per
        // currency.
        strSQL.append(" group by a.currency ");
        strSQL.append(" ) union (");
        strSQL.append(" select 'E' as certitype,a.currency as currency,count(a.endorseno) as count,sum(a.chgpremium) as premium,sum(a.chgamount) as amount,");
        strSQL.append(" sum(abs(a.disrate * a.chgpremium / 100)) as fee");
        strSQL.append(" from prppmain a,prpphead ph,");
        strSQL.append(" (select codecode, codecname from prpdcode where codetype = 'BusinessNature' and validstatus = '1') b,");
        strSQL.append(" prpdcompany c,prpdagent d,prpduser e,(select * from prpdrisk where validstatus = '1') f ");
        strSQL.append(" where 1 = 1 ");
        strSQL.append(condition1);
        strSQL.append(" and a.endorseno = ph.endorseno");
        strSQL.append(" and a.agentcode = d.agentcode(+)");
        strSQL.append(" and a.comcode = c.comcode");
        strSQL.append(" and a.businessnature = b.codecode");
        strSQL.append(" and a.riskcode = f.riskcode");
        strSQL.append(" and a.handler1code = e.usercode ");
        strSQL.append(" group by a.currency ))");
        // The outer grouping merges the branch rows of one type and currency into a single total
        // row.
        strSQL.append(" group by certitype,currency");
        try {
            ResultSet resultSet = dbPool.executeQuery(strSQL.toString());
            while (resultSet.next()) {
                splSchema = new StatPolicyListSchema();
                // The running total mixes policy and endorsement counts across all currencies into
                // the one number stored on obj.
                count = count + resultSet.getInt("count");
                splSchema.setCertiType(resultSet.getString("certitype"));
                splSchema.setAmount(resultSet.getDouble("amount"));
                splSchema.setPremium(resultSet.getDouble("premium"));
                splSchema.setDisFee(resultSet.getDouble("fee"));
                splSchema.setAllCount(resultSet.getInt("count"));
                splSchema.setCurrency(resultSet.getString("currency"));
                list.add(splSchema);
            }
            resultSet.close();
        } catch (Exception ex) {
            System.out.println("DBStatPolicyList:getAllCount()产生 Exception!");
            ex.printStackTrace();
        }
        ((StatPolicyListSchema) obj).setAllCount(count);
        return list;

    }

    /**
     * Runs the count query for its side effect of setting allCount on obj; its returned list is
     * ignored here. It then turns the page number into Oracle ROWNUM bounds around strSQL, unless
     * the output is for Excel.
     */
    private String setPageNum(DbPool dbPool, Object obj, String strPageNum, String outputType, String strSQL) {
        // getAllCount 方法，统计符合条件的数量总数
        getAllCount(dbPool, obj);

        // A null page number fails the first test and gets page 1; a non-numeric one throws
        // NumberFormatException out of this method.
        if (!"".equals(strPageNum) && strPageNum != null) {
            pageNum = Integer.parseInt(strPageNum);
        } else {
            pageNum = 1;
        }

        // With 15 rows per page, page 3 gives a start of 30 and an end of 45, so rows 31 to 45 are
        // returned.
        pageCount = 15;

        // 开始位置
        int intStartNum = (pageNum - 1) * pageCount;
        // 结束位置
        int intEndNum = (pageNum - 1) * pageCount + pageCount;

        // 导出excel时不分页
        if (outputType != null && outputType.equals("excel")) {
            ((StatPolicyListSchema) obj).setEndNum(15);
        } else {
            ((StatPolicyListSchema) obj).setEndNum(intEndNum);
        }

        // Excel output uses the unwrapped SQL, so all matching rows are fetched, while the end
        // number stored on obj is still 15.
        String strSqlStatement = "";
        if (outputType != null && outputType.equals("excel")) {
            strSqlStatement = strSQL;
        } else {
            // ROWNUM is numbered before any ordering, so the inner filter keeps the first
            // intEndNum rows as the union returns them. The outer filter drops the first
            // intStartNum, and the ORDER BY sorts only the rows of this page.
            strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( " + strSQL + ") T Where RowNum<=" + intEndNum + ") Where LineNum>" + intStartNum+" order by endorseno,riskcode";
        }
        return strSqlStatement;
    }

    /**
     * 转义SQL字符串常量中的单引号
     * @param value String 原始值
     * @return String 转义后的值，null 原样返回
     */
    private static String escapeSql(String value) {
        // For example, O'Brien becomes O''Brien, which Oracle reads back as O'Brien inside a
        // quoted literal.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Builds the policy branch filter on alias a (prpcmain). Flag 0 filters by input date, 1 by
     * start date and 2 by underwrite end date. Any other flag, or null, adds no date filter. The
     * operator filter is always added.
     */
    private String getCondition(Object obj) {
        inDate = ((StatPolicyListSchema) obj).getInDate();
        operateCode = ((StatPolicyListSchema) obj).getHand1code();
        String condition = "";
        flag = ((StatPolicyListSchema) obj).getFlag();
        // inDate is placed inside an Oracle date literal, so it must be in the form YYYY-MM-DD
        // when a flag applies.
        if (flag != null) {
            if ("0".equals(flag)) {
                condition += " and a.inputdate = date '" + escapeSql(inDate) + "'";
            } else if ("1".equals(flag)) {
                condition += " and a.startdate = date '" + escapeSql(inDate) + "'";
            } else if ("2".equals(flag)) {
                condition += " and a.underwriteenddate = date '" + escapeSql(inDate) + "'";
            }
        }
        // A null operator code stays null after escaping and is joined as the text null, so the
        // filter then matches operator code 'null'.
        condition += " and a.operatorcode = '" + escapeSql(operateCode) + "'";
        return condition;
    }

    /**
     * Same rules as getCondition, but the dates come from the endorsement header ph: input date,
     * valid date and underwrite end date. This matches the columns the endorsement branch reports
     * as start and underwrite end dates.
     */
    private String getCondition1(Object obj) {
        inDate = ((StatPolicyListSchema) obj).getInDate();
        operateCode = ((StatPolicyListSchema) obj).getHand1code();
        String condition = "";
        flag = ((StatPolicyListSchema) obj).getFlag();
        if (flag != null) {
            if ("0".equals(flag)) {
                condition += " and ph.InputDate = date '" + escapeSql(inDate) + "'";
            } else if ("1".equals(flag)) {
                condition += " and ph.ValidDate = date '" + escapeSql(inDate) + "'";
            } else if ("2".equals(flag)) {
                condition += " and ph.underwriteenddate = date '" + escapeSql(inDate) + "'";
            }
        }
        condition += " and a.operatorcode = '" + escapeSql(operateCode) + "'";
        return condition;
    }
    /**
     * 把数字字符串格式化为#,##0.00格式
     * @param strPlanfee String 待格式化的数字字符串
     * @return String 格式化后的字符串
     */

    public static String format(String strPlanfee) throws IllegalArgumentException {
      // For example, "1234.5" gives "1,234.50". A non-numeric string throws NumberFormatException,
      // which is an IllegalArgumentException and is rethrown as is. A null argument throws
      // NullPointerException from Double.parseDouble.
      String formatPlanFee = "";
      DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
      try {
        formatPlanFee = decimalFormat.format(Double.parseDouble(strPlanfee));
        return formatPlanFee;
      } catch (IllegalArgumentException ie) {
        throw ie;
      }
    }
    /**
     * 输出两位小数
     * @param unroundedValue double 要转换的数据
     * @return String 转换后生成的字符串
     */
    public static String getRoundedDouble(double unroundedValue) {
      // Pattern 0.00 always shows two decimals and at least one integer digit; for example, 0.5
      // gives "0.50" and 3.14159 gives "3.14".
      DecimalFormat idecimalFormat = new DecimalFormat("0.00");
      return idecimalFormat.format(unroundedValue);
    }



    /**
     * Permission-filtered path. It builds the union SQL with the user's permission conditions and
     * opens its own pool on "bakDataSource" for the count and page queries. queryFromBakDB then
     * reads the rows and opens a second pool for the name lookups. A SQLException closes the pool
     * and is rethrown; the finally block closes the pool on every exit.
     */
    public Vector queryAccordPower(PrpDuserDto userDto, StatPolicyListSchema statPolicyListSchema) throws UserException, Exception {
        inDate = statPolicyListSchema.getInDate();
        flag = statPolicyListSchema.getFlag();
        operateCode = statPolicyListSchema.getHand1code();
        strPageNum = statPolicyListSchema.getPageNum();
        outputType = statPolicyListSchema.getOutputType();

        // Built before the pool is opened; a permission or SQL-building exception propagates with
        // no pool to close.
        String iniSql = getCommonPowerSQL(userDto, statPolicyListSchema);

        DbPool dbPoolBak = new DbPool();
        dbPoolBak.open("bakDataSource");
        try {
            // splitPages runs the count query first on the same pool, so allCount is set on the
            // request schema before the page is read.
            String sql = splitPages(dbPoolBak, statPolicyListSchema, userDto, strPageNum, outputType, iniSql);
            queryFromBakDB(dbPoolBak, sql);
            System.out.println(sql);
            dbPoolBak.close();
        }catch (SQLException ex) {
            dbPoolBak.close();
            throw ex;
        }finally {
            dbPoolBak.close();
        }
        return schema;
    }

    /**
     * Builds the same UNION as getCommonSQL, but filters by date and user permission and adds a
     * leading type column, A for policies and B for endorsements. The operator-code filter is not
     * used in this path.
     */
    private String getCommonPowerSQL(PrpDuserDto userDto, StatPolicyListSchema splSchema) throws UserException, Exception {
        //进行统一权限控制(保单)
        String conditionP = getPowerConditionP(splSchema, userDto);
        //进行统一权限控制(批单)
        String conditionE = getPowerConditionE(splSchema, userDto);
        StringBuffer strSQL = new StringBuffer();

        strSQL.append(" select * from (");

        // The type literal makes policy and endorsement rows differ in at least one column, so
        // UNION cannot merge a policy row with an endorsement row.
        strSQL.append(" ( select 'A' as type,c.comcname as comcname,");
        strSQL.append(" PrpCmain.operatorcode as handler1code,e.username as username,PrpCmain.riskcode as riskcode,");
        strSQL.append(" f.riskcname as riskcname,b.codecname as codecname,PrpCmain.policyno as policyno,'' as endorseno,");
        strSQL.append(" '' as endortype,PrpCmain.insuredname as insuredname,PrpCmain.currency as currency,PrpCmain.sumpremium as sumpremium,");
        strSQL.append(" PrpCmain.disrate * PrpCmain.sumpremium / 100 as disfee,PrpCmain.sumamount as sumamount,PrpCmain.operatedate as operatedate,");
        strSQL.append(" PrpCmain.underwriteenddate as underwriteenddate,PrpCmain.startdate as startdate,PrpCmain.enddate as enddate,");
        strSQL.append(" PrpCmain.disrate / 100 as disrate,PrpCmain.agentcode as agentcode,d.agentname as agentname ");
        // Both branches alias their main table as PrpCmain because the permission fragments from
        // PowerBean name PrpCmain.ComCode and PrpCmain.RiskCode.
        strSQL.append(" from prpcmain PrpCmain,");
        strSQL.append(" (select codecode, codecname from prpdcode where codetype = 'BusinessNature' and validstatus = '1') b,");
        strSQL.append(" prpdcompany c,prpdagent d,prpduser e,(select * from prpdrisk where validstatus = '1') f");
        strSQL.append(" where 1 = 1 ");
        strSQL.append(conditionP);
        strSQL.append(" and PrpCmain.agentcode = d.agentcode(+)");
        strSQL.append(" and PrpCmain.comcode = c.comcode");
        strSQL.append(" and PrpCmain.businessnature = b.codecode");
        strSQL.append(" and PrpCmain.riskcode = f.riskcode");
        strSQL.append(" and PrpCmain.handler1code = e.usercode ");
        strSQL.append(" ) union ( ");
        strSQL.append(" select 'B' as type,c.comcname as comcname,PrpCmain.operatorcode as handler1code,e.username as username,");
        strSQL.append(" PrpCmain.riskcode as riskcode,f.riskcname as riskcname,b.codecname as codecname,PrpCmain.policyno as policyno,");
        strSQL.append(" PrpCmain.endorseno as endorseno,ph.endortype as endortype,PrpCmain.insuredname as insuredname,PrpCmain.currency as currency,");
        strSQL.append(" PrpCmain.chgpremium as sumpremium,abs(PrpCmain.disrate * PrpCmain.chgpremium / 100) as disfee,PrpCmain.chgamount as sumamount,");
        strSQL.append(" PrpCmain.operatedate as operatedate,ph.UnderWriteEndDate as underwriteenddate,ph.ValidDate as startdate,");
        strSQL.append(" PrpCmain.enddate as enddate,PrpCmain.disrate /100 as disrate,PrpCmain.agentcode as agentcode,d.agentname as agentname ");
        // prppmain is aliased PrpCmain here too, so the endorsement permission fragment resolves
        // against the endorsement table.
        strSQL.append(" from prppmain PrpCmain,prpphead ph,");
        strSQL.append(" (select codecode, codecname from prpdcode where codetype = 'BusinessNature' and validstatus = '1') b,");
        strSQL.append(" prpdcompany c,prpdagent d,prpduser e,(select * from prpdrisk where validstatus = '1') f ");
        strSQL.append(" where 1 = 1 ");
        strSQL.append(conditionE);
        strSQL.append(" and PrpCmain.endorseno = ph.endorseno");
        strSQL.append(" and PrpCmain.agentcode = d.agentcode(+)");
        strSQL.append(" and PrpCmain.comcode = c.comcode");
        strSQL.append(" and PrpCmain.businessnature = b.codecode");
        strSQL.append(" and PrpCmain.riskcode = f.riskcode");
        strSQL.append(" and PrpCmain.handler1code = e.usercode ))");
        return strSQL.toString();
    }
    /**
     * 判断保单权限
     * @param splSchema StatPolicyListSchema
     * @param userDto PrpDuserDto
     * @return String
     * @throws UserException
     * @throws Exception
     */
    public String getPowerConditionP(StatPolicyListSchema splSchema, PrpDuserDto userDto) throws UserException, Exception {
        // Sets the shared fields as a side effect; operateCode is read but not used in the
        // condition built here.
        inDate = splSchema.getInDate();
        operateCode = splSchema.getHand1code();
        String condition = "";
        flag = splSchema.getFlag();
        // Uses the same flag codes as getCondition, on the policy table's own date columns.
        if (flag != null) {
            if ("0".equals(flag)) {
                condition += " and PrpCmain.inputdate = date '" + escapeSql(inDate) + "'";
            } else if ("1".equals(flag)) {
                condition += " and PrpCmain.startdate = date '" + escapeSql(inDate) + "'";
            } else if ("2".equals(flag)) {
                condition += " and PrpCmain.underwriteenddate = date '" + escapeSql(inDate) + "'";
            }
        }

        // 添加权限
          String strCondition = PowerBean.addPower(userDto.getUserCode(), "prpall_policy_query", "", "PrpCmain.ComCode", "PrpCmain.RiskCode", "");
          System.out.println(strCondition);
          // The fragment from PowerBean for the policy query right is appended unchanged after the
          // date filter, so it must itself begin with a connective such as and for the WHERE
          // clause to parse.
          condition += strCondition;
        return condition;
    }

    /**
     * 判断批单权限
     * @param splSchema StatPolicyListSchema
     * @param userDto PrpDuserDto
     * @return String
     * @throws UserException
     * @throws Exception
     */
    public String getPowerConditionE(StatPolicyListSchema splSchema, PrpDuserDto userDto) throws UserException, Exception {
        // Mirror of getPowerConditionP for endorsements: date filters on the header ph and the
        // permission fragment for the endorsement query right.
        inDate = splSchema.getInDate();
        operateCode = splSchema.getHand1code();
        String condition = "";
        flag = splSchema.getFlag();
        if (flag != null) {
            if ("0".equals(flag)) {
                condition += " and ph.InputDate = date '" + escapeSql(inDate) + "'";
            } else if ("1".equals(flag)) {
                condition += " and ph.ValidDate = date '" + escapeSql(inDate) + "'";
            } else if ("2".equals(flag)) {
                condition += " and ph.underwriteenddate = date '" + escapeSql(inDate) + "'";
            }
        }

        // 添加权限
        String strCondition = PowerBean.addPower(userDto.getUserCode(), "prpall_endorse_query", "", "PrpCmain.ComCode", "PrpCmain.RiskCode", "");
        // Appended unchanged after the date filter, as in the policy branch.
        condition += strCondition;
        return condition;
    }
    /**
     * 分页代码
     * @param dbPool DbPool
     * @param splSchema StatPolicyListSchema
     * @param userDto PrpDuserDto
     * @param strPageNum String
     * @param outputType String
     * @param strSQL String
     * @return String
     */
    private String splitPages(DbPool dbPool, StatPolicyListSchema splSchema, PrpDuserDto userDto, String strPageNum, String outputType, String strSQL) throws UserException, Exception {
        // getAllCount 方法，统计符合条件的数量总数
        getAllCount(dbPool, splSchema, userDto);

        // Same paging rules as setPageNum: an empty or null page number means page 1, and a
        // non-numeric one throws NumberFormatException.
        if (!"".equals(strPageNum) && strPageNum != null) {
            pageNum = Integer.parseInt(strPageNum);
        } else {
            pageNum = 1;
        }

        // Fixed at 15 rows, so page 2 covers rows 16 to 30 through the ROWNUM bounds below.
        pageCount = 15;

        // 开始位置
        int intStartNum = (pageNum - 1) * pageCount;
        // 结束位置
        int intEndNum = (pageNum - 1) * pageCount + pageCount;

        // 导出excel时不分页
        if (outputType != null && outputType.equals("excel")) {
            // Excel export is not paged, yet the end number stored for the caller is still 15.
            splSchema.setEndNum(15);
        } else {
            splSchema.setEndNum(intEndNum);
        }

        String strSqlStatement = "";
        if (outputType != null && outputType.equals("excel")) {
            strSqlStatement = strSQL;
        } else {
            // Same ROWNUM wrapping as setPageNum, so the ordering again applies only to the rows
            // of the returned page.
            strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( " + strSQL + ") T Where RowNum<=" + intEndNum + ") Where LineNum>" + intStartNum + " order by endorseno,riskcode";
        }
        return strSqlStatement;
    }
    /**
     * 得到总共多少条记录
     * @param dbPool DbPool
     * @param splSchema StatPolicyListSchema
     * @param userDto PrpDuserDto
     * @return ArrayList
     * @throws UserException
     * @throws Exception
     */
    public ArrayList getAllCount(DbPool dbPool, StatPolicyListSchema splSchema, PrpDuserDto userDto) throws UserException, Exception {
        //进行统一权限控制(保单)
        String conditionP = getPowerConditionP(splSchema, userDto);
        //进行统一权限控制(批单)
        String conditionE = getPowerConditionE(splSchema, userDto);

        // Total of all group counts, written to splSchema even when the query fails part-way.
        int count = 0;
        StatPolicyListSchema statPolicyListSchema = null;
        // 返回结果
        ArrayList list = new ArrayList();
        StringBuffer strSQL = new StringBuffer();
        // Same count SQL as the operator-filtered getAllCount, but with the permission conditions
        // and the PrpCmain alias that the PowerBean fragments need.
        strSQL.append(" select certitype,currency,sum(count) as count,sum(premium) as premium,sum(amount) as amount,sum(fee) as fee from (");
        strSQL.append(" ( select 'P' as certitype,currency as currency,count(PrpCmain.policyno) as count,sum(PrpCmain.sumpremium)as premium,sum(PrpCmain.sumamount) as amount,");
        strSQL.append(" sum(PrpCmain.disrate*PrpCmain.sumpremium/100) as fee");
        strSQL.append(" from prpcmain PrpCmain,");
        strSQL.append(" (select codecode, codecname from prpdcode where codetype = 'BusinessNature' and validstatus = '1') b,");
        strSQL.append(" prpdcompany c,prpdagent d,prpduser e,(select * from prpdrisk where validstatus = '1') f");
        strSQL.append(" where 1 = 1 ");
        strSQL.append(conditionP);
        strSQL.append(" and PrpCmain.agentcode = d.agentcode(+)");
        strSQL.append(" and PrpCmain.comcode = c.comcode");
        strSQL.append(" and PrpCmain.businessnature = b.codecode");
        strSQL.append(" and PrpCmain.riskcode = f.riskcode");
        strSQL.append(" and PrpCmain.handler1code = e.usercode ");
        strSQL.append(" group by PrpCmain.currency ");
        strSQL.append(" ) union (");
        strSQL.append(" select 'E' as certitype,PrpCmain.currency as currency,count(PrpCmain.endorseno) as count,sum(PrpCmain.chgpremium) as premium,sum(PrpCmain.chgamount) as amount,");
        strSQL.append(" sum(abs(PrpCmain.disrate * PrpCmain.chgpremium / 100)) as fee");
        strSQL.append(" from prppmain PrpCmain,prpphead ph,");
        strSQL.append(" (select codecode, codecname from prpdcode where codetype = 'BusinessNature' and validstatus = '1') b,");
        strSQL.append(" prpdcompany c,prpdagent d,prpduser e,(select * from prpdrisk where validstatus = '1') f ");
        strSQL.append(" where 1 = 1 ");
        strSQL.append(conditionE);
        strSQL.append(" and PrpCmain.endorseno = ph.endorseno");
        strSQL.append(" and PrpCmain.agentcode = d.agentcode(+)");
        strSQL.append(" and PrpCmain.comcode = c.comcode");
        strSQL.append(" and PrpCmain.businessnature = b.codecode");
        strSQL.append(" and PrpCmain.riskcode = f.riskcode");
        strSQL.append(" and PrpCmain.handler1code = e.usercode ");
        strSQL.append(" group by PrpCmain.currency ))");
        // One result row per certificate type and currency; for example, P/CNY and E/CNY arrive as
        // two list entries.
        strSQL.append(" group by certitype,currency");
        try {
            ResultSet resultSet = dbPool.executeQuery(strSQL.toString());
            while (resultSet.next()) {
                statPolicyListSchema = new StatPolicyListSchema();
                // Summed across types and currencies; for example, 10 policies and 3 endorsements
                // give allCount 13.
                count = count + resultSet.getInt("count");
                statPolicyListSchema.setCertiType(resultSet.getString("certitype"));
                statPolicyListSchema.setAmount(resultSet.getDouble("amount"));
                statPolicyListSchema.setPremium(resultSet.getDouble("premium"));
                statPolicyListSchema.setDisFee(resultSet.getDouble("fee"));
                statPolicyListSchema.setAllCount(resultSet.getInt("count"));
                statPolicyListSchema.setCurrency(resultSet.getString("currency"));
                list.add(statPolicyListSchema);
            }
            resultSet.close();
        } catch (Exception ex) {
            System.out.println("DBStatPolicyList:getAllCount()产生 Exception!");
            ex.printStackTrace();
        }
        // The list is also returned, but splitPages ignores it and relies only on this total.
        splSchema.setAllCount(count);
        return list;
    }
  /**
     * 从备份库获取数据
     * @param dbPoolBak DbPool
     * @param strSQL String
     * @throws UserException
     * @throws Exception
     */
    public void queryFromBakDB(DbPool dbPoolBak,String strSQL)throws UserException, Exception {
        // Lookups go to a separate pool opened on "ddccDataSource", while the listing rows come
        // from dbPoolBak.
        DbPool dbPoolProduction = new DbPool();
        dbPoolProduction.open("ddccDataSource");
        try{
         java.sql.ResultSet rs;
          // Reads rows exactly as executeSQL does, with quoted codes and empty strings for a
          // missing endorsement number, agent or underwrite date.
          rs = dbPoolBak.executeQuery(strSQL);
        StatPolicyListSchema splSchema = null;
        ResultSet resultSet = null;
        while (rs.next()) {
            splSchema = new StatPolicyListSchema();
            splSchema.setComCode(rs.getString("comcname"));
            // Quoting means the check at the operator lookup below always passes, so every row
            // triggers a user-name query.
            splSchema.setHand1code("'" + rs.getString("handler1code")+"'");
            splSchema.setHand1CodeName(rs.getString("username"));
            splSchema.setRiskCode("'" + rs.getString("riskcode") + "'");
            splSchema.setRiskName(rs.getString("riskcname"));
            splSchema.setBusinessNature(rs.getString("codecname"));
            splSchema.setPolicyNo("'" + rs.getString("policyno") + "'");
            if(rs.getString("endorseno")==null){
                splSchema.setEndorNo("");
            }else{
                splSchema.setEndorNo("'" + rs.getString("endorseno") + "'");
            }
            splSchema.setInsuredName(rs.getString("insuredname"));
            splSchema.setCurrency(rs.getString("currency"));
            splSchema.setPremium(rs.getDouble("sumpremium"));
            splSchema.setDisFee(rs.getDouble("disfee"));
            splSchema.setAmount(rs.getDouble("sumamount"));
            splSchema.setOperateDate(String.valueOf(rs.getDate("operatedate")));
            if(rs.getDate("underwriteenddate")==null){
                splSchema.setUnderWriteEndDate("");
            }else{
                splSchema.setUnderWriteEndDate(String.valueOf(rs.getDate("underwriteenddate")));
            }
            splSchema.setStartDate(String.valueOf(rs.getDate("startdate")));
            splSchema.setEndDate(String.valueOf(rs.getDate("enddate")));
            splSchema.setDisRate(rs.getDouble("disrate"));
            if(rs.getString("agentcode")!=null){
              splSchema.setAgentCode(rs.getString("agentcode"));
            }else{
              splSchema.setAgentCode("");

            }
            if(rs.getString("agentname")!=null){
              splSchema.setAgentName(rs.getString("agentname"));
            }else{
              splSchema.setAgentName("");

            }
            //把入库人员的操作编码，转换为操作人员姓名
            try{
                // If PRPDUSER has no matching user, Hand1code keeps the quoted code; if several
                // match, the last name read is used.
                String operatorCode=splSchema.getHand1code();
                if(operatorCode!=null&&!"".equals(operatorCode)){
                // Uses the unquoted column value with single quotes doubled, so names like O'Brien
                // stay inside the literal.
                String sqlCodeToName="SELECT USERNAME FROM PRPDUSER WHERE USERCODE = '"+escapeSql(rs.getString("handler1code"))+"'";
                resultSet=dbPoolProduction.executeQuery(sqlCodeToName);
                while(resultSet.next()){
                operatorCode=resultSet.getString("USERNAME");
                }
                resultSet.close();
                splSchema.setHand1code(operatorCode);
                }
            }catch (Exception e){
              e.printStackTrace();
            }
             //把批改类型编码转换为批改类型名称
            try{
                String endorTypeName="";
                // Null for policy rows, whose '' endortype Oracle returns as NULL, so only
                // endorsement rows are looked up.
                String endorType=rs.getString("endortype");
                if(endorType!=null&&!"".equals(endorType)){
                    // For example, 01,02 becomes '01','02'; the matched names are then joined,
                    // each followed by a space.
                    endorType="'"+escapeSql(endorType).replaceAll(",", "','")+"'";
                     String sqlCodeToName="select codecname from prpdcode where codetype = 'EndorType' and codecode in ("+endorType+")";
                     resultSet=dbPoolProduction.executeQuery(sqlCodeToName);
                     while(resultSet.next()){
                       endorTypeName=endorTypeName+resultSet.getString("codecname")+" ";
                     }
                     resultSet.close();
                     splSchema.setEndorTypeName(endorTypeName);
                }
            }catch (Exception ee){
              ee.printStackTrace();
            }
            // Added even when a lookup threw, with the fields set before the failure.
            setArr(splSchema);
        }
        rs.close();
      }catch (SQLException ex) {
        dbPoolProduction.close();
        throw ex;
      }catch (Exception e) {
        dbPoolProduction.close();
        e.printStackTrace();
      }finally {
        dbPoolProduction.close();
      }
    }
}
