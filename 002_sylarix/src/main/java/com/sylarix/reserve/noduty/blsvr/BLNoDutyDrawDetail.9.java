package com.sylarix.reserve.noduty.blsvr;

import com.sylarix.prpall.blsvr.tj.BLStatCreate;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.noduty.dbsvr.DBPrpNoDutyDrawDetail;
import com.sylarix.reserve.noduty.dto.domain.PrpNoDutyDrawDetailDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

public class BLNoDutyDrawDetail {

    public void cancelNoDutySum(PrpLRConditionDto prpLRConditionDto) throws SQLException,Exception
    {
        String strSQL="";
        String strCondition = " where 1=1 ";
        String paraComCode = prpLRConditionDto.getComCode();
        String paraClassCode = prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        String paraDrawDate = prpLRConditionDto.getDrawDate();
        prpLRConditionDto.getDrawType();
        String paraDrawWay = prpLRConditionDto.getDrawWay();
        prpLRConditionDto.getFlag();
        DbPool dbpool = new DbPool();
        PubTools pubTools = new PubTools();
        try
        {
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            strSQL = "DELETE FROM PrpNoDutyDrawSum ";
            if (!paraComCode.equals("")) {
                BLStatCreate blStatCreate = new BLStatCreate();
                String[] arrComCodeTemp = blStatCreate.getLowerComCode(paraComCode);
                strCondition += " AND ComCode IN ('" + escapeSql(paraComCode) + "'";
                for (int j=0;j < arrComCodeTemp.length;j++)
                {
                    strCondition += ",'" + escapeSql(arrComCodeTemp[j]) + "'";
                }
                strCondition += ") ";
            }
            if (!paraClassCode.equals(""))
            {
                strCondition += " AND ClassCode='" + escapeSql(paraClassCode) + "'";
            }
            if (!paraRiskCode.equals(""))
            {
                strCondition += " AND RiskCode='" + escapeSql(paraRiskCode) + "'";
            }
            if (!paraDrawDate.equals(""))
            {
                strCondition += " And DrawMonth='" + escapeSql(pubTools.getPreYearMonth(paraDrawDate, "1", 0)) + "'";
            }
            if (!paraDrawWay.equals(""))
            {
                strCondition += " And DrawWay='"+escapeSql(paraDrawWay)+"'";
            }
            strSQL += strCondition;
            System.out.println("delete---" + strSQL);
            dbpool.delete(strSQL);
        }
        catch (SQLException e)
        {
            e.printStackTrace();
            throw e;
        }
        finally
        {
            dbpool.close();
        }
    }

    public int getNoDutyCount(PrpLRConditionDto prpLRConditionDto) throws SQLException, Exception {
        int intReturn = 0;
        String strCondition = " 1=1 ";
        String paraComCode = prpLRConditionDto.getComCode();
        prpLRConditionDto.getClassCode();
        String paraRiskCode = prpLRConditionDto.getRiskCode();
        String paraDrawDate = prpLRConditionDto.getDrawDate();
        String paraDrawType = prpLRConditionDto.getDrawType();
        prpLRConditionDto.getDrawWay();
        DBManager dbManager = new DBManager();
        new ArrayList();
        try {
            strCondition += " AND DrawDate='" + escapeSql(paraDrawDate) + "'";
            //首先提数方式进行判断
            if (!paraDrawType.equals("0")) {
                if (paraDrawType.equals("1")) {
                    strCondition += " AND CertiType in ('00','09')";
                } else if (paraDrawType.equals("2")) {
                    strCondition += " AND CertiType in ('01','10')";
                } else if (paraDrawType.equals("3")) {
                    strCondition += " AND CertiType in ('02','11')";
                } else if (paraDrawType.equals("4")) {
                    strCondition += " AND CertiType in ('03','06')";
                } else if (paraDrawType.equals("5")) {
                    strCondition += " AND CertiType in ('04','08')";
                } else if (paraDrawType.equals("6")) {
                    strCondition += " AND CertiType in ('05','09')";
                }
            }
            if (!paraComCode.equals("")) {
                BLStatCreate blStatCreate = new BLStatCreate();
                String[] arrComCode = blStatCreate.getLowerComCode(paraComCode);
                strCondition += " AND ComCode IN ('" + escapeSql(paraComCode) + "'";
                for (int j = 0; j < arrComCode.length; j++) {
                    strCondition += ",'" + escapeSql(arrComCode[j]) + "'";
                }
                strCondition += ") ";

            }
            if (!paraRiskCode.equals("")) {
                strCondition += " And RiskCode='" + escapeSql(paraRiskCode) + "'";
            }
            dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
            DBPrpNoDutyDrawDetail dbPrpNoDutyDrawDetail = new DBPrpNoDutyDrawDetail(dbManager);
            intReturn = dbPrpNoDutyDrawDetail.getCount(strCondition);
        } catch (SQLException e) {
            intReturn = 0;
            throw e;
        } catch (Exception e) {
            intReturn = 0;
            throw e;
        } finally {
            dbManager.close();
        }

        return intReturn;
    }

    //明细查询；根据计算追溯、非计算追溯的不同分组取得相应的返回条目（明细）
    public Collection findNoduty(String strComCode,String strClassClassCode,
                                                   String strClassCode,String strRiskCode,
                                                   String strCurrency,String strDrawWay,
                                                   String strDrawMonth,String strGroupFlag,
                                                   String strQueryType,String strStatisType,
                                                   String strFlag,String strPower) throws SQLException, Exception {
        int i=0;
        int intComCode=0;
    String strCondition=" 1=1 ";

        String strSelect="";
        String strGroup="";
        String[] arrComCode=null;
        DbPool dbpool = new DbPool();
        ResultSet rs = null;
        PrpNoDutyDrawDetailDto prpNoDutyDrawDetailDto = null;
        Collection collection=new ArrayList();
        Collection collectionTemp=null;
        BLPrpDcompany blPrpDcompany=new BLPrpDcompany();
        try
        {
            //若提取计算公式则直接查询指定机构
            if(strQueryType.equals("0") || strStatisType.equals("R"))
            {
                arrComCode=new String[1];
                arrComCode[0]=strComCode;
                intComCode=arrComCode.length;
            }
            //非提取计算，则查询所属机构及下属机构，0号机构除外
            else
            {
                arrComCode=blPrpDcompany.getChildComCode(strComCode);
                intComCode=arrComCode.length+1;
            }

            for(i=0;i<intComCode;i++)
            {
                strCondition=" 1=1 ";
                collectionTemp= new ArrayList();
                if(i<arrComCode.length)
                {
                    if(!arrComCode[i].equals("") && !arrComCode[i].equals("00000000"))
                    {
                        BLStatCreate blStatCreate = new BLStatCreate();
                        String[] arrComCodeTemp = blStatCreate.getLowerComCode(arrComCode[i]);
                        strCondition = " 1=1 AND ComCode IN ('" + escapeSql(arrComCode[i]) + "'";
                        for (int j = 0; j < arrComCodeTemp.length; j++) {
                            strCondition += ",'" + escapeSql(arrComCodeTemp[j]) + "'";
                        }
                        strCondition += ") ";
                    }
                }
                else if(i==arrComCode.length)
                {
                    //本机构
                    strCondition+=" AND ComCode='"+escapeSql(strComCode)+"'";
                }
                //险类
                if(strClassClassCode!=null && !strClassClassCode.equals("0") && !strClassClassCode.equals("") )
                {
                    strCondition+=" AND RiskCatagory='"+escapeSql(strClassClassCode)+"'";
                }
                //险种大类
                if(strClassCode!=null  && !strClassCode.equals(""))
                {
                    strCondition+=" And ClassCode='"+escapeSql(strClassCode)+"'";
                }
                //险种
                if(!strRiskCode.equals(""))
                {
                    strCondition+=" And RiskCode='"+escapeSql(strRiskCode)+"'";
                }
                //归属期期间
                if(!strDrawMonth.equals(""))
                {
                    strCondition+=" And DrawMonth='"+escapeSql(strDrawMonth)+"'";
                }
                //提数方式
                if(!strDrawWay.equals(""))
                {
                    strCondition+=" And DrawWay='"+escapeSql(strDrawWay)+"'";
                }
                //币种
                if(strCurrency!=null && !strCurrency.equals(""))
                {
                    strCondition+=" And CurrencySource='"+escapeSql(strCurrency)+"'";
                }
                //类别
                if(strFlag!=null && !strFlag.equals(""))
                {
                    strCondition+=" AND substr(Flag,1,1)='"+escapeSql(strFlag)+"'";
                }
                //工号机构权限
                strCondition+=strPower;

                //明细查询；非计算公式的则分组显示（按险种大类/险类/险种或子险份分组）
                if(strQueryType.equals("0"))
                {
                    //计算追溯：指定险种时按险种分组，否则按险类分组
                    if(!strClassClassCode.equals("0") && !strRiskCode.equals(""))
                    {
                        strSelect=" RiskCode as RiskCode";
                        strGroup=" RiskCode";
                    }
                    else if(strClassClassCode.equals("0") && !strRiskCode.equals(""))
                    {
                        strSelect=" RiskCode as RiskCode";
                        strGroup=" RiskCode";
                    }
                    else
                    {
                              strSelect=" RiskCatagory as RiskCatagory";
                                  strGroup=" RiskCatagory";
                    }
                }
                else
                {
                    if(strGroupFlag.equals("RiskCatagory"))
                    {
                        strSelect=" RiskCatagory as RiskCatagory";
                        strGroup=" RiskCatagory";
                    }
                    if(strGroupFlag.equals("ClassCode"))
                    {
                        strSelect
                                =" ClassCode as ClassCode";
                        strGroup=" ClassCode";
                    }
                    if(strGroupFlag.equals("RiskCode"))
                    {
                        strSelect
                                =" RiskCode as RiskCode";
                        strGroup=" RiskCode";
                    }
                    if(strGroupFlag.equals("KindCode"))
                    {
                        strSelect
                                =" RiskCode as RiskCode,KindCode as KindCode";
                        strGroup=" RiskCode,KindCode";
                    }
                }
                String strSQL="Select CurrencySource as Currency,"+strSelect
                                        +",sum(decode(CertiType,00,DrawPremium,01,DrawPremium,02,DrawPremium,0)) as DrawPremium"
                                        +",sum(decode(CertiType,03,DrawPremium,04,DrawPremium,05,DrawPremium,0)) as DrawFPremium"
                                        +",sum(decode(CertiType,00,DrawPremium,01,DrawPremium,02,DrawPremium,0)-decode(CertiType,03,DrawPremium,04,DrawPremium,05,DrawPremium,0)) as DrawReinsPremium"
                                        +",sum(decode(CertiType,00,BackPremium,01,BackPremium,02,BackPremium,0)) as BackPremium"
                                        +",sum(decode(CertiType,03,BackPremium,04,BackPremium,05,BackPremium,0)) as BackFPremium"
                                        +",sum(decode(CertiType,00,BackPremium,01,BackPremium,02,BackPremium,0)-decode(CertiType,03,BackPremium,04,BackPremium,05,BackPremium,0)) as BackReinsPremium"
                                        +" from PrpNoDutyDrawDetail where "+strCondition
                                        +" AND CertiType IN('00','01','02','03','04','05')"
                                        +" Group by CurrencySource,"+strGroup;
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                rs = dbpool.query(strSQL);
                while (rs.next())
                {
                    prpNoDutyDrawDetailDto = new PrpNoDutyDrawDetailDto();
                    if(i<arrComCode.length)
                    {
                        prpNoDutyDrawDetailDto.setComCode(arrComCode[i]);
                    }
                    else
                    {
                        prpNoDutyDrawDetailDto.setComCode(strComCode);
                    }
                    if(strQueryType.equals("0"))
                    {
                        if(!strClassClassCode.equals("0") && !strRiskCode.equals(""))
                        {
                            prpNoDutyDrawDetailDto.setRiskCode(rs.getString("RiskCode"));
                        }
                        else if(strClassClassCode.equals("0") && !strRiskCode.equals(""))
                        {
                            prpNoDutyDrawDetailDto.setRiskCode(rs.getString("RiskCode"));
                        }
                        else
                        {
                            prpNoDutyDrawDetailDto.setRiskCatagory(rs.getString("RiskCatagory"));
                        }
                    }
                    else
                    {
                        if(strGroupFlag.equals("RiskCatagory"))
                        {
                            prpNoDutyDrawDetailDto.setRiskCatagory(rs.getString("RiskCatagory"));
                        }
                        if(strGroupFlag.equals("ClassCode"))
                        {
                            prpNoDutyDrawDetailDto.setClassCode(rs.getString("ClassCode"));
                        }
                        if(strGroupFlag.equals("RiskCode"))
                        {
                            prpNoDutyDrawDetailDto.setRiskCode(rs.getString("RiskCode"));
                        }
                        if(strGroupFlag.equals("KindCode"))
                        {
                            prpNoDutyDrawDetailDto.setRiskCode(rs.getString("RiskCode"));
                            prpNoDutyDrawDetailDto.setKindCode(rs.getString("KindCode"));
                        }
                    }
                    prpNoDutyDrawDetailDto.setCurrencySource(rs.getString("Currency"));
                    prpNoDutyDrawDetailDto.setDrawPremium(rs.getDouble("DrawPremium"));
                    prpNoDutyDrawDetailDto.setDrawFPremium(rs.getDouble("DrawFPremium"));
                    prpNoDutyDrawDetailDto.setDrawReinsPremium(rs.getDouble("DrawReinsPremium"));
                    prpNoDutyDrawDetailDto.setBackPremium(rs.getDouble("BackPremium"));
                    prpNoDutyDrawDetailDto.setBackFPremium(rs.getDouble("BackFPremium"));
                    prpNoDutyDrawDetailDto.setBackReinsPremium(rs.getDouble("BackReinsPremium"));
                    collectionTemp.add(prpNoDutyDrawDetailDto);
                }
                dbpool.close();
                if((i==(arrComCode.length-1)) && collection.size()==0 && strQueryType.equals("1"))
                {
                    throw new UserException(-98,-1167, "", "此机构下级部门没有满足条件的记录或该险种没有明细数据!");
                }
               collection.addAll(collectionTemp) ; 
            }
            rs.close();
            return collection;
        }
        catch (SQLException e) {throw e;}
        catch (Exception e) {throw e;}
        finally {dbpool.close();}
    }

    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

}
