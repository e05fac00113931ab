/*
 * Looks up a commission rate in the sacarfeedef table for a company, risk code and vehicle
 * profile. It builds the SQL step by step from the vehicle's kind, use nature, seats, tonnage and
 * exhaust scale, with each string value quoted through escapeSql. If the company has no matching
 * row, the search moves to its upper company by recursion. It stops at the first match, or returns
 * 0 at the company that is its own upper company.
 */
package com.sylarix.prpall.ui;

import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.ui.model.PrpDcompanyFindByPrimaryKeyCommand;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;

public final class UIGetSalesCommionRate {
	/**
	 * 根据部门代码，险种代码，性质，车座、吨位、排量 查询 特殊处理费
	 * @throws Exception
	 */
	
    public static double queryRate(String comCode,
    		String riskCode,String BusinessNature,String CarKindCode,String UseNatureCode,
    		String SeatCount,String TonCount,String ExhaustScale) throws Exception{
        
        String sql=""; 
        // Stays 0 and is returned when no company up the chain has a matching row.
        double commissionrate=0;//佣金率
       
    	// Only comCode and riskCode are checked here; UseNatureCode, TonCount and ExhaustScale
    	// must also be non-null, because equals is called on them.
    	if ( comCode == null || riskCode == null) {
    		throw new Exception("部门代码或险种代码为空,请重新登录系统！");
    	}
	    sql += "  select cc.commissionrate                          ";
	    sql += "  from sacarfeedef cc  \t\t\t\t\t\t\t    ";
	    sql += "  where 1=1\t\t\t\t\t\t\t\t\t\t\t";
	    sql += "  and cc.riskcode='" + escapeSql(riskCode) + "'   \t\t\t\t    "; //车险险种
	    // The vehicle type comes from a scalar subquery, which must yield at most one
	    // carnaturecode for this kind and use nature.
	    sql+="  and cc.cartype =(select carnaturecode from sacarnature where carkindcode='"+escapeSql(CarKindCode)+"' and usenaturecode='"+escapeSql(UseNatureCode)+"' )\t\t ";
	    sql += "  and cc.comcode ='"+ escapeSql(comCode) +"'  \t\t\t\t\t";
	    if(UseNatureCode.equals("8D")){
	    	sql += "  and cc.businessnature ='"+ escapeSql(BusinessNature) +"'  \t\t";
	    }
	    if((UseNatureCode.equals("9B") || UseNatureCode.equals("9C") || UseNatureCode.equals("97")) && CarKindCode.equals("A0")){
	    	// For example, SeatCount "7" with use nature "9B" and kind "A0" adds the startcarseats
	    	// >= 6 condition, while "6" adds nothing. A non-numeric count throws
	    	// NumberFormatException.
	    	if(!SeatCount.equals("") && Integer.parseInt(SeatCount)>6){
	    		sql+= "  and to_number(cc.startcarseats) >=6               ";
	    	}
	    }
	    if(!TonCount.equals("") && (CarKindCode.equals("G0") || CarKindCode.equals("G1") ||CarKindCode.equals("G2") || CarKindCode.equals("G3") ||CarKindCode.equals("G4") || CarKindCode.equals("H0") ||CarKindCode.equals("H1") || CarKindCode.equals("H2") ||CarKindCode.equals("H3") || CarKindCode.equals("H4") ||CarKindCode.equals("H5") || CarKindCode.equals("H6") ||CarKindCode.equals("T3"))){
	    	// The tonnage must lie in the row's range. TonCount "5" is parsed to a double and
	    	// yields startcartoonage <= 5.0 and endcartoonnage >= 5.0.
	    	sql+="  and to_number(cc.startcartoonage) <="+Double.parseDouble(TonCount)+"   and  to_number(cc.endcartoonnage)>="+Double.parseDouble(TonCount)+"";
	    }
	    if(!ExhaustScale.equals("") && (CarKindCode.equals("J0") || CarKindCode.equals("J1") ||CarKindCode.equals("J2") || CarKindCode.equals("J3") ||CarKindCode.equals("M0") || CarKindCode.equals("M1") ||CarKindCode.equals("M2") )){
	    	// Same range check for exhaust scale: "1.6" gives startexhaustscale <= 1.6 and
	    	// endexhaustscale >= 1.6.
	    	sql+="  and to_number(cc.startexhaustscale) <="+Double.parseDouble(ExhaustScale)+" and  to_number(cc.endexhaustscale)>="+Double.parseDouble(ExhaustScale)+"";
	    }
    		//连接数据库
			DbPool dbpool = new DbPool();
			ResultSet rs = null ;
			try {
				//执行查询
				dbpool.open("salesDataSource");
				rs = dbpool.query(sql);

				//获取佣金率
				if(rs.next()){
					commissionrate = rs.getDouble("commissionrate");
					return commissionrate;
				} else {
					//本机构未配置时逐级向上级机构查找
					if(comCode  != null)  {
						PrpDcompanyFindByPrimaryKeyCommand command = new PrpDcompanyFindByPrimaryKeyCommand(comCode);
						PrpDcompanyDto pdto = (PrpDcompanyDto) command.execute();
						// A company whose upper code equals its own code is the top of the chain,
						// so the search ends there with 0.
						if (pdto.getUpperComCode().equals(comCode)) {
							return commissionrate;
						} else {
							// Each call climbs one level and keeps all other criteria the same.
							// This level's pool stays open until the deeper call returns.
							return queryRate(pdto.getUpperComCode(), riskCode,BusinessNature,CarKindCode,UseNatureCode,SeatCount,TonCount,ExhaustScale);
						}
					}
				}
			} catch (Exception e) {
				throw e;
			} finally {
				dbpool.close();
			}
		return commissionrate;
    } 

    //转义 SQL 字符串常量中的单引号
    private static String escapeSql(String value) {
        // Doubles single quotes so the value stays inside its quoted SQL literal; for example, O'K
        // becomes O''K. Null is returned as null.
        return value == null ? null : value.replace("'", "''");
    }
}
