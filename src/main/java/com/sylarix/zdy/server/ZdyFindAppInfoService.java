/*
 * Runs read-only lookups of insurance policies, farmer lists, proposals and risk codes, and
 * returns the rows as DTO arrays. Each public method checks its required inputs, appends escaped
 * caller values to a WHERE fragment, and opens DBManager connections through the JNDI name stored
 * under "sysconst.DBJNDI". Where a page is requested on Oracle, the query is wrapped in ROWNUM
 * paging. Rows are mapped by 1-based column index into DTOs, collected in a list and copied into
 * an array. The two farmer methods first collect policy list numbers and then query
 * "NXDADataSource" through a DbPool once per list number. Validation failures throw, while
 * exceptions inside the query blocks are printed and swallowed, so callers then get null or a
 * partial array.
 */
package com.sylarix.zdy.server;

import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.ArrayList;

/**
 * Declares no fields. Every method builds its own SQL, DBManager, ResultSet and DbPool locals, so
 * calls share no state through the instance and a result depends only on the arguments and the
 * database contents.
 */
public class ZdyFindAppInfoService {
    /**
     * Returns planting policies, meaning risk codes starting with "31", from prpcmain joined to
     * prpcmainagri, each enriched with three names looked up by code. Another prefix returns null
     * before any connection opens, no match gives an empty array, and a swallowed database error
     * gives null. With pageNo at zero or below, every matching row is returned.
     */
    public ZdyAppPolicyInfoDto[] findAppPolicyInfo(//prpcmain（保单信息）+prpcmainagri（保单清单号） 表查询
                                                      String policyNo,//保单号（精确查询）
                                                      String riskCode,//险种（精确） String类型,根据这个判断险种 -- 前2位 判断险种类型 31种植 32养殖
                                                      String businessCity,//地区（镇）
                                                      String businessArea,//地区（村）
                                                      String startBeginDate,//保险起期起始日
                                                      String startFinishDate,//保险起期结束日
                                                      String endBeginDate,//保险止期起始日
                                                      String endFinishDate,//保险止期结束日
                                                      String userCode, //操作员
                                                      int pageNo,//页码，如果为-1或小于0 则不分页！
                                                      int rowsPerPage)//一页行数
            throws Exception {
        // Rows are collected here in result-set order and copied into the returned array only
        // after the loop ends.
        ArrayList<ZdyAppPolicyInfoDto> zdyAppPolicyInfo = new ArrayList<ZdyAppPolicyInfoDto>();
        // Stays null unless the try block reaches the array copy, which is why a failed query
        // yields null rather than an empty array.
        ZdyAppPolicyInfoDto[] zdyAppPolicyInfos = null;
        // Every fragment appended here begins with "and", because the SQL places it straight after
        // the fixed join predicates.
        String conditions = "";
        // The main query's cursor stays open while each row triggers three lookups. Each lookup
        // therefore runs on its own manager: dbManager1 for policy type, dbManager2 for company
        // and dbManager3 for business source.
        DBManager dbManager = new DBManager();
        DBManager dbManager1= new DBManager();//保单类型
        DBManager dbManager2= new DBManager();//保险公司
        DBManager dbManager3= new DBManager();//业务来源
        ResultSet resultSet = null;
        ResultSet resultSet1 = null;
        ResultSet resultSet2 = null;
        ResultSet resultSet3 = null;
        // A policy number overrides the area and date filters. When it is given, only the policy
        // number, risk code and operator conditions apply, and businessCity may be empty. Blank
        // means null or whitespace only, tested after trim.
        if(!(policyNo==null||policyNo.trim().equals(""))) {
            conditions += "and m.policyno =" + "'" + escapeSql(policyNo) + "'";
        }else if((businessCity == null || businessCity.trim().equals(""))){
            // Thrown before the try block, so no connection has been opened yet and the finally
            // block does not run.
            throw new Exception("地区(镇)为必传参数，不可以为空!");
        }else{
            // The town filter uses exact equality. The village filter below narrows it further and
            // is optional.
            conditions += "and m.businesscity =" + "'" + escapeSql(businessCity) + "'";
            if(!(businessArea==null||businessArea.trim().equals(""))) {
                conditions += "and m.businessarea =" + "'" + escapeSql(businessArea) + "'";
            }
            if(!(startBeginDate==null||startBeginDate.trim().equals(""))) {
                // Each date is embedded as a SQL DATE literal, so the caller's string must be in
                // the YYYY-MM-DD form such a literal requires.
                conditions += "and m.startdate >=" + "date" + "'" + escapeSql(startBeginDate) + "'";
            }
            if(!(startFinishDate==null||startFinishDate.trim().equals(""))) {
                // Both range bounds are inclusive, and either end can be given alone to leave the
                // range open on the other side.
                conditions += "and m.startdate <=" + "date" + "'" + escapeSql(startFinishDate) + "'";
            }
            if(!(endBeginDate==null||endBeginDate.trim().equals(""))) {
                // The end-date range filters enddate independently of the start-date range, and
                // all four bounds combine with AND.
                conditions += "and m.enddate >=" + "date" + "'" + escapeSql(endBeginDate) + "'";
            }
            if(!(endFinishDate==null||endFinishDate.trim().equals(""))) {
                conditions += "and m.enddate <=" + "date" + "'" + escapeSql(endFinishDate) + "'";
            }
        }
        //险种为必传参数，判断险种是否是种植险，如果不是返回null
        if(!(riskCode==null||riskCode.trim().equals(""))){
            // riskCode must have at least two characters, because substring(0,2) throws
            // StringIndexOutOfBoundsException on a shorter string.
            conditions += "and m.riskcode =" + "'" + escapeSql(riskCode) + "'";
            // Example: "3101" gives the prefix "31" and continues, while "3205" gives "32" and
            // returns null here without opening a connection.
            if(!"31".equals(riskCode.substring(0,2))){
                return null;
            }
        }else{
            throw new Exception("险种为必传参数，不可以为空!");
        }
        if(!(userCode==null||userCode.trim().equals(""))){
            // The operator filter is optional and matches operatorcode exactly.
            conditions += "and m.operatorcode =" + "'" + escapeSql(userCode) + "'";
        }
        try {
            // All four managers connect to the same JNDI data source read from AppConfig. Each is
            // opened before the main query runs, even when it will return no rows, and each is
            // closed in finally.
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            dbManager1.open(AppConfig.get("sysconst.DBJNDI"));
            dbManager2.open(AppConfig.get("sysconst.DBJNDI"));
            dbManager3.open(AppConfig.get("sysconst.DBJNDI"));
            // The trailing labels are 0-based positions, while the getter calls below take 1-based
            // indexes. So the column labelled k is read with index k+1; for example, policytype,
            // labelled 8, is read at 9.
            String Sql = "Select m.policyno, " +//0
                    " m.appliname, " +//1
                    " m.insuredname, " +//2
                    " m.riskcode, " +//3
                    " m.appliaddress, " +//4
                    " m.startdate, " +//5
                    " m.enddate, " +//6
                    " i.relationlistno, " +//7
                    " m.policytype, " +//8
                    " m.sumamount, " +//9
                    " m.sumpremium, " +//10
                    " m.comcode, " +//11
                    " m.businesstype1, " +//12
                    " m.statquantity, " +//13
                    " m.suminsured " +//14
                    " From prpcmain m,prpcmainagri i " +
                    " Where m.riskcode = i.riskcode " +
                    " and m.policyno = i.policyno " + conditions;
            //分页
            boolean supportPaging = false;
            // Paging is pushed into the SQL only when the main connection's metadata reports
            // "Oracle", compared case-insensitively. Otherwise the loop below positions and caps
            // rows itself.
            if (pageNo > 0 && //需要分页
                    dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
                // Two nested selects are needed because ROWNUM is assigned as rows are produced.
                // The inner level keeps rows up to the page end and labels them rownum_, and the
                // outer level drops those before the page start. Example: pageNo 3 and rowsPerPage
                // 20 keep rownum ≤ 60, then rownum_ > 40, which is rows 41 to 60.
                Sql = "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (" + Sql;
                // Both bounds are int products, so rowsPerPage * pageNo must stay within int
                // range.
                Sql = Sql + ") row_ WHERE rownum <= " + (rowsPerPage * pageNo) + ") WHERE rownum_ > " + (rowsPerPage * (pageNo - 1));
                // Records that the offset is already inside the SQL, so the locate call below is
                // skipped.
                supportPaging = true;
            }
            // Prints the final SQL, paging wrapper included, to standard error on each call that
            // gets this far.
            System.err.println(Sql);
            ZdyAppPolicyInfoDto zdyAppPolicyInfoDtoList = null;
            resultSet = dbManager.executeQuery(Sql);
            int i = 0;
            // Fallback when paging is not in the SQL. Page 1 needs no offset, and later pages pass
            // rowsPerPage*(pageNo-1) to locate; for example, page 3 of 20 rows passes 40.
            if (!supportPaging && pageNo > 1) {
                dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
            }
            while (resultSet.next()) {
                i++;
                // i counts the rows read after positioning. On Oracle the wrapped query already
                // returns at most rowsPerPage rows, so the break never fires; elsewhere it stops
                // at row rowsPerPage+1. With pageNo at zero or below the test is false and every
                // row is read.
                if (pageNo > 0 && i > rowsPerPage) {
                    break;
                }
                String policyTypeName = null;
                String comCname = null;
                String businessName = null;

                String policyType = null;
                String comCode = null;
                String businesstype1 = null;
                // A new DTO is created for each row. This variable holds only the current row,
                // while the list keeps them all.
                zdyAppPolicyInfoDtoList = new ZdyAppPolicyInfoDto();
                //policyNo,appliName,insName,riskCode,address,startDate,endDate
                zdyAppPolicyInfoDtoList.setPolicyNo(dbManager.getString(resultSet,1));//保单号
                zdyAppPolicyInfoDtoList.setApplicantName(dbManager.getString(resultSet,2));//投保人
                zdyAppPolicyInfoDtoList.setInsuredName(dbManager.getString(resultSet,3));//被保险人
                zdyAppPolicyInfoDtoList.setRiskCode(dbManager.getString(resultSet,4));//险种代码
                zdyAppPolicyInfoDtoList.setAddress(dbManager.getString(resultSet,5));//地址
                // Dates are read as DateTime values and converted with toString, so the text takes
                // that type's format.
                zdyAppPolicyInfoDtoList.setStartDate(dbManager.getDateTime(resultSet,6).toString());//保险起期
                zdyAppPolicyInfoDtoList.setEndDate(dbManager.getDateTime(resultSet,7).toString());//保险止期
                // The prpcmainagri list number is the key the farmer methods below use to find
                // rows in the second data source.
                zdyAppPolicyInfoDtoList.setPolicyListCode(dbManager.getString(resultSet,8));//保单清单号
                //保单类型
                policyType =  dbManager.getString(resultSet,9);
                // Each row issues three lookup queries, so a page of N policies costs 3N extra
                // round trips. The code comes from 1-based column 9 and is escaped before
                // embedding.
                String sql = "Select distinct codecname From prpdcode Where Codetype='PolicyType' and codecode='" + escapeSql(policyType) + "'";
                resultSet1 = dbManager1.executeQuery(sql);
                // Only the first lookup row is read, and DISTINCT collapses repeated names for the
                // same code. Each later executeQuery replaces resultSet1 with the next row's
                // lookup result.
                resultSet1.next();
                policyTypeName = dbManager1.getString(resultSet1,1);
                //保险公司
                comCode = dbManager.getString(resultSet,12);
                // Company names come from prpdcompany, keyed by the comcode read from column 12.
                String Sqml = "Select distinct comcname From prpdcompany Where comcode='" + escapeSql(comCode) + "'";
                resultSet2 = dbManager2.executeQuery(Sqml);
                resultSet2.next();
                comCname = dbManager2.getString(resultSet2,1);
                //业务来源
                businesstype1 = dbManager.getString(resultSet,13);
                // Business-source names share the prpdcode table with policy types and are told
                // apart by the codetype value 'BusinessType1'.
                String sqlString = "Select distinct codecname From prpdcode Where Codetype='BusinessType1' and codecode='" +escapeSql(businesstype1) + "'";
                resultSet3 = dbManager3.executeQuery(sqlString);
                resultSet3.next();
                businessName = dbManager3.getString(resultSet3,1);

                // Both the raw code and its looked-up name are stored on the DTO.
                zdyAppPolicyInfoDtoList.setPolicyType(policyType);//保单类型
                zdyAppPolicyInfoDtoList.setPolicyTypeName(policyTypeName);//保单类型名称
                zdyAppPolicyInfoDtoList.setComCode(comCode);//保险公司
                zdyAppPolicyInfoDtoList.setComCname(comCname);//保险公司名称
                zdyAppPolicyInfoDtoList.setBusinesstype1(businesstype1);//业务来源
                zdyAppPolicyInfoDtoList.setBusinessName(businessName);//业务来源名称
                // Amount and premium are passed through as strings, with no numeric parsing here.
                zdyAppPolicyInfoDtoList.setSumAmount(dbManager.getString(resultSet,10));//保额
                zdyAppPolicyInfoDtoList.setSumPremium(dbManager.getString(resultSet,11));//保费
                zdyAppPolicyInfoDtoList.setStatquantity(dbManager.getString(resultSet,14));//种植面积合计
                // Column 15 is read as an int, unlike the other numeric columns, which stay
                // strings.
                zdyAppPolicyInfoDtoList.setSuminsured(dbManager.getInt(resultSet,15));//总投保户数

                zdyAppPolicyInfo.add(zdyAppPolicyInfoDtoList);
            }
            // Copies the list into an array of exactly its size, so zero matches give a
            // zero-length array rather than null.
            zdyAppPolicyInfos = new ZdyAppPolicyInfoDto[zdyAppPolicyInfo.size()];
            for (i = 0; i < zdyAppPolicyInfo.size(); i++) {
                zdyAppPolicyInfos[i] = zdyAppPolicyInfo.get(i);
            }
        } catch (Exception e) {
            // The exception is printed and swallowed, so the method returns normally, with null
            // when the failure came before the array copy.
            e.printStackTrace();
        } finally {
            // 一定要关闭
            if (resultSet != null)
                resultSet.close();
            // Each result set is closed before the manager that produced it, first for the main
            // query and then for each lookup in turn.
            dbManager.close();
            if (resultSet1 != null)
                resultSet1.close();
            dbManager1.close();
            if (resultSet2 != null)
                resultSet2.close();
            dbManager2.close();
            if (resultSet3 != null)
                resultSet3.close();
            dbManager3.close();
        }
        // Returns null for non-planting codes or after a swallowed failure. Otherwise, when
        // paging, it returns an array of at most rowsPerPage entries.
        return zdyAppPolicyInfos;
    }

    /**
     * Follows the same flow, SQL and column mapping as the planting policy method. The differences
     * are that the risk-code prefix must be "32" and that column 14 is labelled as a quantity
     * total rather than an area.
     */
    public ZdyAppPolicyInfoDto[] findAppHerdPolicyInfo(//prpcmain（保单信息）+prpcmainagri（保单清单号） 表查询
                                                   String policyNo,//保单号（精确查询）
                                                   String riskCode,//险种（精确） String类型,根据这个判断险种 -- 前2位 判断险种类型 31种植 32养殖
                                                   String businessCity,//地区（镇）
                                                   String businessArea,//地区（村）
                                                   String startBeginDate,//保险起期起始日
                                                   String startFinishDate,//保险起期结束日
                                                   String endBeginDate,//保险止期起始日
                                                   String endFinishDate,//保险止期结束日
                                                   String userCode, //操作员
                                                   int pageNo,//页码，如果为-1或小于0 则不分页！
                                                   int rowsPerPage)//一页行数
            throws Exception {
        ArrayList<ZdyAppPolicyInfoDto> zdyAppPolicyInfo = new ArrayList<ZdyAppPolicyInfoDto>();
        ZdyAppPolicyInfoDto[] zdyAppPolicyInfos = null;
        String conditions = "";
        DBManager dbManager = new DBManager();
        DBManager dbManager1= new DBManager();//保单类型
        DBManager dbManager2= new DBManager();//保险公司
        DBManager dbManager3= new DBManager();//业务来源
        ResultSet resultSet = null;
        ResultSet resultSet1 = null;
        ResultSet resultSet2 = null;
        ResultSet resultSet3 = null;
        if(!(policyNo==null||policyNo.trim().equals(""))) {
            conditions += "and m.policyno =" + "'" + escapeSql(policyNo) + "'";
        }else if((businessCity == null || businessCity.trim().equals(""))){
            throw new Exception("地区(镇)为必传参数，不可以为空!");
        }else{
            conditions += "and m.businesscity =" + "'" + escapeSql(businessCity) + "'";
            if(!(businessArea==null||businessArea.trim().equals(""))) {
                conditions += "and m.businessarea =" + "'" + escapeSql(businessArea) + "'";
            }
            if(!(startBeginDate==null||startBeginDate.trim().equals(""))) {
                conditions += "and m.startdate >=" + "date" + "'" + escapeSql(startBeginDate) + "'";
            }
            if(!(startFinishDate==null||startFinishDate.trim().equals(""))) {
                conditions += "and m.startdate <=" + "date" + "'" + escapeSql(startFinishDate) + "'";
            }
            if(!(endBeginDate==null||endBeginDate.trim().equals(""))) {
                conditions += "and m.enddate >=" + "date" + "'" + escapeSql(endBeginDate) + "'";
            }
            if(!(endFinishDate==null||endFinishDate.trim().equals(""))) {
                conditions += "and m.enddate <=" + "date" + "'" + escapeSql(endFinishDate) + "'";
            }
        }
        //险种为必传参数，判断险种是否是养殖险，如果不是返回null
        if(!(riskCode==null||riskCode.trim().equals(""))){
            conditions += "and m.riskcode =" + "'" + escapeSql(riskCode) + "'";
            // Example: "3224" passes with the prefix "32", while "3101" returns null here before
            // any connection is opened. A riskCode shorter than two characters makes substring
            // throw.
            if(!"32".equals(riskCode.substring(0,2))){
                return null;
            }
        }else{
            throw new Exception("险种为必传参数，不可以为空!");
        }
        if(!(userCode==null||userCode.trim().equals(""))){
            conditions += "and m.operatorcode =" + "'" + escapeSql(userCode) + "'";
        }
        try {
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            dbManager1.open(AppConfig.get("sysconst.DBJNDI"));
            dbManager2.open(AppConfig.get("sysconst.DBJNDI"));
            dbManager3.open(AppConfig.get("sysconst.DBJNDI"));
            String Sql = "Select m.policyno, " +//0
                    " m.appliname, " +//1
                    " m.insuredname, " +//2
                    " m.riskcode, " +//3
                    " m.appliaddress, " +//4
                    " m.startdate, " +//5
                    " m.enddate, " +//6
                    " i.relationlistno, " +//7
                    " m.policytype, " +//8
                    " m.sumamount, " +//9
                    " m.sumpremium, " +//10
                    " m.comcode, " +//11
                    " m.businesstype1, " +//12
                    " m.statquantity, " +//13
                    " m.suminsured " +//14
                    " From prpcmain m,prpcmainagri i " +
                    " Where m.riskcode = i.riskcode " +
                    " and m.policyno = i.policyno " + conditions;
            //分页
            boolean supportPaging = false;
            // Same Oracle check and ROWNUM wrapper as the planting method. Other databases fall
            // back to locate plus the row cap in the loop.
            if (pageNo > 0 && //需要分页
                    dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
                Sql = "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (" + Sql;
                Sql = Sql + ") row_ WHERE rownum <= " + (rowsPerPage * pageNo) + ") WHERE rownum_ > " + (rowsPerPage * (pageNo - 1));
                supportPaging = true;
            }
            System.err.println(Sql);
            ZdyAppPolicyInfoDto zdyAppPolicyInfoDtoList = null;
            resultSet = dbManager.executeQuery(Sql);
            int i = 0;
            if (!supportPaging && pageNo > 1) {
                dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
            }
            while (resultSet.next()) {
                i++;
                if (pageNo > 0 && i > rowsPerPage) {
                    break;
                }
                String policyTypeName = null;
                String comCname = null;
                String businessName = null;

                String policyType = null;
                String comCode = null;
                String businesstype1 = null;
                zdyAppPolicyInfoDtoList = new ZdyAppPolicyInfoDto();
                //policyNo,appliName,insName,riskCode,address,startDate,endDate
                zdyAppPolicyInfoDtoList.setPolicyNo(dbManager.getString(resultSet,1));//保单号
                zdyAppPolicyInfoDtoList.setApplicantName(dbManager.getString(resultSet,2));//投保人
                zdyAppPolicyInfoDtoList.setInsuredName(dbManager.getString(resultSet,3));//被保险人
                zdyAppPolicyInfoDtoList.setRiskCode(dbManager.getString(resultSet,4));//险种代码
                zdyAppPolicyInfoDtoList.setAddress(dbManager.getString(resultSet,5));//地址
                zdyAppPolicyInfoDtoList.setStartDate(dbManager.getDateTime(resultSet,6).toString());//保险起期
                zdyAppPolicyInfoDtoList.setEndDate(dbManager.getDateTime(resultSet,7).toString());//保险止期
                zdyAppPolicyInfoDtoList.setPolicyListCode(dbManager.getString(resultSet,8));//保单清单号
                //保单类型
                policyType =  dbManager.getString(resultSet,9);
                // The lookups run on dbManager1 to dbManager3 while dbManager's cursor is still
                // open on the main result.
                String sql = "Select distinct codecname From prpdcode Where Codetype='PolicyType' and codecode='" + escapeSql(policyType) + "'";
                resultSet1 = dbManager1.executeQuery(sql);
                resultSet1.next();
                policyTypeName = dbManager1.getString(resultSet1,1);
                //保险公司
                comCode = dbManager.getString(resultSet,12);
                String Sqml = "Select distinct comcname From prpdcompany Where comcode='" + escapeSql(comCode) + "'";
                resultSet2 = dbManager2.executeQuery(Sqml);
                resultSet2.next();
                comCname = dbManager2.getString(resultSet2,1);
                //业务来源
                businesstype1 = dbManager.getString(resultSet,13);
                String sqlString = "Select distinct codecname From prpdcode Where Codetype='BusinessType1' and codecode='" +escapeSql(businesstype1) + "'";
                resultSet3 = dbManager3.executeQuery(sqlString);
                resultSet3.next();
                businessName = dbManager3.getString(resultSet3,1);

                zdyAppPolicyInfoDtoList.setPolicyType(policyType);//保单类型
                zdyAppPolicyInfoDtoList.setPolicyTypeName(policyTypeName);//保单类型名称
                zdyAppPolicyInfoDtoList.setComCode(comCode);//保险公司
                zdyAppPolicyInfoDtoList.setComCname(comCname);//保险公司名称
                zdyAppPolicyInfoDtoList.setBusinesstype1(businesstype1);//业务来源
                zdyAppPolicyInfoDtoList.setBusinessName(businessName);//业务来源名称
                zdyAppPolicyInfoDtoList.setSumAmount(dbManager.getString(resultSet,10));//保额
                zdyAppPolicyInfoDtoList.setSumPremium(dbManager.getString(resultSet,11));//保费
                zdyAppPolicyInfoDtoList.setStatquantity(dbManager.getString(resultSet,14));//数量合计
                zdyAppPolicyInfoDtoList.setSuminsured(dbManager.getInt(resultSet,15));//总投保户数

                zdyAppPolicyInfo.add(zdyAppPolicyInfoDtoList);
            }
            // Zero matching rows produce an empty array here. Null comes only from the early
            // prefix return or from an exception before this point.
            zdyAppPolicyInfos = new ZdyAppPolicyInfoDto[zdyAppPolicyInfo.size()];
            for (i = 0; i < zdyAppPolicyInfo.size(); i++) {
                zdyAppPolicyInfos[i] = zdyAppPolicyInfo.get(i);
            }
        } catch (Exception e) {
            // Swallowed as in the planting variant. Any partly filled list is dropped, because the
            // array copy is never reached.
            e.printStackTrace();
        } finally {
            // 一定要关闭
            if (resultSet != null)
                resultSet.close();
            dbManager.close();
            if (resultSet1 != null)
                resultSet1.close();
            dbManager1.close();
            if (resultSet2 != null)
                resultSet2.close();
            dbManager2.close();
            if (resultSet3 != null)
                resultSet3.close();
            dbManager3.close();
        }
        return zdyAppPolicyInfos;
    }

    /**
     * Finds farmers on planting policies in two phases. Phase one reads policy rows and their list
     * numbers from the JNDI data source. Phase two queries plantingpolicylist in "NXDADataSource"
     * once per list number, filtered by the optional farmer name, code and ID card, and copies the
     * policy-level fields onto each farmer DTO. Returns null for non-"31" risk codes or when no
     * policy matches.
     */
    public ZdyAppFarmerCBInfoDto[] findAppFarmerCBInfo(//集成查询 表查询
                                                       String fName,//投保农户姓名
                                                       String fCode,//投保农户编码
                                                       String fIdcard,//投保农户身份证号
                                                       String policyNo,//保单号（精确查询）
                                                       String businessCity,//地区（镇）
                                                       String businessArea,//地区（村）
                                                       String riskCode,//险种（精确） String类型,根据这个判断险种 -- 前2位 判断险种类型 31种植 32养殖
                                                       String startBeginDate,//保险起期起始日
                                                       String startFinishDate,//保险起期结束日
                                                       String endBeginDate,//保险止期起始日
                                                       String endFinishDate,//保险止期结束日
                                                       String userCode, //操作员
                                                       int pageNo,//页码，如果为-1或小于0 则不分页！
                                                       int rowsPerPage)//一页行数
            throws Exception {

        ArrayList<ZdyAppFarmerCBInfoDto> zdyAppFarmerCBInfo = new ArrayList<ZdyAppFarmerCBInfoDto>();
        // Holds the phase-one policy rows, with only address, policy number, list number and dates
        // filled. They feed the per-list-number queries and are not part of the output.
        ArrayList<ZdyAppFarmerCBInfoDto> zdyAppFarmerCBInfo1 = new ArrayList<ZdyAppFarmerCBInfoDto>();
        ZdyAppFarmerCBInfoDto[] zdyAppFarmerCBInfos = null;

        String conditions = "";
        // The farmer filters target alias p in the phase-two query and are never applied to the
        // policy query. It stays empty when no farmer field is given.
        String conditions1 = "";
        DBManager dbManager = new DBManager();
        DBManager dbManager1 = new DBManager();
        ResultSet resultSet = null;
        ResultSet resultSet1 = null;

        // The pool supplies dbManager1 for the second data source. It is opened and closed once
        // per list number inside the loop.
        DbPool dbpool = new DbPool();

        // The farmer name, code and ID card filters are each optional, use exact equality and
        // combine with AND.
        if(!(fName==null||fName.trim().equals(""))){
            conditions1 += "and p.fname =" + "'" + escapeSql(fName) + "'";
        }
        if(!(fCode==null||fCode.trim().equals(""))){
            conditions1 += "and p.fcode =" + "'" + escapeSql(fCode) + "'";
        }
        if(!(fIdcard==null||fIdcard.trim().equals(""))){
            conditions1 += "and p.fidcard =" + "'" + escapeSql(fIdcard) + "'";
        }
        if(!(policyNo==null||policyNo.trim().equals(""))) {
            conditions += "and m.policyno =" + "'" + escapeSql(policyNo) + "'";
        }else if((businessCity == null || businessCity.trim().equals(""))){
            throw new Exception("地区(镇)为必传参数，不可以为空!");
        }else{
            conditions += "and m.businesscity =" + "'" + escapeSql(businessCity) + "'";
            if(!(businessArea==null||businessArea.trim().equals(""))) {
                conditions += "and m.businessarea =" + "'" + escapeSql(businessArea) + "'";
            }
            if(!(startBeginDate==null||startBeginDate.trim().equals(""))) {
                conditions += "and m.startdate >=" + "date" + "'" + escapeSql(startBeginDate) + "'";
            }
            if(!(startFinishDate==null||startFinishDate.trim().equals(""))) {
                conditions += "and m.startdate <=" + "date" + "'" + escapeSql(startFinishDate) + "'";
            }
            if(!(endBeginDate==null||endBeginDate.trim().equals(""))) {
                conditions += "and m.enddate >=" + "date" + "'" + escapeSql(endBeginDate) + "'";
            }
            if(!(endFinishDate==null||endFinishDate.trim().equals(""))) {
                conditions += "and m.enddate <=" + "date" + "'" + escapeSql(endFinishDate) + "'";
            }
        }
        //险种为必传参数，判断险种是否是种植险，如果不是返回null
        if(!(riskCode==null||riskCode.trim().equals(""))){
            conditions += "and m.riskcode =" + "'" + escapeSql(riskCode) + "'";
            // Same "31" prefix rule as the planting policy method, checked after the farmer
            // filters are built. A non-planting code returns null without querying.
            if(!"31".equals(riskCode.substring(0,2))){
                return null;
            }
        }else{
            throw new Exception("险种为必传参数，不可以为空!");
        }
        if(!(userCode==null||userCode.trim().equals(""))){
            conditions += "and m.operatorcode =" + "'" + escapeSql(userCode) + "'";
        }

        try{
        // Phase one opens only the main manager and has no paging, so every matching policy row is
        // fetched. Paging applies later, to each farmer query.
        dbManager.open(AppConfig.get("sysconst.DBJNDI"));

            String Sql = "Select m.appliaddress, " +//0 投保人地址
                    " m.policyno, " +//1 保单号
                    " i.relationlistno, "+//2 保单清单号
                    " m.startdate, " +//3 保险起期
                    " m.enddate  " +//4 保险止期
                    " From prpcmain m,prpcmainagri i " +
                    " Where m.riskcode = i.riskcode " +
                    " and m.policyno = i.policyno " + conditions;
        ZdyAppFarmerCBInfoDto zdyAppFarmerCBInfoDtoList1 = null;
        // Positions below are the 0-based labels plus one; for example, relationlistno, labelled
        // 2, is read at index 3.
        resultSet = dbManager.executeQuery(Sql);

        while (resultSet.next()) {
            zdyAppFarmerCBInfoDtoList1 = new ZdyAppFarmerCBInfoDto();
            zdyAppFarmerCBInfoDtoList1.setAppliAddress(dbManager.getString(resultSet,1));//投保人地址
            zdyAppFarmerCBInfoDtoList1.setPolicyNo(dbManager.getString(resultSet,2));//保单号
            zdyAppFarmerCBInfoDtoList1.setPolicyListCode(dbManager.getString(resultSet,3));//保单清单号
            zdyAppFarmerCBInfoDtoList1.setStartDate(dbManager.getDateTime(resultSet,4).toString());//保险起期
            zdyAppFarmerCBInfoDtoList1.setEndDate(dbManager.getDateTime(resultSet,5).toString());//保险止期

            zdyAppFarmerCBInfo1.add(zdyAppFarmerCBInfoDtoList1);
        }

        } catch (Exception e) {
            // A phase-one failure is printed and swallowed. The loop below then runs over whatever
            // policy rows were collected before it, possibly none.
            e.printStackTrace();
        } finally {
            // 一定要关闭
            dbManager.close();
            // In this method the manager is closed before its result set.
            if (resultSet != null)
                resultSet.close();
        }
        //根据保单清单号查询农户信息，再根据身份证、保险户编码、农户姓名做结果筛选
        for (ZdyAppFarmerCBInfoDto zdyAppFarmerCBInfoDto : zdyAppFarmerCBInfo1) {
            // Phase-one values are captured here so they can be copied onto every farmer row found
            // for this list number.
            String inusrelistcode = zdyAppFarmerCBInfoDto.getPolicyListCode(); //保单清单号
            String appliAddress = zdyAppFarmerCBInfoDto.getAppliAddress();//投保人地址
            String policyno = zdyAppFarmerCBInfoDto.getPolicyNo();//保单号
            String sDate = zdyAppFarmerCBInfoDto.getStartDate();//保险起期
            String eDate = zdyAppFarmerCBInfoDto.getEndDate();//保险止期

            try {
                //连接资源获取DB manager
                dbpool.open("NXDADataSource");
                // The pool is reopened on each iteration, so every list number gets a fresh
                // manager, released in this iteration's finally.
                dbManager1 = dbpool.getDBManager("NXDADataSource");
                //查询语句
            String query = "Select p.fcode, " +//0 农户编码
                    " p.fname, " + //1 农户姓名
                    " p.fidcard, " +//2 身份证号码
                    " p.phone, " +//3 联系电话
                    " p.insurearea, " + //4 投保面积（亩）
                    " p.amount, " +//5 单位保额（元/亩）
                    " p.sumamount, " +//6 保险金额（元）
                    " p.sumpremium, " + //7 总保费
                    " p.rate, " + //8 费率
                    " p.shortrateflag, " + //9 短期费率标志
                    " p.shortrate, " +//10 短期费率
                    " p.fpremium " +//11 本户应缴保费
                    "From plantingpolicylist p " +
                    " Where 1=1 " +
                    " and p.inusrelistcode='" + escapeSql(inusrelistcode) + "'" + conditions1;
                //分页
                boolean supportPaging1 = false;
                // Paging applies to each list number's query separately, not to the combined
                // result. Example: pageNo 2, rowsPerPage 10 and three list numbers give up to 10
                // farmers from rows 11 to 20 of each list, so up to 30 in total.
                if (pageNo > 0 && //需要分页
                        dbManager1.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
                    query = "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (" + query;
                    query = query + ") row_ WHERE rownum <= " + (rowsPerPage * pageNo) + ") WHERE rownum_ > " + (rowsPerPage * (pageNo - 1));
                    supportPaging1 = true;
                }
                // print adds no newline, so successive queries run together on standard error.
                System.err.print(query);
                ZdyAppFarmerCBInfoDto zdyAppFarmerCBInfoDtoList = null;
                resultSet1 = dbManager1.executeQuery(query);
                int j = 0;
                // On non-Oracle databases the same offset is applied again for each list number
                // through locate.
                if (!supportPaging1 && pageNo > 1) {
                    dbManager1.locate(resultSet1, rowsPerPage * (pageNo - 1));
                }
                while (resultSet1.next()) {
                    j++;
                    // j restarts at zero for each list number, so the rowsPerPage cap also applies
                    // per list.
                    if (pageNo > 0 && j > rowsPerPage) {
                        break;
                    }
                    zdyAppFarmerCBInfoDtoList = new ZdyAppFarmerCBInfoDto();
                    // Columns are read at label plus one. All twelve values, including area, rates
                    // and premiums, are kept as strings.
                    zdyAppFarmerCBInfoDtoList.setFCode(dbManager1.getString(resultSet1, 1));//农户编码
                    zdyAppFarmerCBInfoDtoList.setFName(dbManager1.getString(resultSet1, 2));//农户姓名
                    zdyAppFarmerCBInfoDtoList.setFIdcard(dbManager1.getString(resultSet1, 3));//身份证号码
                    zdyAppFarmerCBInfoDtoList.setPhone(dbManager1.getString(resultSet1, 4));//联系电话
                    zdyAppFarmerCBInfoDtoList.setInsureArea(dbManager1.getString(resultSet1, 5));//投保面积（亩）
                    zdyAppFarmerCBInfoDtoList.setUnitAmount(dbManager1.getString(resultSet1, 6));//单位保额（元/亩）
                    zdyAppFarmerCBInfoDtoList.setSumAmount(dbManager1.getString(resultSet1, 7));//保险金额（元）
                    zdyAppFarmerCBInfoDtoList.setSumPremium(dbManager1.getString(resultSet1, 8));//总保费
                    zdyAppFarmerCBInfoDtoList.setRate(dbManager1.getString(resultSet1, 9));//费率
                    zdyAppFarmerCBInfoDtoList.setRateType(dbManager1.getString(resultSet1, 10));//短期费率标志
                    zdyAppFarmerCBInfoDtoList.setShorRate(dbManager1.getString(resultSet1, 11));//短期费率
                    zdyAppFarmerCBInfoDtoList.setSelfPremium(dbManager1.getString(resultSet1, 12));//本户应缴保费

                    // These policy-level fields come from the phase-one row, not from the farmer
                    // table.
                    zdyAppFarmerCBInfoDtoList.setAppliAddress(appliAddress);//投保人地址
                    zdyAppFarmerCBInfoDtoList.setPolicyListCode(inusrelistcode);//保单清单号
                    zdyAppFarmerCBInfoDtoList.setPolicyNo(policyno);//保单号
                    zdyAppFarmerCBInfoDtoList.setStartDate(sDate);//保险起期
                    zdyAppFarmerCBInfoDtoList.setEndDate(eDate);//保险止期

                    zdyAppFarmerCBInfo.add(zdyAppFarmerCBInfoDtoList);
                }
                // The array is rebuilt from the accumulated list after each list number, so after
                // the loop it holds farmers from every list that completed. If the loop never
                // runs, it stays null.
                zdyAppFarmerCBInfos = new ZdyAppFarmerCBInfoDto[zdyAppFarmerCBInfo.size()];
                for (int i = 0; i < zdyAppFarmerCBInfo.size(); i++) {
                    zdyAppFarmerCBInfos[i] = zdyAppFarmerCBInfo.get(i);
                }
            } catch (Exception e) {
                // A failure for one list number is printed and the loop continues with the next,
                // so that list's farmers can be missing from the result.
                e.printStackTrace();
            } finally {
                // 一定要关闭
                if (resultSet1 != null)
                    resultSet1.close();
                dbManager1.close();
                // The pool is closed after the manager it supplied and is reopened on the next
                // iteration.
                dbpool.close();
            }
        }

        // Null when the risk code is not planting or no policy matched. Otherwise this is the
        // array built after the last list number that completed.
        return zdyAppFarmerCBInfos;
    }


    /**
     * Herd counterpart of the planting farmer query, with the same two phases. The risk code must
     * start with "32" and appear in a fixed list of codes, an optional ear-tag filter is
     * supported, and code "3224" switches the phase-two table to nyxpolicylist. The parameter
     * order differs from the planting method: earNo comes in, and userCode comes before riskCode.
     */
    public ZdyAppHerdFarmerCBInfoDto[] findAppHerdFarmerCBInfo(//集成查询 表查询
                  String fName,//投保农户姓名
                  String fCode,//投保农户编码
                  String fIdcard,//投保农户身份证号
                  String policyNo,//保单号（精确查询）
                  String earNo,//耳标号
                  String businessCity,//地区（镇）
                  String businessArea,//地区（村）
                  String userCode, //操作员
                  String riskCode,//险种（精确） String类型,根据这个判断险种 -- 前2位 判断险种类型 31种植 32养殖
                  String startBeginDate,//保险起期起始日
                  String startFinishDate,//保险起期结束日
                  String endBeginDate,//保险止期起始日
                  String endFinishDate,//保险止期结束日
                  int pageNo,//页码，如果为-1或小于0 则不分页！
                  int rowsPerPage)//一页行数
            throws Exception {

        ArrayList<ZdyAppHerdFarmerCBInfoDto> zdyAppHerdFarmerCBInfo = new ArrayList<ZdyAppHerdFarmerCBInfoDto>();
        ArrayList<ZdyAppHerdFarmerCBInfoDto> zdyAppHerdFarmerCBInfo1 = new ArrayList<ZdyAppHerdFarmerCBInfoDto>();
        ZdyAppHerdFarmerCBInfoDto[] zdyAppHerdFarmerCBInfos = null;

        String conditions = "";
        String conditions1 = "";
        DBManager dbManager = new DBManager();
        DBManager dbManager1 = new DBManager();
        ResultSet resultSet = null;
        ResultSet resultSet1 = null;

        DbPool dbpool = new DbPool();
        // A non-blank code whose prefix is not "32" raises an exception, where the policy methods
        // return null. A blank code passes here and is rejected by the required-parameter check
        // further down.
        if(!(riskCode==null||riskCode.trim().equals(""))&&!"32".equals(riskCode.substring(0,2))){
            throw new Exception("该接口不支持查询非养殖险数据！");
        }

        if(!(fName==null||fName.trim().equals(""))){
            conditions1 += "and p.fname =" + "'" + escapeSql(fName) + "'";
        }
        if(!(fCode==null||fCode.trim().equals(""))){
            conditions1 += "and p.fcode =" + "'" + escapeSql(fCode) + "'";
        }
        if(!(fIdcard==null||fIdcard.trim().equals(""))){
            conditions1 += "and p.fidcard =" + "'" + escapeSql(fIdcard) + "'";
        }

        if(!(policyNo==null||policyNo.trim().equals(""))) {
            conditions += "and m.policyno =" + "'" + escapeSql(policyNo) + "'";
        }else if((businessCity == null || businessCity.trim().equals(""))){
            throw new Exception("地区(镇)为必传参数，不可以为空!");
        }else{
            conditions += "and m.businesscity =" + "'" + escapeSql(businessCity) + "'";
            if(!(businessArea==null||businessArea.trim().equals(""))) {
                conditions += "and m.businessarea =" + "'" + escapeSql(businessArea) + "'";
            }
            if(!(startBeginDate==null||startBeginDate.trim().equals(""))) {
                conditions += "and m.startdate >=" + "date" + "'" + escapeSql(startBeginDate) + "'";
            }
            if(!(startFinishDate==null||startFinishDate.trim().equals(""))) {
                conditions += "and m.startdate <=" + "date" + "'" + escapeSql(startFinishDate) + "'";
            }
            if(!(endBeginDate==null||endBeginDate.trim().equals(""))) {
                conditions += "and m.enddate >=" + "date" + "'" + escapeSql(endBeginDate) + "'";
            }
            if(!(endFinishDate==null||endFinishDate.trim().equals(""))) {
                conditions += "and m.enddate <=" + "date" + "'" + escapeSql(endFinishDate) + "'";
            }
        }
        //险种为必传参数，只有带承保清单的险种可以查询农户数据
        if(!(riskCode==null||riskCode.trim().equals(""))){
            // The code is tested with String.contains against one comma-separated string; for
            // example, "3224" is found and passes, while a code absent from that text throws.
            if (!"3220,3202,3223,3225,3227,3228,3224,3233,3239,3240".contains(riskCode)) {
                throw new Exception("该险种没有承保清单，不存在农户数据！");
            }
            // The risk filter is appended only after the list check passes, so the policy query
            // never runs for a code outside the list.
            conditions += "and m.riskCode =" + "'" + escapeSql(riskCode) + "'";

            // The ear-tag filter is added only for codes other than "3224". That code's phase-two
            // table is nyxpolicylist, and its select list has no earlabel column.
            if (!(earNo==null||earNo.trim().equals(""))&&!riskCode.trim().equals("3224")){//3224不按耳标号查询
                conditions1 += "and p.earlabel =" + "'" + escapeSql(earNo) + "'";
            }
        }else{
            // Reached only when riskCode is blank, because a non-blank code with the wrong prefix
            // was already rejected at the top of the method.
            throw new Exception("险种是必传参数，不可以为空！");
        }
        if(!(userCode==null||userCode.trim().equals(""))){
            conditions += "and m.operatorcode =" + "'" + escapeSql(userCode) + "'";
        }

        try{
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));

            // Selects the same five policy columns as the planting farmer method, with no paging
            // in this phase.
            String Sql = "Select m.appliaddress, " +//0 投保人地址
                    " m.policyno, " +//1 保单号
                    " i.relationlistno, "+//2 保单清单号
                    " m.startdate, " +//3 保险起期
                    " m.enddate  " +//4 保险止期
                    " From prpcmain m,prpcmainagri i " +
                    " Where m.riskcode = i.riskcode " +
                    " and m.policyno = i.policyno " + conditions;
            System.err.println(Sql);
            resultSet = dbManager.executeQuery(Sql);
            //先根据保单号查询保单信息和保单清单号
            ZdyAppHerdFarmerCBInfoDto zdyAppHerdFarmerCBInfoDtoList1 = null;

            while (resultSet.next()) {
                zdyAppHerdFarmerCBInfoDtoList1 = new ZdyAppHerdFarmerCBInfoDto();
                zdyAppHerdFarmerCBInfoDtoList1.setAppliAddress(dbManager.getString(resultSet,1));//投保人地址
                zdyAppHerdFarmerCBInfoDtoList1.setPolicyNo(dbManager.getString(resultSet,2));//保单号
                zdyAppHerdFarmerCBInfoDtoList1.setPolicyListCode(dbManager.getString(resultSet,3));//保单清单号
                // Dates are read with getString here rather than getDateTime, so their text is
                // whatever DBManager.getString returns for a date column.
                zdyAppHerdFarmerCBInfoDtoList1.setStartDate(dbManager.getString(resultSet,4));//保险起期
                zdyAppHerdFarmerCBInfoDtoList1.setEndDate(dbManager.getString(resultSet,5));//保险止期

                zdyAppHerdFarmerCBInfo1.add(zdyAppHerdFarmerCBInfoDtoList1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 一定要关闭
            dbManager.close();
            if (resultSet != null)
                resultSet.close();
        }
        // One phase-two query runs per phase-one row, each on a freshly opened pool manager
        // released in the matching finally.
        for (ZdyAppHerdFarmerCBInfoDto zdyAppHerdFarmerCBInfoDto : zdyAppHerdFarmerCBInfo1) {
            String inusrelistcode = zdyAppHerdFarmerCBInfoDto.getPolicyListCode(); //保单清单号
            String appliAddress = zdyAppHerdFarmerCBInfoDto.getAppliAddress();//投保人地址
            String policyno = zdyAppHerdFarmerCBInfoDto.getPolicyNo();//保单号
            String sDate = zdyAppHerdFarmerCBInfoDto.getStartDate();//保险起期
            String eDate = zdyAppHerdFarmerCBInfoDto.getEndDate();//保险止期
            try {
                dbpool.open("NXDADataSource");
                dbManager1 = dbpool.getDBManager("NXDADataSource");


            String Sql1=null;
            // Chooses the farmer table by risk code. "3224" reads nyxpolicylist with areanumber
            // and fpremium, 15 columns. Every other allowed code reads herdpolicylist with
            // insurenumber, insurepremium and earlabel, 16 columns. The Oracle wrapper adds
            // rownum_ as one more last column in either case.
            if (!riskCode.trim().equals("3224")){
                Sql1 = "Select p.fcode, " +//0 农户编码
                        " p.fname, " + //1 农户姓名
                        " p.fidcard, " + //2 身份证号码
                        " p.phone, " + //3 联系电话
                        " p.species, " +//4 品种
                        " p.breedingkind, " +//5 养殖类别
                        " p.insurenumber, " +//6 投保数量
                        " p.amount, " +//7 单位保额（元/头）
                        " p.sumamount, " +//8 保险金额（元）
                        " p.sumPremium, " +//9 总保费
                        " p.rate, " +//10 费率
                        " p.shortrateflag, " +//11 短期费率标志
                        " p.shortrate, " +//12 短期费率
                        " p.insurepremium, " +//13 本户应交保费
                        " p.breedingareaname, " +//14 养殖区域
                        " p.earlabel "+ //15 耳标号码
                        " From herdpolicylist p " +
                        " Where 1=1 " +
                        " and p.inusrelistcode='" + escapeSql(inusrelistcode) + "'" + conditions1;

            }else{
                Sql1 = "Select p.fcode, " +//0 农户编码
                        " p.fname, " + //1 农户姓名
                        " p.fidcard, " + //2 身份证号码
                        " p.phone, " + //3 联系电话
                        " p.species, " +//4 品种
                        " p.breedingkind, " +//5 养殖类别
                        " p.areanumber, " +//6 投保数量
                        " p.amount, " +//7 单位保额
                        " p.sumamount, " +//8 保险金额（元）
                        " p.sumPremium, " +//9 总保费
                        " p.rate, " +//10 费率
                        " p.shortrateflag, " +//11 短期费率标志
                        " p.shortrate, " +//12 短期费率
                        " p.fpremium, " +//13 本户应交保费
                        " p.breedingareaname "+//14 养殖区域
                        " From nyxpolicylist p " +
                        " Where 1=1 " +
                        " and p.inusrelistcode='" + escapeSql(inusrelistcode) + "'" + conditions1;

            }
            //分页
            boolean supportPaging1 = false;
            // Paging is per list number, as in the planting farmer method. For example, two list
            // numbers with rowsPerPage 5 can return up to 10 farmers for one page.
            if (pageNo > 0 && //需要分页
                    dbManager1.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
                Sql1 = "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (" + Sql1;
                Sql1 = Sql1 + ") row_ WHERE rownum <= " + (rowsPerPage * pageNo) + ") WHERE rownum_ > " + (rowsPerPage * (pageNo - 1));
                supportPaging1 = true;
            }
            System.err.print(Sql1);
            ZdyAppHerdFarmerCBInfoDto zdyAppHerdFarmerCBInfoDtoList11 = null;
            resultSet1 = dbManager1.executeQuery(Sql1);
            // i restarts for each list number, so the rowsPerPage cap and the locate offset apply
            // per list.
            int i = 0;
            if (!supportPaging1 && pageNo > 1) {
                dbManager1.locate(resultSet1, rowsPerPage * (pageNo - 1));
            }
            while (resultSet1.next()) {
                i++;
                if (pageNo > 0 && i > rowsPerPage) {
                    break;
                }
                zdyAppHerdFarmerCBInfoDtoList11 = new ZdyAppHerdFarmerCBInfoDto();
                zdyAppHerdFarmerCBInfoDtoList11.setFCode(dbManager1.getString(resultSet1, 1));//农户编码
                zdyAppHerdFarmerCBInfoDtoList11.setFName(dbManager1.getString(resultSet1, 2));//农户姓名
                zdyAppHerdFarmerCBInfoDtoList11.setFIdcard(dbManager1.getString(resultSet1, 3));//身份证号码
                zdyAppHerdFarmerCBInfoDtoList11.setPhone(dbManager1.getString(resultSet1, 4));//联系电话
                zdyAppHerdFarmerCBInfoDtoList11.setSpecies(dbManager1.getString(resultSet1, 5));//品种
                zdyAppHerdFarmerCBInfoDtoList11.setBreedinKind(dbManager1.getString(resultSet1, 6));//养殖类别
                // Index 7 holds insurenumber for herdpolicylist and areanumber for nyxpolicylist,
                // and both are stored as the insured quantity.
                zdyAppHerdFarmerCBInfoDtoList11.setInsureNumber(dbManager1.getString(resultSet1, 7));//投保数量
                zdyAppHerdFarmerCBInfoDtoList11.setAmount(dbManager1.getString(resultSet1, 8));//单位保额
                zdyAppHerdFarmerCBInfoDtoList11.setSumAmount(dbManager1.getString(resultSet1, 9));//保险金额
                zdyAppHerdFarmerCBInfoDtoList11.setSumPremium(dbManager1.getString(resultSet1, 10));//总保费
                zdyAppHerdFarmerCBInfoDtoList11.setRate(dbManager1.getString(resultSet1, 11));//费率
                zdyAppHerdFarmerCBInfoDtoList11.setRateType(dbManager1.getString(resultSet1, 12));//短期费率标志
                zdyAppHerdFarmerCBInfoDtoList11.setShorRate(dbManager1.getString(resultSet1, 13));//短期费率

                // Index 14 is the household premium, taken from insurepremium or fpremium
                // depending on the table chosen above.
                zdyAppHerdFarmerCBInfoDtoList11.setInsurePremium(dbManager1.getString(resultSet1, 14));//本户应缴保费
                zdyAppHerdFarmerCBInfoDtoList11.setBreedingArea(dbManager1.getString(resultSet1, 15));//养殖区域
                // Index 16 exists only in the herdpolicylist select, so the ear tag is read for
                // the other codes and stays unset for "3224".
                if (!riskCode.trim().equals("3224")) {
                    zdyAppHerdFarmerCBInfoDtoList11.setEarlabelNo(dbManager1.getString(resultSet1, 16));//耳标号
                }

                zdyAppHerdFarmerCBInfoDtoList11.setAppliAddress(appliAddress);//投保人地址
                zdyAppHerdFarmerCBInfoDtoList11.setPolicyListCode(inusrelistcode);//保单清单号
                zdyAppHerdFarmerCBInfoDtoList11.setPolicyNo(policyno);//保单号
                zdyAppHerdFarmerCBInfoDtoList11.setStartDate(sDate);//保险起期
                zdyAppHerdFarmerCBInfoDtoList11.setEndDate(eDate);//保险止期

                zdyAppHerdFarmerCBInfo.add(zdyAppHerdFarmerCBInfoDtoList11);
            }
            // Rebuilt after every list number, as in the planting farmer method, so it holds all
            // the farmers gathered so far.
            zdyAppHerdFarmerCBInfos = new ZdyAppHerdFarmerCBInfoDto[zdyAppHerdFarmerCBInfo.size()];
            for (int m = 0; m < zdyAppHerdFarmerCBInfo.size(); m++) {
                zdyAppHerdFarmerCBInfos[m] = zdyAppHerdFarmerCBInfo.get(m);
            }
            } catch (Exception e) {
                // A failure for one list number is printed and the loop moves on to the next.
                e.printStackTrace();

            } finally {
                // 一定要关闭
                if (resultSet1 != null)
                    resultSet1.close();
                // In this method the pool is closed before the manager it supplied.
                dbpool.close();
                dbManager1.close();
            }
        }
        // Null when phase one found no policies. Validation failures throw instead of reaching
        // this return.
        return zdyAppHerdFarmerCBInfos;
    }





    /**
     * Queries proposal records in prptmain alone, with no risk-prefix check and no name lookups,
     * and maps five columns per row. As in the policy methods, a proposal number overrides the
     * area and date filters.
     */
    public ZdyAppProposalInfoDto[] findAppProposalInfo(//prptmain（投保单信息） 表查询
                       String proposalNo,//投保单（精确查询）
                       String riskCode,//险种
                       String businessCity,//地区（镇）
                       String businessArea,//地区（村）
                       String startBeginDate,//投保日期起始日
                       String startFinishDate,//投保日期结束日
                       String endBeginDate,//保险止期起始日
                       String endFinishDate,//保险止期结束日
                       String userCode, //操作员（operatorcode）
                       int pageNo,//页码，如果为-1或小于0 则不分页！
                       int rowsPerPage)//一页行数
            throws Exception {
        ArrayList<ZdyAppProposalInfoDto> zdyAppProposalInfoDtoList = new ArrayList<ZdyAppProposalInfoDto>();
        ZdyAppProposalInfoDto[] zdyAppProposalInfoDtos = null;
        // Starts with "1=1" so that each appended fragment, which begins with "and", can follow
        // WHERE directly.
        String conditions = " 1=1 ";
        DBManager dbManager = new DBManager();
        ResultSet resultSet = null;
        if(!(proposalNo==null||proposalNo.trim().equals(""))) {
            conditions += "and proposalNo =" + "'" + escapeSql(proposalNo) + "'";
        }else if((businessCity == null || businessCity.trim().equals(""))){
            throw new Exception("地区(镇)为必传参数，不可以为空!");
        }else{
            conditions += "and businesscity = " + "'" + escapeSql(businessCity) + "'";
            if(!(businessArea==null||businessArea.trim().equals(""))) {
                conditions += "and businessarea = " + "'" + escapeSql(businessArea) + "'";
            }
            if(!(startBeginDate==null||startBeginDate.trim().equals(""))) {
                // The first date range filters inputdate, while the second range filters enddate.
                conditions += "and inputdate >= date " + "'" + escapeSql(startBeginDate) + "'";
            }
            if(!(startFinishDate==null||startFinishDate.trim().equals(""))) {
                conditions += "and inputdate <= date " + "'" + escapeSql(startFinishDate) + "'";
            }
            if(!(endBeginDate==null||endBeginDate.trim().equals(""))) {
                conditions += "and enddate >= date " + "'" + escapeSql(endBeginDate) + "'";
            }
            if(!(endFinishDate==null||endFinishDate.trim().equals(""))) {
                conditions += "and enddate <= date " + "'" + escapeSql(endFinishDate) + "'";
            }
        }
        //险种为必传参数
        if(!(riskCode==null||riskCode.trim().equals(""))){
            // Any non-blank code is accepted here, with no prefix test.
            conditions += "and riskcode =" + "'" + escapeSql(riskCode) + "'";
        }else{
            throw new Exception("险种为必传参数，不可以为空!");
        }

        if(!(userCode==null||userCode.trim().equals(""))){
            conditions += "and operatorcode =" + "'" + escapeSql(userCode) + "'";
        }
        try {
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            // No table alias is used, because only prptmain is queried.
            String Sql = "Select proposalNo, " +//0
                    " appliname, " +//1
                    " insuredname, " +//2
                    " riskcode, " +//3
                    " appliaddress, " +//4
                    " inputdate " +//5
                    " From prptmain " +
                    " Where  " + conditions;
            //分页
            boolean supportPaging = false;
            if (pageNo > 0 && //需要分页
                    dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
                Sql = "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (" + Sql;
                Sql = Sql + ") row_ WHERE rownum <= " + (rowsPerPage * pageNo) + ") WHERE rownum_ > " + (rowsPerPage * (pageNo - 1));
                supportPaging = true;
            }
            System.err.print(Sql);
            resultSet = dbManager.executeQuery(Sql);
            int i = 0;
            // Same non-Oracle offset and per-page cap as the other methods.
            if (!supportPaging && pageNo > 1) {
                dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
            }

            while (resultSet.next()) {
                i++;
                if (pageNo > 0 && i > rowsPerPage) {
                    break;
                }
                ZdyAppProposalInfoDto zdyAppProposalInfoDto = new ZdyAppProposalInfoDto();
                zdyAppProposalInfoDto.setProposalNo(dbManager.getString(resultSet,1));
                zdyAppProposalInfoDto.setApplicantName(dbManager.getString(resultSet,2));
                zdyAppProposalInfoDto.setInsuredName(dbManager.getString(resultSet,3));
                zdyAppProposalInfoDto.setRiskCode(dbManager.getString(resultSet,4));
                zdyAppProposalInfoDto.setAddress(dbManager.getString(resultSet,5));
                // inputdate is converted with getDateTime(...).toString(), the same handling the
                // policy methods use for dates.
                zdyAppProposalInfoDto.setInputDate(dbManager.getDateTime(resultSet,6).toString());

                zdyAppProposalInfoDtoList.add(zdyAppProposalInfoDto);
            }
            zdyAppProposalInfoDtos = new ZdyAppProposalInfoDto[zdyAppProposalInfoDtoList.size()];
            for (i = 0; i < zdyAppProposalInfoDtoList.size(); i++) {
                zdyAppProposalInfoDtos[i] = zdyAppProposalInfoDtoList.get(i);
            }
        } catch (Exception e) {
            // Swallowed; the method returns null if the failure came before the array copy.
            e.printStackTrace();
        } finally {
            // 一定要关闭
            dbManager.close();
            if (resultSet != null)
                resultSet.close();
        }
        return zdyAppProposalInfoDtos;
    }

    /**
     * Lists valid risk codes with their class for one or more class codes, ordered by risk code
     * and joined to prpdclass for the class name.
     */
    public ZdyAppRiskDto[] findRiskInfo(//险种信息查询接口
            String classCode,//险类（多个逗号隔开）
            int pageNo,//页码，如果为-1或小于0 则不分页！
            int rowsPerPage)//一页行数
            throws Exception {
        ArrayList<ZdyAppRiskDto> zdyAppRiskDtoList = new ArrayList<ZdyAppRiskDto>();
        ZdyAppRiskDto[] zdyAppRiskDtos = null;
        String conditions = " 1=1 ";
        String strClassCode = "";//险类代码列表
        // The split runs before the blank check, so a null classCode raises NullPointerException
        // here instead of the required-parameter exception below.
        String[] arrclassCode =classCode.split(",");
        DBManager dbManager = new DBManager();
        ResultSet resultSet = null;
        if(!(classCode==null||classCode.trim().equals(""))) {
        // Each part is escaped, quoted and followed by a comma, so "31,32" builds "'31','32',".
        // Parts are not trimmed, so "31, 32" yields "' 32'".
        for (int i = 0; i <arrclassCode.length ; i++) {
                strClassCode +="'"+escapeSql(arrclassCode[i])+"',";
        }
            // Drops the final comma, leaving "'31','32'" for the IN list.
            strClassCode = strClassCode.substring(0,strClassCode.length()-1);
            conditions += " and k.classcode in ( " + strClassCode+" )";
        }else {
            throw new Exception("险类为必传参数，不可以为空!");
        }

        try {
            dbManager.open(AppConfig.get("sysconst.DBJNDI"));
            // ORDER BY sits in the innermost query, so when the Oracle wrapper is added, ROWNUM is
            // assigned in risk-code order and pages follow that order. Only rows with validstatus
            // '1' are listed.
            String Sql = "Select k.riskcode, " +//0
                    " k.riskcname, " +//1
                    " d.classcode, " +//2
                    " d.classname " +//3
                    " From prpdrisk k, prpdclass d " +
                    "Where " + conditions +
                    " and k.classcode = d.classcode" +
                    " and k.validstatus='1' " +//只查可用险种
                    " Order By k.riskcode";
            //分页
            boolean supportPaging = false;
            if (pageNo > 0 && //需要分页
                    dbManager.getConnection().getMetaData().getDatabaseProductName().equalsIgnoreCase("Oracle")) {
                Sql = "SELECT * FROM ( SELECT row_.*, rownum rownum_ FROM (" + Sql;
                Sql = Sql + ") row_ WHERE rownum <= " + (rowsPerPage * pageNo) + ") WHERE rownum_ > " + (rowsPerPage * (pageNo - 1));
                supportPaging = true;
            }
            System.err.print(Sql);
            resultSet = dbManager.executeQuery(Sql);
            int i = 0;
            ZdyAppRiskDto zdyAppRiskDto=null;
            // Same fallback offset as in the other methods when paging is not in the SQL.
            if (!supportPaging && pageNo > 1) {
                dbManager.locate(resultSet, rowsPerPage * (pageNo - 1));
            }
            while (resultSet.next()) {
                i++;
                if (pageNo > 0 && i > rowsPerPage) {
                    break;
                }
                zdyAppRiskDto = new ZdyAppRiskDto();
                // The four columns map, in order, to risk code, risk name, class code and class
                // name.
                zdyAppRiskDto.setRiskCode(dbManager.getString(resultSet,1));
                zdyAppRiskDto.setRiskCname(dbManager.getString(resultSet,2));
                zdyAppRiskDto.setClassCode(dbManager.getString(resultSet,3));
                zdyAppRiskDto.setClassName(dbManager.getString(resultSet,4));

                zdyAppRiskDtoList.add(zdyAppRiskDto);
            }
            // Empty array when no risk matched; null only after a swallowed exception.
            zdyAppRiskDtos = new ZdyAppRiskDto[zdyAppRiskDtoList.size()];
            for (i = 0; i < zdyAppRiskDtoList.size(); i++) {
                zdyAppRiskDtos[i] = zdyAppRiskDtoList.get(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // 一定要关闭
            dbManager.close();
            if (resultSet != null)
                resultSet.close();
        }
        return zdyAppRiskDtos;
    }

    // 转义SQL字符串字面量中的单引号
    private static String escapeSql(String value) {
        // Doubles each single quote so the value can sit inside a quoted SQL literal; for example,
        // a'b becomes a''b. Null returns null, and string concatenation then inserts the text
        // "null" between the quotes.
        return value == null ? null : value.replace("'", "''");
    }

}
