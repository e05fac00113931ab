package com.sylarix.reserve.noduty.blsvr;
import com.sylarix.reserve.common.dbsvr.DBPrpLossReserveConfig;
import com.sylarix.reserve.common.dto.custom.PrpLRConditionDto;
import com.sylarix.reserve.common.dto.domain.PrpLossReserveConfigDto;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds the SQL for the no-duty reinsurance draw on endorsements and hands it to the common
 * no-duty helper, covering the construction, special and air endorsement variants.
 */
public class BLNoDutyReinsDrawDetail {

  /**
   * 将值作为SQL字符串常量内容时，对其中的单引号进行转义
   * @param value String
   * @return String
   */
  private static String escapeSql(String value) {
    if (value == null) {
      return null;
    }
    // Doubling each single quote keeps a value inside its SQL string literal, so O'Brien becomes
    // O''Brien. A null value is returned as null.
    return value.replaceAll("'", "''");
  }

	/**
   * 建筑工程保证保险短期未到期保费
   * @param prpLRConditionDto PrpLRConditionDto
   * @param arrComCode String[] 根据ComCode查询出来的归并到上层的机构序列
   */
  public void drawConstructFEndorse(PrpLRConditionDto prpLRConditionDto,
                                    String[] arrComCode) throws Exception {
    DBManager dbManager = new DBManager();
    int i = 0;
    String strCondition = null; //查询某一个险别时需要的条件语句
    String strSQL = null; //构造SQL语句
    String paraComCode = escapeSql(prpLRConditionDto.getComCode()); //前台传递的ComCode参数
    String paraClassCode = escapeSql(prpLRConditionDto.getClassCode()); //前台传递的ClassCode参数
    String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode()); //前台传递的RiskCode参数
    String strDrawDate = escapeSql(prpLRConditionDto.getDrawDate());
    BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();

    try{
      //构造查询条件
      strCondition = " AND 1=1 ";
      // ComCode, ClassCode and RiskCode must be non-null, because equals is called on them
      // directly. An empty string means that filter is skipped.
      if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
        //当前台传递的ComCode参数不为空（空或者为00000000时不加条件，查询所有机构的保单）时，需要构造以下的查询条件
        strCondition = " AND b.ComCode IN ('" + paraComCode + "'";

        // The caller's own code is always listed first, followed by every merged code from
        // arrComCode. Each merged code is escaped, and arrComCode must be non-null whenever this
        // branch runs.
        for (int k = 0; k < arrComCode.length; k++) {
          strCondition += ",'" + escapeSql(arrComCode[k]) + "'";
        }
        strCondition += ") ";
      }
      if (!paraClassCode.equals("")) {
        //当前台传递的ClassCode参数不为空时，需要构造以下的查询条件
        strCondition += " AND b.ClassCode='" + paraClassCode + "'";
      }
      if (!paraRiskCode.equals("")) {
        //当前台传递的paraRiskCode参数不为空时，需要构造以下的查询条件
        strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
      }
      // The class code 05 is always excluded from this draw, whatever ClassCode the caller passed.
      strCondition += " AND b.ClassCode!='05'";

      // The connection is opened only after the condition text is built, so a null parameter fails
      // before any database work. The finally block closes the connection on every path.
      dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
      DBPrpLossReserveConfig dbPrpLossReserveConfig = new
          DBPrpLossReserveConfig(dbManager);
      ArrayList arrRiskCode = new ArrayList(dbPrpLossReserveConfig.
                                            findByConditions(
                                                " ItemFlag='4' AND ValidStatus='1'"));
      PrpLossReserveConfigDto prpLossReserveConfigDto = null;
      // With no matching config rows, the method returns before any SQL is built, so nothing is
      // drawn. The finally block still closes the connection.
      if (arrRiskCode.size() <= 0) {
        return;
      }
      strCondition += " And b.RiskCode IN(";

      // The last element is appended after the loop with a closing parenthesis instead of a comma,
      // so the IN list never ends with a stray comma.
      for (i = 0; i < arrRiskCode.size() - 1; i++) {
        //此处需要将个别险别的条件添加进查询语句。闭区间，所以循环不要走到最后一个的后面
        prpLossReserveConfigDto = new PrpLossReserveConfigDto();
        prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode.get(i);
        strCondition += "'" + prpLossReserveConfigDto.getRiskCode() + "',";
      }
      // The element at the last index is read directly, which relies on the size check above
      // having guaranteed at least one row.
      prpLossReserveConfigDto = new PrpLossReserveConfigDto();
      prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode.get(
          arrRiskCode.size() - 1);
      //此处需要将final险别的条件添加进查询语句。
      strCondition += "'" + prpLossReserveConfigDto.getRiskCode() + "') ";
      // PolicyDay and DutyDay both count the first day, so an EndorDate of 2024-01-01 and an
      // EndDate of 2024-12-31 give a PolicyDay of 366. The premium is PremiumChg scaled by
      // ShareRate percent, and a null ShareRate gives a premium of 0.
      strSQL =
          "select b.ComCode as ComCode,b.ClassCode as ClassCode"
          + ",b.riskcode as RiskCode"
          + ",b.currency as Currency"
          + ",'' as KindCode"
          + ",'' as UseNatureCode"
          + ",b.RePolicyNo as PolicyNo"
          + ",'' as Handler1Code"
          + ",'' as BusinessNature"
          + ",b.ReendorNo as EndorseNo "
          + ",b.EndorDate as StartDate"
          + ",'' as StartHour"
          + ",b.enddate as EndDate"
          + ",'' as EndHour"
          + ",(b.EndDate-b.EndorDate)+1 as PolicyDay"
          + ",(to_date('" + strDrawDate +
          "','YYYY-MM-DD')-b.EndorDate+1) as DutyDay"
          + ",(to_date('" + strDrawDate +
          "','YYYY-MM-DD')-b.StartDate)+1 as PolicyDutyDay"
          + " ,(b.PremiumChg * (decode(b.ShareRate,null,0,b.ShareRate)/100)) as Premium"
          + " from  FpoReendor b,FpoRecoins c,(select recertifyno reendorno,sum(payvalue) premiumchg from fsobranchd where"
          + " paytype='E'"
          + " group by recertifyno) e"
          + ",PrpPhead f"
          + " where   b.ReendorNo=c.ReendorNo(+)"
          + " AND b.ReEndorNo=e.ReEndorNo "
          + " AND b.EndorNo=f.EndorseNo"
          + " and (f.UnderWriteEndDate <= '" +
					strDrawDate + "' " +
					"AND f.UnderWriteEndDate >= f.ValidDate "+
					"OR f.ValidDate <= '" +
					strDrawDate + "' " +
					"AND f.ValidDate >= f.UnderWriteEndDate) "
          + " And b.EndDate>'" + strDrawDate+"'"
          + " AND '" + strDrawDate+"'<b.EndDate"
          + " AND b.UnderWriteFlag in ('1','3') "
          + " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "
          + " AND e.PremiumChg!=0"
          + " And (b.EndorType not like '%21%' AND b.EndorType not like '%19%' AND b.EndorType not like '%62%' AND b.EndorType not like '%37%')"
          + " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
          + " And PrpPhead.UnderWriteFlag in('1','3')"
          + " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"
          + " and (f.UnderWriteEndDate <= '" +
			strDrawDate + "' " +
			"AND PrpPhead.UnderWriteEndDate >= PrpPhead.ValidDate " +
			"OR PrpPhead.ValidDate <= '" +
			strDrawDate + "' " +
			"AND PrpPhead.ValidDate >= PrpPhead.UnderWriteEndDate) "
          +")"
          + strCondition + " Order by b.PolicyNo ";
      //调用BLNoDutyCommon中的drawConstructNoDutyDetail方法，需要传入PrpLRConditionDto对象和构造的strSQL语句，此时不需要区分险别，险类直接传"04"。
      blNoDutyCommon.drawConstructNoDutyDetail(prpLRConditionDto,
														 strSQL, "0", "04");

    }catch (Exception e) {
      // The exception is rethrown unchanged, so the only effect of this block is that the finally
      // clause still runs.
      throw e;
    }finally{
      dbManager.close();
    }
  }

  /**
   * 批改未到期保费。特殊险类
   * @param prpLRConditionDto PrpLRConditionDto
   * @param arrComCode String[] 根据ComCode查询出来的归并到上层的机构序列
   */
  public void drawSpecialFEndorse(PrpLRConditionDto
                                          prpLRConditionDto,
                                          String[] arrComCode) throws Exception {

    DBManager dbManager = new DBManager();
    int i = 0;
    String strCondition = null; //查询某一个险别时需要的条件语句
    String strSQL = null; //构造SQL语句
    String paraComCode = escapeSql(prpLRConditionDto.getComCode()); //前台传递的ComCode参数
    String paraClassCode = escapeSql(prpLRConditionDto.getClassCode()); //前台传递的ClassCode参数
    String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode()); //前台传递的RiskCode参数
    String strDrawDate = escapeSql(prpLRConditionDto.getDrawDate());
    HashMap hashConfig = null;
    BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();

    try{
      //构造查询条件
      strCondition = " AND 1=1 ";
      // ComCode, ClassCode and RiskCode must be non-null, because equals is called on them
      // directly. An empty string means that filter is skipped.
      if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
        //当前台传递的ComCode参数不为空（空或者为00000000时不加条件，查询所有机构的保单）时，需要构造以下的查询条件
        strCondition = " AND b.ComCode IN ('" + paraComCode + "'";

        for (int k = 0; k < arrComCode.length; k++) {
          strCondition += ",'" + escapeSql(arrComCode[k]) + "'";
        }
        strCondition += ") ";
      }
      if (!paraClassCode.equals("")) {
        //当前台传递的ClassCode参数不为空时，需要构造以下的查询条件
        strCondition += " AND b.ClassCode='" + paraClassCode + "'";
      }
      if (!paraRiskCode.equals("")) {
        //当前台传递的paraRiskCode参数不为空时，需要构造以下的查询条件
        strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
      }
      dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
      DBPrpLossReserveConfig dbPrpLossReserveConfig = new
          DBPrpLossReserveConfig(dbManager);
          ArrayList arrRiskCode = new ArrayList(dbPrpLossReserveConfig.
                                                findByConditions(
                                                    " (ItemFlag='0' AND ValidStatus='1')"));
          PrpLossReserveConfigDto prpLossReserveConfigDto = null;
          // With no matching config rows, the method returns before any SQL is built, so nothing
          // is drawn. The finally block still closes the connection.
          if(arrRiskCode.size()<=0){
            return;
          }
            // The map pairs each RiskCode with its ItemValue and goes to drawSpecialNoDutyDetail
            // alongside the SQL. When a RiskCode repeats, the later row's value wins.
            hashConfig = new HashMap(arrRiskCode.size());

      strCondition += " And b.RiskCode IN(";
      // The last element is appended after the loop with a closing parenthesis instead of a comma,
      // so the IN list never ends with a stray comma.
      for (i = 0; i < arrRiskCode.size() - 1; i++) {
        //此处需要将个别险别的条件添加进查询语句。闭区间，所以循环不要走到最后一个的后面
        prpLossReserveConfigDto = new PrpLossReserveConfigDto();
        prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode.get(i);
        strCondition += "'" + prpLossReserveConfigDto.getRiskCode() + "',";
        hashConfig.put(prpLossReserveConfigDto.getRiskCode(),prpLossReserveConfigDto.getItemValue());
      }
      // The element at the last index is read directly, which relies on the size check above
      // having guaranteed at least one row.
      prpLossReserveConfigDto = new PrpLossReserveConfigDto();
      prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode.get(
          arrRiskCode.size() - 1);
      //此处需要将final险别的条件添加进查询语句。
      strCondition += "'" + prpLossReserveConfigDto.getRiskCode() + "') ";
      // The last config row is added to the map here because the loop above stops one short of the
      // end.
      hashConfig.put(prpLossReserveConfigDto.getRiskCode(),prpLossReserveConfigDto.getItemValue());

      // PolicyDay comes from the configured ItemValue of the joined PrpLossReserveConfig row.
      // NoDutyDay counts the days left from the draw date to EndorDate+ItemValue-1. For example,
      // EndorDate 2024-01-01, ItemValue 90 and draw date 2024-02-01 give an end of 2024-03-30 and
      // a NoDutyDay of 58.
      strSQL =
          "select b.ComCode as ComCode,b.ClassCode as ClassCode"
          + ",b.riskcode as RiskCode"
          + ",b.currency as Currency"
          + ",'' as KindCode"
          + ",'' as UseNatureCode"
          + ",b.RePolicyNo as PolicyNo"
          + ",'' as Handler1Code"
          + ",'' as BusinessNature"
          + ",b.ReendorNo as EndorseNo "
          + ",b.EndorDate as StartDate"
          + ",'' as StartHour"
          + ",b.enddate as EndDate"
          + ",'' as EndHour"
          + ",e.ItemValue as PolicyDay"
          + ",(b.EndorDate+e.ItemValue-1-to_date('" + strDrawDate +
          "','YYYY-MM-DD')) as NoDutyDay"
          + " ,(b.PremiumChg * (decode(b.ShareRate,null,0,b.ShareRate)/100)) as Premium"
          + " from  FpoReendor b,FpoRecoins c,(select recertifyno reendorno,sum(payvalue) premiumchg from fsobranchd where"
          + " paytype='E'"
          + " group by recertifyno) d"
          + ",PrpLossReserveConfig e,PrpPhead f"
          + " where b.ReendorNo=c.ReendorNo(+) "
          + " AND b.ReEndorNo=d.ReEndorNo "
          + " AND b.RiskCode=e.RiskCode AND e.ItemFlag='0' AND e.ValidStatus='1'"
          + " AND b.EndorNo=f.EndorseNo"
          + " and (f.UnderWriteEndDate <= '" +
					strDrawDate + "' " +
					"AND f.UnderWriteEndDate >= f.ValidDate "+
					"OR f.ValidDate <= '" +
					strDrawDate + "' " +
					"AND f.ValidDate >= f.UnderWriteEndDate) "
          + " And b.EndorDate+e.ItemValue-1>'" +
					strDrawDate + "'"
          + " AND b.UnderWriteFlag in ('1','3') "
          + " and (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "
          + " AND d.PremiumChg!=0"
			    + " And (b.EndorType not like '%21%' AND b.EndorType not like '%19%' AND b.EndorType not like '%62%' AND b.EndorType not like '%37%')"
          + " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
          + " And PrpPhead.UnderWriteFlag in('1','3')"
          + " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"
          + " and (f.UnderWriteEndDate <= '" +
			strDrawDate + "' " +
			"AND PrpPhead.UnderWriteEndDate >= PrpPhead.ValidDate " +
			"OR PrpPhead.ValidDate <= '" +
			strDrawDate + "' " +
			"AND PrpPhead.ValidDate >= PrpPhead.UnderWriteEndDate) "
          + ")"
          + strCondition + " Order by b.PolicyNo ";
     //调用BLNoDutyCommon中的drawSpecialNoDutyDetail方法，需要传入PrpLRConditionDto对象、构造的strSQL语句和险别配置，此时不需要区分险别，险类直接传04。

     blNoDutyCommon.drawSpecialNoDutyDetail(prpLRConditionDto,
															 strSQL, "0", "04",hashConfig);

    }catch (Exception e) {
      throw e;
    }finally{
      dbManager.close();
    }
  }

  /**
   * 航空短期未到期保费。
   * @param prpLRConditionDto PrpLRConditionDto
   * @param arrComCode String[] 根据ComCode查询出来的归并到上层的机构序列
   */
  public void drawAirFEndorse(PrpLRConditionDto prpLRConditionDto,
                              String[] arrComCode) throws Exception {
    DBManager dbManager = new DBManager();
    int i = 0;
    String strCondition = null; //查询某一个险别时需要的条件语句
    String strSQL = null; //构造SQL语句
    String paraComCode = escapeSql(prpLRConditionDto.getComCode()); //前台传递的ComCode参数
    String paraClassCode = escapeSql(prpLRConditionDto.getClassCode()); //前台传递的ClassCode参数
    String paraRiskCode = escapeSql(prpLRConditionDto.getRiskCode()); //前台传递的RiskCode参数
    // The window starts one year before the draw date by lowering the four-digit year and keeping
    // the rest of the text, so 2024-06-30 becomes 2023-06-30. DrawDate must be non-null and begin
    // with a four-digit year, or parseInt or substring throws.
    String strStartDate = escapeSql(String.valueOf(Integer.parseInt(prpLRConditionDto.getDrawDate().
        substring(0, 4)) - 1) + prpLRConditionDto.getDrawDate().substring(4));
    String strDrawDate = escapeSql(prpLRConditionDto.getDrawDate());
    BLNoDutyCommon blNoDutyCommon = new BLNoDutyCommon();

    try{
      //构造查询条件
      strCondition = " AND 1=1 ";
      // ComCode, ClassCode and RiskCode must be non-null, because equals is called on them
      // directly. An empty string means that filter is skipped.
      if (!paraComCode.equals("") && !paraComCode.equals("00000000")) {
        //当前台传递的ComCode参数不为空（空或者为00000000时不加条件，查询所有机构的保单）时，需要构造以下的查询条件
        strCondition = " AND b.ComCode IN ('" + paraComCode + "'";

        for (int k = 0; k < arrComCode.length; k++) {
          strCondition += ",'" + escapeSql(arrComCode[k]) + "'";
        }
        strCondition += ") ";
      }
      if (!paraClassCode.equals("")) {
        //当前台传递的ClassCode参数不为空时，需要构造以下的查询条件
        strCondition += " AND b.ClassCode='" + paraClassCode + "'";
      }
      if (!paraRiskCode.equals("")) {
        //当前台传递的paraRiskCode参数不为空时，需要构造以下的查询条件
        strCondition += " AND b.RiskCode='" + paraRiskCode + "'";
      }
      // This variant always restricts the query to risk code 2708, in addition to any RiskCode the
      // caller passed.
      strCondition +=" And b.RiskCode='"+"2708"+"'";
      dbManager.open(SysConfig.getProperty("DDCCDATASOURCE"));
      DBPrpLossReserveConfig dbPrpLossReserveConfig = new
          DBPrpLossReserveConfig(dbManager);
      ArrayList arrRiskCode = new ArrayList(dbPrpLossReserveConfig.
                                            findByConditions(
                                                " (ItemFlag='0' OR ItemFlag='1' OR ItemFlag='4') AND ValidStatus='1'"));
      PrpLossReserveConfigDto prpLossReserveConfigDto = null;

      // When no config rows match, the NOT IN clause is left out and the query still runs. This
      // differs from the other two variants, which return early.
      if(arrRiskCode.size()>0){
              strCondition += " And b.RiskCode NOT IN(";

              for (i = 0; i < arrRiskCode.size() - 1; i++) {
                //此处需要将个别险别的条件添加进查询语句。闭区间，所以循环不要走到最后一个的后面
                prpLossReserveConfigDto = new PrpLossReserveConfigDto();
                prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode.
                    get(i);
                strCondition += "'" + prpLossReserveConfigDto.getRiskCode() + "',";
              }
              prpLossReserveConfigDto = new PrpLossReserveConfigDto();
              prpLossReserveConfigDto = (PrpLossReserveConfigDto) arrRiskCode.get(
                  arrRiskCode.size() - 1);
              //此处需要将final险别的条件添加进查询语句。
              strCondition += "'" + prpLossReserveConfigDto.getRiskCode() + "') ";
      }

      // Unlike the construction variant, PolicyDay and NoDutyDay have no +1 here. For example,
      // EndorDate 2024-01-01 and EndDate 2024-12-31 give PolicyDay 365, and a draw date of
      // 2024-06-30 gives NoDutyDay 184.
      strSQL =
          "select b.ComCode as ComCode,b.ClassCode as ClassCode"
          + ",b.riskcode as RiskCode"
          + ",b.currency as Currency"
          + ",'' as KindCode"
          + ",'' as UseNatureCode"
          + ",b.RePolicyNo as PolicyNo"
          + ",'' as Handler1Code"
          + ",'' as BusinessNature"
          + ",b.ReendorNo as EndorseNo "
          + ",b.EndorDate as StartDate"
          + ",'' as StartHour"
          + ",b.enddate as EndDate"
          + ",'' as EndHour"
          + ",(b.EndDate-b.EndorDate) as PolicyDay"
          + ",(b.EndDate-to_date('" + strDrawDate +
          "','YYYY-MM-DD')) as NoDutyDay"
          + " ,(b.PremiumChg *(decode(b.ShareRate,null,0,b.ShareRate)/100)) as Premium"
          + " from FpoReendor b,FpoRecoins c,(select recertifyno reendorno,sum(payvalue) premiumchg from fsobranchd where"
          + " paytype='E'"
          + " group by recertifyno) d"
          + ",PrpPhead f"
          + " where  b.ReendorNo=c.ReendorNo(+) "
          + " AND b.ReEndorNo=d.ReEndorNo "
          + " AND b.EndorNo=f.EndorseNo"
          + " and (f.UnderWriteEndDate between '" + strStartDate +
					"' AND '"+strDrawDate+"' AND f.UnderWriteEndDate >= f.ValidDate "+
					"OR f.ValidDate between '" + strStartDate +
					"' AND '"+strDrawDate+"' AND f.ValidDate >= f.UnderWriteEndDate) "
          + " AND b.UnderWriteFlag in ('1','3') "
          + " AND (c.coinstype = '1' or c.coinstype = '2' or c.coinstype is null) "
          + " AND d.PremiumChg!=0"
	        + " And (b.EndorType not like '%21%' AND b.EndorType not like '%19%' AND b.EndorType not like '%62%' AND b.EndorType not like '%37%')"
          + " And Not Exists (Select 1 from PrpPhead where PrpPhead.PolicyNo=b.PolicyNo"
          + " And PrpPhead.UnderWriteFlag in('1','3')"
          + " And (PrpPhead.EndorType like '%21%' OR PrpPhead.EndorType like '%19%' OR PrpPhead.EndorType like '%62%' OR PrpPhead.EndorType like '%37%')"
          + " and (f.UnderWriteEndDate <= '" +
			strDrawDate + "' " +
			"AND PrpPhead.UnderWriteEndDate >= PrpPhead.ValidDate " +
			"OR PrpPhead.ValidDate <= '" +
			strDrawDate + "' " +
			"AND PrpPhead.ValidDate >= PrpPhead.UnderWriteEndDate) "
          + ")"
          + strCondition + " Order by b.PolicyNo ";
     //调用BLNoDutyCommon中的drawAirNoDutyDetail方法，需要传入PrpLRConditionDto对象和构造的strSQL语句，此时不需要区分险别，险类直接传04。

     blNoDutyCommon.drawAirNoDutyDetail(prpLRConditionDto,
															 strSQL, "0" ,"04");

    }catch (Exception e) {
      throw e;
    }finally{
      dbManager.close();
    }
  }

}
