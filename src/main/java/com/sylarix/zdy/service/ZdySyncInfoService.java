/*
 * Builds arrays of company, business-zone and user records for syncing; each method does a full
 * load when lastUpdateTime is null or empty, and otherwise an incremental load of rows whose
 * update_date is at or after that time. Company and user rows come from BLPrpDcompany and
 * BLPrpDuser queries given a where-clause. Zone rows merge a BLPrpDcode query with two raw SQL
 * queries run over a DBManager connection. The methods share no state, so they can be called in
 * any order. When an exception is caught, a method prints the trace and returns null instead of an
 * array.
 */
package com.sylarix.zdy.service;

import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utiall.blsvr.BLPrpDcode;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utiall.blsvr.BLPrpDuser;

import java.sql.ResultSet;
import java.util.ArrayList;

public class ZdySyncInfoService {

    /**
     * 同步机构信息
     * @param lastUpdateTime 最后修改时间
     * @return 机构数据
     */
    public SyncAppCompanyResponseDto[] syncAppCompany(String lastUpdateTime){
        // Records are collected here in query order and copied into the returned array only after
        // every query has succeeded.
        ArrayList<SyncAppCompanyResponseDto> appCompanyResponseDtoList = new ArrayList<SyncAppCompanyResponseDto>();
        // Stays null if an exception is thrown before the copy step, so callers must handle null
        // as well as a zero-length array.
        SyncAppCompanyResponseDto[] appCompanyResponseDtoLists = null;
        SyncAppCompanyResponseDto appCompanyResponseDto = null;
        try {
            BLPrpDcompany blPrpDcompany = new BLPrpDcompany();
            // 有同步时间
            if (lastUpdateTime != null && lastUpdateTime.length() > 0) {
                StringBuffer iWherePart=new StringBuffer();
                iWherePart.append(" update_Date >= to_date('");
                // 转义单引号，防止SQL注入
                iWherePart.append(lastUpdateTime.replace("'", "''"));
                iWherePart.append("', 'yyyy-mm-dd hh24:mi:ss') and validstatus= '1' ");
                // Results are read back through getSize and getArr(i); the clause holds only
                // conditions, with no WHERE keyword.
                blPrpDcompany.query(iWherePart.toString(), 0);
                if (blPrpDcompany.getSize() > 0) {
                    for (int i = 0; i < blPrpDcompany.getSize(); i++) {
                    	appCompanyResponseDto = new SyncAppCompanyResponseDto();
                        // 机构代码
                    	appCompanyResponseDto.setComCode(blPrpDcompany.getArr(i).getComCode());
                        // 机构名称
                    	appCompanyResponseDto.setComName(blPrpDcompany.getArr(i).getComCName());
                        // 传真号
                    	appCompanyResponseDto.setFaxNumber(blPrpDcompany.getArr(i).getFaxNumber());
                        // 电话号
                    	appCompanyResponseDto.setPhoneNumber(blPrpDcompany.getArr(i).getPhoneNumber());
                        // 上级机构代码
                    	appCompanyResponseDto.setUpperComCode(blPrpDcompany.getArr(i).getUpperComCode());
                        // 同步类型
                    	appCompanyResponseDto.setSyncType("C");
                    	appCompanyResponseDtoList.add(appCompanyResponseDto);
                    }
                }
            // 没有同步时间
            } else {
                // "1=1" gives a where-clause that is always true, so only the validstatus filter
                // limits the full load.
                blPrpDcompany.query("1=1 and validstatus= '1' ", 0);
                if (blPrpDcompany.getSize() > 0) {
                    for (int i = 0; i < blPrpDcompany.getSize(); i++) {
                    	appCompanyResponseDto = new SyncAppCompanyResponseDto();
                        // 机构代码
                    	appCompanyResponseDto.setComCode(blPrpDcompany.getArr(i).getComCode());
                        // 机构名称
                    	appCompanyResponseDto.setComName(blPrpDcompany.getArr(i).getComCName());
                        // 传真号
                    	appCompanyResponseDto.setFaxNumber(blPrpDcompany.getArr(i).getFaxNumber());
                        // 电话号
                    	appCompanyResponseDto.setPhoneNumber(blPrpDcompany.getArr(i).getPhoneNumber());
                        // 上级机构代码
                    	appCompanyResponseDto.setUpperComCode(blPrpDcompany.getArr(i).getUpperComCode());
                        // 同步类型
                    	appCompanyResponseDto.setSyncType("C");
                    	appCompanyResponseDtoList.add(appCompanyResponseDto);
                    }
                }
            }
            // An empty list yields a zero-length array, not null.
            appCompanyResponseDtoLists = new SyncAppCompanyResponseDto[appCompanyResponseDtoList.size()];
		    for (int i = 0;i < appCompanyResponseDtoList.size();i++ ){
            	appCompanyResponseDtoLists[i] = appCompanyResponseDtoList.get(i);
            }
        } catch (Exception e) {
            // The exception is not rethrown, so the null array from above is returned.
            e.printStackTrace();
        }
        return appCompanyResponseDtoLists;
    }

    /**
     * 同步业务区域
     * @param lastUpdateTime 最后修改时间
     * @return 业务区域数据
     */
    public SyncAppBusinessZoneResponseDto[] syncAppBusinessZone(String lastUpdateTime) throws Exception {
        ArrayList<SyncAppBusinessZoneResponseDto> syncAppBusinessZoneResponseDtoList = new ArrayList<SyncAppBusinessZoneResponseDto>();
        SyncAppBusinessZoneResponseDto[] syncAppBusinessZoneResponseDtoLists = null;
        SyncAppBusinessZoneResponseDto syncAppBusinessZoneResponseDto = null;
        // Created before the try so that the finally block can reach it, even if open is never
        // reached.
        DBManager dbManager = new DBManager();
        // Remains null until the first raw query runs; the finally block checks this before
        // closing.
        ResultSet resultSet = null;
        try {
            // 有同步时间
            if (lastUpdateTime != null && lastUpdateTime.length() > 0) {
                BLPrpDcode blPrpDcode = new BLPrpDcode();
                // 转义单引号，防止SQL注入
                String safeLastUpdateTime = lastUpdateTime.replace("'", "''");
                // 市级
                StringBuffer iWherePart=new StringBuffer();
                // The code-table rows are limited to codetype BusinessZone and validstatus '1';
                // their level comes from each row's flag.
                iWherePart.append(" codetype ='BusinessZone' and  validstatus ='1' and update_date >= to_date('");
                iWherePart.append(safeLastUpdateTime);
                iWherePart.append("', 'yyyy-mm-dd hh24:mi:ss') ");
                // 区县
                StringBuffer iWherePart1 = new StringBuffer();
                // The select list order codecode, codecname, upcode is what the reads by column
                // index 1, 2 and 3 rely on, so reordering it changes which DTO field gets which
                // value.
                iWherePart1.append(" select codecode,codecname,upcode from prptowncode where codetype = 'BusinessZone' ");
                iWherePart1.append("and update_date >= to_date('");
                iWherePart1.append(safeLastUpdateTime);
                iWherePart1.append("', 'yyyy-mm-dd hh24:mi:ss')");
                // 镇级
                StringBuffer iWherePart2 = new StringBuffer();
                iWherePart2.append(" select codecode,codecname,upcode from prpcountrycode where codetype ='BusinessZone' ");
                iWherePart2.append("and update_date >= to_date('");
                iWherePart2.append(safeLastUpdateTime);
                iWherePart2.append("', 'yyyy-mm-dd hh24:mi:ss')");
                // 查询条件
                blPrpDcode.query(iWherePart.toString(), 0);
                if (blPrpDcode.getSize() > 0) {
                    for (int i = 0; i < blPrpDcode.getSize(); i++) {
                    	syncAppBusinessZoneResponseDto = new SyncAppBusinessZoneResponseDto();
                        // 地区代码
                    	syncAppBusinessZoneResponseDto.setAreaCode(blPrpDcode.getArr(i).getCodeCode());
                        // 地区名称
                    	syncAppBusinessZoneResponseDto.setAreaName(blPrpDcode.getArr(i).getCodeCName());
                        // 业务层级
                    	syncAppBusinessZoneResponseDto.setBusinessLevel(blPrpDcode.getArr(i).getFlag());
                        // 上级业务区域代码
                    	syncAppBusinessZoneResponseDto.setUpperAreaCode(blPrpDcode.getArr(i).getNewCodeCode());
                        // 同步类型
                    	syncAppBusinessZoneResponseDto.setSyncType("C");
                    	syncAppBusinessZoneResponseDtoList.add(syncAppBusinessZoneResponseDto);
                    }
                }
                // 打开数据库连接
                dbManager.open(AppConfig.get("sysconst.DBJNDI"));
                resultSet = dbManager.executeQuery(iWherePart1.toString());
                while (resultSet.next()) {
                	syncAppBusinessZoneResponseDto = new SyncAppBusinessZoneResponseDto();
                    syncAppBusinessZoneResponseDto.setAreaCode(dbManager.getString(resultSet,1));
                    syncAppBusinessZoneResponseDto.setAreaName(dbManager.getString(resultSet,2));
                    syncAppBusinessZoneResponseDto.setUpperAreaCode(dbManager.getString(resultSet,3));
                    // Rows from prptowncode always get level "4" and rows from prpcountrycode get
                    // "5", while code-table rows take their level from flag.
                    syncAppBusinessZoneResponseDto.setBusinessLevel("4");
                    syncAppBusinessZoneResponseDto.setSyncType("C");
                    syncAppBusinessZoneResponseDtoList.add(syncAppBusinessZoneResponseDto);
                }
                // Runs on the same open connection; resultSet now points at the second query's
                // rows.
                resultSet = dbManager.executeQuery(iWherePart2.toString());
                while (resultSet.next()) {
                	syncAppBusinessZoneResponseDto = new SyncAppBusinessZoneResponseDto();
                    syncAppBusinessZoneResponseDto.setAreaCode(dbManager.getString(resultSet,1));
                    syncAppBusinessZoneResponseDto.setAreaName(dbManager.getString(resultSet,2));
                    syncAppBusinessZoneResponseDto.setUpperAreaCode(dbManager.getString(resultSet,3));
                    syncAppBusinessZoneResponseDto.setBusinessLevel("5");
                    syncAppBusinessZoneResponseDto.setSyncType("C");
                    syncAppBusinessZoneResponseDtoList.add(syncAppBusinessZoneResponseDto);
                }

            // 没有同步时间
            } else {
                BLPrpDcode blPrpDcode = new BLPrpDcode();
                // 市级
                StringBuffer iWherePart=new StringBuffer();
                iWherePart.append(" codetype ='BusinessZone' and  validstatus ='1' ");
                // 区县
                StringBuffer iWherePart1 = new StringBuffer();
                iWherePart1.append(" select codecode,codecname,upcode from prptowncode where codetype = 'BusinessZone' ");
                // The full load limits both raw tables to codes that start with 34; the
                // incremental branch has no such prefix filter, and the code-table query has none
                // in either branch.
                iWherePart1.append("and codecode like '34%'");
                // 镇级
                StringBuffer iWherePart2 = new StringBuffer();
                iWherePart2.append(" select codecode,codecname,upcode from prpcountrycode where codetype ='BusinessZone' ");
                iWherePart2.append("and  codecode like '34%'");
                // 查询条件
                blPrpDcode.query(iWherePart.toString(), 0);
                if (blPrpDcode.getSize() > 0) {
                    for (int i = 0; i < blPrpDcode.getSize(); i++) {
                    	syncAppBusinessZoneResponseDto = new SyncAppBusinessZoneResponseDto();
                        // 地区代码
                    	syncAppBusinessZoneResponseDto.setAreaCode(blPrpDcode.getArr(i).getCodeCode());
                        // 地区名称
                    	syncAppBusinessZoneResponseDto.setAreaName(blPrpDcode.getArr(i).getCodeCName());
                        // 业务层级
                    	syncAppBusinessZoneResponseDto.setBusinessLevel(blPrpDcode.getArr(i).getFlag());
                        // 上级业务区域代码
                    	syncAppBusinessZoneResponseDto.setUpperAreaCode(blPrpDcode.getArr(i).getNewCodeCode());
                        // 同步类型
                    	syncAppBusinessZoneResponseDto.setSyncType("C");
                    	syncAppBusinessZoneResponseDtoList.add(syncAppBusinessZoneResponseDto);
                    }
                }
                // 打开数据库连接
                dbManager.open(AppConfig.get("sysconst.DBJNDI"));
                resultSet = dbManager.executeQuery(iWherePart1.toString());
                while (resultSet.next()) {
                	syncAppBusinessZoneResponseDto = new SyncAppBusinessZoneResponseDto();
                    syncAppBusinessZoneResponseDto.setAreaCode(dbManager.getString(resultSet,1));
                    syncAppBusinessZoneResponseDto.setAreaName(dbManager.getString(resultSet,2));
                    syncAppBusinessZoneResponseDto.setUpperAreaCode(dbManager.getString(resultSet,3));
                    syncAppBusinessZoneResponseDto.setBusinessLevel("4");
                    syncAppBusinessZoneResponseDto.setSyncType("C");
                    syncAppBusinessZoneResponseDtoList.add(syncAppBusinessZoneResponseDto);
                }
                resultSet = dbManager.executeQuery(iWherePart2.toString());
                while (resultSet.next()) {
                	syncAppBusinessZoneResponseDto = new SyncAppBusinessZoneResponseDto();
                    syncAppBusinessZoneResponseDto.setAreaCode(dbManager.getString(resultSet,1));
                    syncAppBusinessZoneResponseDto.setAreaName(dbManager.getString(resultSet,2));
                    syncAppBusinessZoneResponseDto.setUpperAreaCode(dbManager.getString(resultSet,3));
                    syncAppBusinessZoneResponseDto.setBusinessLevel("5");
                    syncAppBusinessZoneResponseDto.setSyncType("C");
                    syncAppBusinessZoneResponseDtoList.add(syncAppBusinessZoneResponseDto);
                }
            }
            // The array order is code-table rows first, then level 4 rows, then level 5 rows,
            // because that is the order in which the list was filled.
            syncAppBusinessZoneResponseDtoLists = new SyncAppBusinessZoneResponseDto[syncAppBusinessZoneResponseDtoList.size()];
		    for (int i = 0;i < syncAppBusinessZoneResponseDtoList.size();i++ ){
            	syncAppBusinessZoneResponseDtoLists[i] = syncAppBusinessZoneResponseDtoList.get(i);
            }
        } catch (Exception e) {
            // Any failure, including a failure to open the connection, leaves the result null,
            // while the finally block still runs.
            e.printStackTrace();
        }finally {
            // Closes the result set held at this point, then the connection; an exception from
            // either close leaves the method through its throws clause.
            if(resultSet != null){
                resultSet.close();
            }
            dbManager.close();
        }
		return syncAppBusinessZoneResponseDtoLists;
    }

    /**
     * 同步用户信息
     * @param lastUpdateTime 最后修改时间
     * @return 用户信息
     */
    public SyncAppUserResponseDto[] syncAppUser(String lastUpdateTime){
        // Same structure as syncAppCompany: fill a list, then copy it into an array that stays
        // null on failure.
        ArrayList<SyncAppUserResponseDto> syncAppUserResponseDtoList = new ArrayList<SyncAppUserResponseDto>();
        SyncAppUserResponseDto[] syncAppUserResponseDtoLists = null;
        SyncAppUserResponseDto syncAppUserResponseDto = null;
        try {
            BLPrpDuser blPrpDuser = new BLPrpDuser();
            // 有同步时间
            if (lastUpdateTime != null && lastUpdateTime.length() > 0) {
                StringBuffer iWherePart=new StringBuffer();
                iWherePart.append(" update_Date >=  to_date('");
                // 转义单引号，防止SQL注入
                iWherePart.append(lastUpdateTime.replace("'", "''"));
                iWherePart.append("', 'yyyy-mm-dd hh24:mi:ss')  and validstatus='1' ");
                // The incremental query also requires validstatus '1', so rows changed to another
                // status after the given time are not returned.
                blPrpDuser.query(iWherePart.toString(), 0);
                if (blPrpDuser.getSize() > 0) {
                    for (int i = 0; i < blPrpDuser.getSize(); i++) {
                    	syncAppUserResponseDto = new SyncAppUserResponseDto();
                        // 用户编码
                    	syncAppUserResponseDto.setUserCode(blPrpDuser.getArr(i).getUserCode());
                        // 用户名称
                    	syncAppUserResponseDto.setUserName(blPrpDuser.getArr(i).getUserName());
                        // 手机号码
                    	syncAppUserResponseDto.setMobile(blPrpDuser.getArr(i).getMobile());
                        // 所属机构
                    	syncAppUserResponseDto.setComCode(blPrpDuser.getArr(i).getComCode());
                        // 同步类型
                    	syncAppUserResponseDto.setSyncType("C");
                    	syncAppUserResponseDtoList.add(syncAppUserResponseDto);
                    }
                }
            // 没有同步时间
            } else {
                StringBuffer iWherePart=new StringBuffer();
                // The full load returns every user with validstatus '1'.
                iWherePart.append(" 1=1 and validstatus='1' ");
                blPrpDuser.query(iWherePart.toString(), 0);
                if (blPrpDuser.getSize() > 0) {
                    for (int i = 0; i < blPrpDuser.getSize(); i++) {
                    	syncAppUserResponseDto = new SyncAppUserResponseDto();
                        // 用户编码
                    	syncAppUserResponseDto.setUserCode(blPrpDuser.getArr(i).getUserCode());
                        // 用户名称
                    	syncAppUserResponseDto.setUserName(blPrpDuser.getArr(i).getUserName());
                        // 手机号码
                    	syncAppUserResponseDto.setMobile(blPrpDuser.getArr(i).getMobile());
                        // 所属机构
                    	syncAppUserResponseDto.setComCode(blPrpDuser.getArr(i).getComCode());
                        // 同步类型
                    	syncAppUserResponseDto.setSyncType("C");
                    	syncAppUserResponseDtoList.add(syncAppUserResponseDto);
                    }
                }
            }
            // Rows are copied in the order returned by the query; if there are no rows, the result
            // is a zero-length array.
            syncAppUserResponseDtoLists = new SyncAppUserResponseDto[syncAppUserResponseDtoList.size()];
            for (int i = 0;i < syncAppUserResponseDtoList.size();i++ ){
            	syncAppUserResponseDtoLists[i] = syncAppUserResponseDtoList.get(i);
            }
        } catch (Exception e) {
            // The exception is printed and not rethrown, so the caller gets null.
            e.printStackTrace();
        }
        return syncAppUserResponseDtoLists;
    }
}
