/*
 * Decides how insurance policies are routed to platforms: whether a policy goes to the compulsory
 * or the commercial platform, which platform area its branch belongs to, and which URL, user and
 * password apply there. Nearly every answer starts by mapping a branch code to a platform area
 * through getSinoPlatArea, which keys on the code's first two characters and returns "-1" when
 * nothing matches. That area string then keys the other lookup maps. All state lives in static
 * maps that init creates once, and many lookups reach init through getPlatArea before they touch a
 * map. A few checks, such as isSH and isFuJian, only test fixed code prefixes and need no
 * configuration.
 */
package com.sylarix.ciplatform.utility;

import com.sylarix.ciplatform.prpall.blsvr.misc.BLPrpDdemandEntry;
import com.sylarix.ciplatform.prpall.schema.custom.PrpParaListSchema;
import com.sylarix.prpall.pubfun.ComCodeTools;
import com.sylarix.utility.SysConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * All fields and methods are static, so every instance and every caller shares one set of maps; an
 * instance adds nothing beyond triggering init.
 */
public class UtiPlatConfig
{
    //运行初始化标志
    private static boolean inited = false;
    //获取参与平台的分公司，区分行政区域
    private static HashMap sylarixPlatAreaMap;
    //易保机构对应的平台地区
    private static HashMap eBaoPlatAreaMap;
    //不参与平台的车辆种类
    private static HashMap noPlatCarKindMap;
    //不参与平台的 地区_车辆种类
    private static HashMap noPlatKeyMap;
    //参与商业险平台的 地区_险种
    private static HashMap busiPlatMap;
    //不参与平台的分公司
    private static HashMap noPlatAreaMap;
    //预备平台地区
    private static HashMap prepSinoPlatAreaMap;
    //需要做虚拟确认(XNQR)的地区
    private static HashMap virtualAreaMap;
    //使用平台140版本的地区
    private static HashMap sylarixPlat140AreaMap;

    /**
     * Per-area login user, password and endpoint URLs (compulsory and commercial), each keyed by
     * the area string that getPlatArea returns and read by getPlatUser, getPlatPwd and getPlatURL.
     */
    private static HashMap platUserMap;
    private static HashMap platPasswordMap;
    private static HashMap platCIUrlMap;
    private static HashMap platBusiUrlMap;

    //商业险险种列表
    private static String sinoBusiRiskList = "0506|";
    //商业险机构列表
    private static String sinoBusiComList = "233|232|";

    /**
     * Risk code that isUseCIPlat treats as compulsory insurance and that getDemandRiskCode returns
     * for any demand type other than "busiDemand".
     */
    private static String ciRiskCode = "0590";
    /**
     * Per-area commercial version strings read by getBusiVer; an area with no entry yields "-1".
     */
    private static HashMap busiVerMap;
    private static HashMap carModelLibSwitchMap;

    //获取参与交强险的机构辅筛选(地市级别用于数据库的5位代码的筛选的)
    private static HashMap comCode5AreaMap;

    /**
     * Per-area flag strings returned by getLastPolicyNoMap; an area with no entry yields "".
     */
    private static HashMap lastPolicyNo;

    //按名称登记的配置表
    private static HashMap fieldMapList;
    
    //商户代码
    private static HashMap merchantCode;
    
    //构造函数

    public UtiPlatConfig() throws Exception
    {

        // Runs the one-time static setup; repeat constructions find inited already true and do
        // nothing more.
        init();

    }

    /**
     * Creates every lookup map exactly once, guarded by inited, so later calls leave existing map
     * contents untouched; before the first call every map field is null.
     */
    public static void init() throws Exception
    {

        if (inited == false)
        {

            sylarixPlatAreaMap = new HashMap();

            eBaoPlatAreaMap = new HashMap();

            noPlatCarKindMap = new HashMap();

            noPlatKeyMap = new HashMap();

            noPlatAreaMap = new HashMap();

            comCode5AreaMap = new HashMap();

            prepSinoPlatAreaMap = new HashMap();

            busiPlatMap = new HashMap();

            busiVerMap = new HashMap();

            carModelLibSwitchMap = new HashMap();

            virtualAreaMap = new HashMap();

            sylarixPlat140AreaMap = new HashMap();

            platUserMap = new HashMap();

            platPasswordMap = new HashMap();

            platCIUrlMap = new HashMap();

            platBusiUrlMap = new HashMap();

            lastPolicyNo = new HashMap();
            
            fieldMapList = new HashMap();

            merchantCode = new HashMap();
            
            // Registers these two maps by name, so fieldMapList holds the same map objects and
            // changes made through either reference are seen by both.
            fieldMapList.put("sylarixPlatAreaMap", sylarixPlatAreaMap);

            fieldMapList.put("busiPlatMap", busiPlatMap);

            String strArea = "";
            String strCarKind = "";

            Iterator it = sylarixPlatAreaMap.keySet().iterator();

            // The flag is set only after all maps exist, so a completed init never leaves a null
            // map behind.
            inited = true;
        }

    }

    /**
     * Returns the live shared map, not a copy, and returns null if init has not yet run; nothing
     * in this method triggers init.
     */
    public static HashMap getCarModelLibSwitchMap()
    {

        return carModelLibSwitchMap;

    }

    /**
     * True only when the area's switch value is exactly "1"; any other value, including the
     * default "0", gives false.
     */
    public static boolean getSinoCarWriteBack(PrpParaListSchema
                                              prpParaListSchema)
        throws Exception
    {

        boolean rtnValue = false;
        if (getCarModelLibSwitch(prpParaListSchema).equals("1"))
        {

            rtnValue = true;

        }
        return rtnValue;

    }

    public static String getCarModelLibSwitch(PrpParaListSchema
                                              prpParaListSchema)
        throws Exception
    {

        return getCarModelLibSwitch(prpParaListSchema.
            getComCode());

    }

    /**
     * getPlatArea runs init before the map is read, so the map is never null here; an unconfigured
     * area falls back to "0".
     */
    public static String getCarModelLibSwitch(String comCode)
        throws Exception
    {

        String platArea = getPlatArea(comCode);
        String rtnValue = "0";
        if (carModelLibSwitchMap.containsKey(platArea))
        {

            rtnValue = (String)carModelLibSwitchMap.get(platArea);

        }
        return rtnValue;

    }

    public static String getBusiVer(PrpParaListSchema
                                    prpParaListSchema)
        throws Exception
    {

        return getBusiVer(prpParaListSchema.getComCode());

    }

    /**
     * An area with no version entry, including the unconfigured area "-1", gives "-1".
     */
    public static String getBusiVer(String comCode)
        throws Exception
    {

        String platArea = getPlatArea(comCode);
        String rtnValue = "-1";
        if (busiVerMap.containsKey(platArea))
        {

            rtnValue = (String)busiVerMap.get(platArea);

        }
        return rtnValue;

    }

    /**
     * Overwrites the shared static value for every caller without checking its format; the initial
     * value ends with a "|" separator.
     */
    public static void setSinoBusiRiskList(String iSinoBusiRiskList)
    {

        sinoBusiRiskList = iSinoBusiRiskList;

    }

    public static void setSinoBusiComList(String iSinoBusiComList)
    {
        sinoBusiComList = iSinoBusiComList;
    }

    public static String getCIRiskCode()
    {

        return ciRiskCode;

    }

    //判断该车辆种类是否参与平台（取车辆种类首字母，H1整体判断）
    public static boolean isPlatCarKind(String comCode, String carKindCode)
        throws Exception
    {

        // "H1" is matched as a whole code, while any other car kind is cut to its first character,
        // so "K33" under area "23" looks up "23_K". An empty carKindCode makes substring throw, so
        // callers must pass at least one character.
        init();
        boolean result = true;
        String key = "";
        String iCarKindCode = "";

        if (carKindCode.equals("H1"))
        { //H1特殊处理，按完整代码判断

            iCarKindCode = carKindCode;

        }
        else
        {

            iCarKindCode = carKindCode.substring(0, 1);

        }
        key = getPlatArea(comCode);

        // An unconfigured branch (area "-1") never takes part, whatever its car kind; otherwise
        // only an explicit area_kind entry excludes it.
        if (key.equals("-1") || noPlatKeyMap.get(key + "_" + iCarKindCode) != null)
        {

            result = false;

        }
        return result;

    }

    public static String getSinoPlatArea(String comCode)
        throws Exception
    {

        // The comCode must hold at least two characters, or substring throws; for example "23300"
        // looks up key "23".
        init();
        String result = "-1";

        String comCode2 = comCode.substring(0, 2);

        if (sylarixPlatAreaMap.get(comCode2) != null)
        {

            result = (String)sylarixPlatAreaMap.get(comCode2);

        }
        return result;

    }

    /**
     * An unconfigured comCode ("-1") also counts as version 140, the same as an area listed in
     * sylarixPlat140AreaMap.
     */
    public static boolean getSinoPlat140Area(String comCode)
        throws Exception
    {

        boolean result = false;
        String key = "";
        key = getSinoPlatArea(comCode);
        if (key.equals("-1") || sylarixPlat140AreaMap.get(key) != null)
        {

            result = true;

        }
        return result;

    }

    public static String getEBaoPlatArea(String comCode)
        throws Exception
    {

        // The getBeforFiveCode key is tried first and the getBeforThreeCode key is used only when
        // it has no entry, so a five-character entry takes precedence over a three-character one.
        init();
        String result = "-1";

        String comCode5 = ComCodeTools.getBeforFiveCode(comCode);
        String comCode3 = ComCodeTools.getBeforThreeCode(comCode);

        if (eBaoPlatAreaMap.get(comCode5) != null)
        {

            result = (String)eBaoPlatAreaMap.get(comCode5);

        }
        else if (eBaoPlatAreaMap.get(comCode3) != null)
        {

            result = (String)eBaoPlatAreaMap.get(comCode3);

        }
        return result;

    }

    //取机构所属的平台地区，未配置时返回-1
    public static String getPlatArea(String comCode)
        throws Exception
    {

        // Gives the same value as getSinoPlatArea, which it calls twice, so the result is the area
        // string or "-1".
        String result = "-1";
        if (!getSinoPlatArea(comCode).equals("-1"))
        {

            result = getSinoPlatArea(comCode);

        }
        return result;

    }

    public static String getPrepSinoPlatArea(String comCode)
        throws Exception
    {

        // Same two-step lookup as getEBaoPlatArea, here against the preparatory-area map.
        init();
        String result = "-1";

        String comCode5 = ComCodeTools.getBeforFiveCode(comCode);
        String comCode3 = ComCodeTools.getBeforThreeCode(comCode);

        if (prepSinoPlatAreaMap.get(comCode5) != null)
        {

            result = (String)prepSinoPlatAreaMap.get(comCode5);

        }
        else if (prepSinoPlatAreaMap.get(comCode3) != null)
        {

            result = (String)prepSinoPlatAreaMap.get(comCode3);

        }
        return result;

    }

    //判断是否发送XML节点
    public static boolean isSendNode(String nodeName, PrpParaListSchema prpParaListSchema)
        throws Exception
    {

        // riskCode and carKindCode are read but do not affect the result; only the node name and
        // the area decide it.
        boolean rtnValue = false;
        String platArea = "";
        String riskCode = "";
        String carKindCode = "";

        riskCode = prpParaListSchema.getRiskCode();
        carKindCode = prpParaListSchema.getCarKindCode();
        platArea = getPlatArea(prpParaListSchema.getComCode());

        // The three checks are independent but can match at most one nodeName, and all three
        // require area "231"; any other node name gives false.
        if (nodeName.equals("OWNER"))
        {

            if (platArea.equals("231"))
            {

                rtnValue = true;

            }

        }
        if (nodeName.equals("COM_COVERAGE_CODE"))
        {

            if (platArea.equals("231"))
            {

                rtnValue = true;

            }

        }
        if (nodeName.equals("STANDARD_PREMIUM"))
        {

            if (platArea.equals("231"))
            {

                rtnValue = true;

            }

        }
        return rtnValue;

    }

    //判断是否读取XML节点，上海平台对接使用

    public static boolean isGetNode(String nodeName, PrpParaListSchema prpParaListSchema)
        throws Exception
    {

        boolean rtnValue = false;
        String platArea = "";
        String riskCode = "";
        String carKindCode = "";

        riskCode = prpParaListSchema.getRiskCode();
        carKindCode = prpParaListSchema.getCarKindCode();
        platArea = getPlatArea(prpParaListSchema.getComCode());

        // Only LIMIT_AMOUNT in area "231" gives true.
        if (nodeName.equals("LIMIT_AMOUNT"))
        {

            if (platArea.equals("231"))
            {

                rtnValue = true;

            }

        }
        return rtnValue;

    }

    public static String getDemandRiskCode(String demandType)
        throws Exception
    {

        // Any demandType except exactly "busiDemand" gets ciRiskCode; a null demandType throws in
        // isBusiDemand.
        String rtnValue = ciRiskCode;
        if (isBusiDemand(demandType))
        {

            rtnValue = "0506";

        }
        return rtnValue;

    }

    public static boolean isDemandTax(String demandType)
        throws Exception
    {

        // Tax applies to every demand type except "busiDemand".
        boolean rtnValue = true;
        if (isBusiDemand(demandType))
        {

            rtnValue = false;

        }
        return rtnValue;

    }

    public static boolean isBusiDemand(String demandType)
        throws Exception
    {

        boolean rtnValue = false;
        if (demandType.equals("busiDemand"))
        {

            rtnValue = true;

        }
        return rtnValue;

    }

    public static boolean isUsePlat(PrpParaListSchema prpParaListSchema)
        throws Exception
    {

        // True if either the compulsory or the commercial check passes, and a non-empty car kind
        // can still turn it back to false.
        BLPrpDdemandEntry blPrpDdemandEntry = new BLPrpDdemandEntry();
        boolean rtnValue = false;
        String strCarKindCode = "";
        String strComCode = "";

        if (isUseCIPlat(prpParaListSchema))
        {

            rtnValue = true;

        }
        if (isUseBusiPlat(prpParaListSchema))
        {

            rtnValue = true;

        }
        strCarKindCode = prpParaListSchema.getCarKindCode();
        strComCode = prpParaListSchema.getComCode();
        if (rtnValue)
        {
            // An empty car kind skips the filter and keeps the earlier result. A non-empty one is
            // re-checked against the area's excluded kinds, and an MJH1Plat demand entry for this
            // branch, risk and kind forces false even when the kind itself qualifies.
            if (strCarKindCode.length() > 0)
            {
                rtnValue = isPlatCarKind(strComCode, strCarKindCode);

                if (blPrpDdemandEntry.isDemandEntry(strComCode, prpParaListSchema.getRiskCode(),
                                                    "MJH1Plat", strCarKindCode)
                    )
                {

                    rtnValue = false;
                }

            }

        }
        return rtnValue;

    }

    public static boolean isUseCIPlat(PrpParaListSchema prpParaListSchema)
        throws Exception
    {

        boolean rtnValue = false; //交强险险种默认为不使用平台
        BLPrpDdemandEntry blPrpDdemandEntry = new BLPrpDdemandEntry();
        String comCode = prpParaListSchema.getComCode();
        String carKindCode = prpParaListSchema.getCarKindCode();
        String riskCode = prpParaListSchema.getRiskCode();
        // The car-kind check runs only when the risk code matches, because the && short-circuits,
        // so a non-compulsory risk with an empty car kind does not throw here.
        if (riskCode.equals(ciRiskCode) && isPlatCarKind(comCode, carKindCode))
        {

            rtnValue = true; //交强险险种且车辆种类参与平台时使用平台
            if (blPrpDdemandEntry.isDemandEntry(comCode, riskCode, "MJH1Plat",
                                                carKindCode)
                )
            {

                rtnValue = false; //配置了MJH1Plat的不使用平台

            }

        }
        return rtnValue;

    }

    public static boolean isUseBusiPlat(PrpParaListSchema prpParaListSchema)
        throws Exception
    {

        boolean rtnValue = false;
        BLPrpDdemandEntry blPrpDdemandEntry = new BLPrpDdemandEntry();
        String comCode = prpParaListSchema.getComCode();
        String riskCode = prpParaListSchema.getRiskCode();
        String carKindCode = prpParaListSchema.getCarKindCode();

        String key = "";
        // The key joins the area and the risk code, e.g. area "23" with risk "0506" gives
        // "23_0506". Every call also prints the map's values to standard output.
        key = getPlatArea(comCode) + "_" + riskCode;
         System.out.println(busiPlatMap.values());
        if (busiPlatMap.containsKey(key))
        {

            rtnValue = true;

        }
        return rtnValue;

    }

    public static boolean isPlatCancel(PrpParaListSchema prpParaListSchema)
        throws Exception
    {

        boolean rtnValue = false;
        // First takes the general platform decision, then overrides it with the CIUNINSURECANCEL
        // exclusion.
        if (isUsePlat(prpParaListSchema))
        {
            rtnValue = true;

        }

        //CIUNINSURECANCEL中配置的机构不做平台注销
        String ComCodeTemp = SysConfig.getProperty(
            "CIUNINSURECANCEL");

        // A plain substring search: the branch's getBeforThreeCode value matching anywhere in the
        // property string clears the flag, and a missing property leaves the earlier result
        // unchanged.
        if (ComCodeTemp != null &&
            ComCodeTemp.indexOf(ComCodeTools.getBeforThreeCode(prpParaListSchema.getComCode())) >
            -1)
        {
            rtnValue = false;
        }
        return rtnValue;

    }

    public static boolean isTaskExec(String taskCode, PrpParaListSchema
                                     prpParaListSchema)
        throws Exception
    {

        boolean rtnValue = false;
        String platArea = "";
        String riskCode = "";
        riskCode = prpParaListSchema.getRiskCode();
        platArea = getPlatArea(prpParaListSchema.getComCode());

        // Each task code is checked separately and at most one can match. TBYQR and BDJF need a
        // risk starting with "05" and area "231", PayMethod needs only area "231", and any other
        // task code gives false.
        if (taskCode.equals("TBYQR"))
        {

            if (riskCode.startsWith("05"))
            {

                if (platArea.equals("231"))
                {

                    rtnValue = true;

                }

            }

        }
        if (taskCode.equals("BDJF"))
        {

            if (riskCode.startsWith("05"))
            {

                if (platArea.equals("231"))
                {

                    rtnValue = true;

                }

            }

        }
        if (taskCode.equals("PayMethod"))
        {

            if (platArea.equals("231"))
            {

                rtnValue = true;

            }

        }
        if (taskCode.equals("XNQR"))
        {

            //只有交强险险种（0590），并且配置了虚拟确认的地区才进行此步骤

            if (riskCode.startsWith("0590"))
            {

                // Unlike the other tasks, XNQR reads its areas from virtualAreaMap rather than a
                // fixed code.
                if (virtualAreaMap.containsKey(platArea))
                {

                    rtnValue = true;

                }

            }

        }
        return rtnValue;

    }

    //211机构的交强险（0590）受限
    public static boolean isRestric(PrpParaListSchema prpParaListSchema)
        throws Exception
    {

        boolean rtnValue = false;

        // Tests the raw comCode prefix, not the platform area, so no configuration is read.
        if (prpParaListSchema.getComCode().startsWith("211") &&
            prpParaListSchema.getRiskCode().equals("0590")
            )
        {
            rtnValue = true;
        }

        return rtnValue;

    }

    // 判断是否可以进入到商业险平台
    public static boolean isSinoBusiPlat(PrpParaListSchema prpParaListSchema)
        throws Exception
    {

        BLPrpDdemandEntry blPrpDdemandEntry = new BLPrpDdemandEntry();
        boolean rtnValue = false; //默认不使用
        String strComCode = "";
        String strRiskCode = "";
        String strCarKindCode = "";
        boolean bHKFlag = false;
        String key = "";
        strComCode = prpParaListSchema.getComCode();
        strRiskCode = prpParaListSchema.getRiskCode();
        strCarKindCode = prpParaListSchema.getCarKindCode();
        bHKFlag = prpParaListSchema.getIsHK();
        // Keyed the same way as isUseBusiPlat, because getSinoPlatArea and getPlatArea return the
        // same value.
        key = getSinoPlatArea(strComCode)+"_"+strRiskCode;
        if (busiPlatMap.containsKey(key))
        {
            rtnValue = true;
        }
        // Filters in order: the area_risk entry must exist, then a non-empty car kind must pass
        // isPlatCarKind and must not have an MJH1Plat entry, and finally an HK policy is always
        // excluded.
        if (rtnValue)
        {
            if (strCarKindCode.length() > 0)
            {
                rtnValue = isPlatCarKind(strComCode, strCarKindCode);
                if (blPrpDdemandEntry.isDemandEntry(strComCode, strRiskCode,
                                                    "MJH1Plat", strCarKindCode)
                    )
                {
                    rtnValue = false;
                }
            }

        }

        //HK不走平台
        if (rtnValue)
        {
            if (bHKFlag)
            {
                rtnValue = false;
            }
        }

        return rtnValue;

    }

    //判断是否可以进入易保商业险平台
    public static boolean isEBaoBusiPlat(PrpParaListSchema prpParaListSchema)
        throws Exception
    {

        boolean rtnValue = false;
        String strComCode = "";
        String strRiskCode = "";
        String key = "";
        String strCarKindCode = "";
        strComCode = prpParaListSchema.getComCode();
        strRiskCode = prpParaListSchema.getRiskCode();
        strCarKindCode = prpParaListSchema.getCarKindCode();
        // The area here comes from the eBao map rather than the main area map, but the same
        // busiPlatMap is checked. There is no MJH1Plat or HK filter, only the car-kind check.
        key = getEBaoPlatArea(strComCode)+"_"+strRiskCode;
        if (busiPlatMap.containsKey(key))
        {
            rtnValue = true;
        }

        if (rtnValue == true)
        {
            if (strCarKindCode.length() > 0)
            {
                rtnValue = isPlatCarKind(strComCode, strCarKindCode);
            }

        }
        return rtnValue;

    }

    //判断是否是上海 匹配 231之内
    public static boolean isSH(String strComCode) {
        boolean returnValue = false;

        // A null code or one shorter than three characters gives false instead of throwing.
        if (strComCode != null && strComCode.length() >= 3) {
          returnValue = ("231".equals(strComCode.substring(0, 3)));
        }
        return returnValue;
      }
//判断是否是 河南 匹配 241之内
    public static boolean isHeNan(String strComCode) {
        boolean returnValue = false;

        if (strComCode != null && strComCode.length() >= 3) {
          returnValue = ("241".equals(strComCode.substring(0, 3)));
        }
        return returnValue;
      }

    //判断是否是 福建 匹配235之内 除了 厦门23502
    public static boolean isFuJian(String strComCode) {
        boolean returnValue = false;

        // Needs at least five characters so both prefixes can be cut; for example "23501..." gives
        // true and "23502..." gives false.
        if (strComCode != null && strComCode.length() >= 5) {
          if(strComCode.substring(0, 3).equals("235") && !strComCode.substring(0, 5).equals("23502")) {
          returnValue = true;
          }
        }
        return returnValue;
      }
    
    //判断是否是 贵州 匹配 252
    public static boolean isGuiZhou(String strComCode) {
        boolean returnValue = false;

        // The five-character minimum means a bare "252" gives false even though its first three
        // characters match.
        if (strComCode != null && strComCode.length() >= 5) {
          if(strComCode.substring(0, 3).equals("252")){
          returnValue = true;
          }
        }
        return returnValue;
      }
    
    //判断是否是 甘肃 匹配 262
    public static boolean isGanSu(String strComCode) {
        boolean returnValue = false;

        if (strComCode != null && strComCode.length() >= 5)
        {

          if (strComCode.substring(0, 3).equals("262"))
          {
            returnValue = true;
          }
        }
        return returnValue;
      }
    
    //判断是否是深圳
    public static boolean isShenZhen(String strComCode) {
        boolean returnValue = false;

        if (strComCode != null && strComCode.length() >= 5)
        {

          // Compares the first five characters exactly, so "24403" and longer codes that start
          // with it match.
          returnValue = ("24403".equals(strComCode.substring(0, 5)));
        }
        return returnValue;
      }
    //判断是否是 厦门
    public static boolean isXiaMen(String strComCode) {
        boolean returnValue = false;

        if (strComCode != null && strComCode.length() >= 5) {
          returnValue = ("23502".equals(strComCode.substring(0, 5)));
        }
        return returnValue;
      }

    //取平台URL地址
    public static String getPlatURL(String comCode, String riskCode)
        throws Exception
    {

        // Builds a schema with only the branch and risk code, enough for the area and risk lookups
        // that follow.
        PrpParaListSchema iPrpParaListSchema = new PrpParaListSchema();
        iPrpParaListSchema.setComCode(comCode);
        iPrpParaListSchema.setRiskCode(riskCode);

        return getPlatURL(iPrpParaListSchema);

    }

    public static String getPlatURL(PrpParaListSchema iPrpParaListSchema)
        throws Exception
    {
        String rtnURL = "";
        String strAreaCode = "";
        String strComCode = "";
        String strRiskCode = "";

        strComCode = iPrpParaListSchema.getComCode();
        strRiskCode = iPrpParaListSchema.getRiskCode();
        strAreaCode = getPlatArea(strComCode);
        // An empty risk code is treated as compulsory. A risk starting with "0506" uses the
        // commercial URL, any other risk yields "", and a null risk code throws. The chosen URL is
        // printed to standard output.
        if (strRiskCode.startsWith("0590") || strRiskCode.equals(""))
        {
            //交强险或险种为空时取交强险的URL
            if (platCIUrlMap.containsKey(strAreaCode))
            {

                rtnURL = (String)platCIUrlMap.get(strAreaCode);

            }
        }
        else if (strRiskCode.startsWith("0506"))
        {
            if (platBusiUrlMap.containsKey(strAreaCode))
            {

                rtnURL = (String)platBusiUrlMap.get(strAreaCode);

            }
        }
        System.out.println("平台接口地址==" + rtnURL);
        return rtnURL;

    }

    //取平台地区下配置的5位机构代码
    public static String[] getComCode5Array(String comCode)
        throws Exception
    {

        init();
        String[] comCode5Arr = new String[0];
        String platArea = getPlatArea(comCode);
        if (comCode5AreaMap.containsKey(platArea))
        {
            // The configured value is split on "|", so "23301|23302" gives two entries and
            // trailing empty pieces are dropped. An unconfigured area gives an empty array.
            comCode5Arr = ( (String) comCode5AreaMap.get(platArea)).split("\\|");
        }
        return comCode5Arr;

    }

    //平台地区未配置时取预备平台地区
    public static String getHisDataPlatArea(String comCode)
        throws Exception
    {

        String result = "-1";
        // Tries the live platform area first and falls back to the preparatory area, so "-1" means
        // the branch is in neither map.
        if (!getPlatArea(comCode).equals("-1"))
        {

            result = getPlatArea(comCode);

        }
        else if (!getPrepSinoPlatArea(comCode).equals("-1"))
        {

            result = getPrepSinoPlatArea(comCode);

        }
        return result;

    }

    public static String getPlatUser(String comCode, String riskCode)
        throws Exception
    {

        // Wraps the arguments in a schema so both overloads share one lookup.
        PrpParaListSchema iPrpParaListSchema = new PrpParaListSchema();
        iPrpParaListSchema.setComCode(comCode);
        iPrpParaListSchema.setRiskCode(riskCode);

        return getPlatUser(iPrpParaListSchema);

    }

    public static String getPlatUser(PrpParaListSchema iPrpParaListSchema)
        throws Exception
    {
        String rtnUser = "";
        String strAreaCode = "";
        String strComCode = "";
        String strRiskCode = "";

        strComCode = iPrpParaListSchema.getComCode();
        strRiskCode = iPrpParaListSchema.getRiskCode();
        // The user is looked up by area alone; the risk code does not change the result, and an
        // area with no entry gives "".
        strAreaCode = getPlatArea(strComCode);
        if (platUserMap.containsKey(strAreaCode))
        {

            rtnUser = (String)platUserMap.get(strAreaCode);

        }
        return rtnUser;
    }

    public static String getPlatPwd(String comCode, String riskCode) throws
        Exception
    {

        PrpParaListSchema iPrpParaListSchema = new PrpParaListSchema();
        iPrpParaListSchema.setComCode(comCode);
        iPrpParaListSchema.setRiskCode(riskCode);

        return getPlatPwd(iPrpParaListSchema);

    }

    public static String getPlatPwd(PrpParaListSchema iPrpParaListSchema) throws
        Exception
    {
        String rtnPwd = "";
        String strAreaCode = "";
        String strComCode = "";
        String strRiskCode = "";

        strComCode = iPrpParaListSchema.getComCode();
        strRiskCode = iPrpParaListSchema.getRiskCode();
        // Like getPlatUser, the password depends only on the area and defaults to "".
        strAreaCode = getPlatArea(strComCode);
        if (platPasswordMap.containsKey(strAreaCode))
        {

            rtnPwd = (String)platPasswordMap.get(strAreaCode);

        }
        return rtnPwd;
    }

    //测试方法
    public static void main(String[] args)
    {

         try
         {
             // Builds one "not Like" clause per configured five-character code, for example " And
             // comcode not Like '23301%'" for an entry "23301".
             String[] comCode5Arr = UtiPlatConfig.getComCode5Array("23300");
             String comCode5Part = "";
             for (int i = 0; i < comCode5Arr.length; i++)
             {
                 comCode5Part += " And comcode not Like '" + comCode5Arr[i] + "%'";
             }
 
         }
         catch (Exception ex)
         {
             ex.printStackTrace();
         }

    }

    private static void printMap(HashMap hashMap) throws Exception
    {

        // Walks the entries and descends into any value that is itself a HashMap; other values are
        // passed over.
        Iterator it = hashMap.entrySet().iterator();
        Map.Entry entry = null;
        while (it.hasNext())
        {
            entry = (Map.Entry)it.next();
            if (entry.getValue() instanceof HashMap)
            {

                printMap( (HashMap)entry.getValue());
            }
        }

    }

    public static String getLastPolicyNoMap(PrpParaListSchema
                                          iPrpParaListSchema) throws Exception
    {
        String rtnFlag = "";
        String strAreaCode = "";
        String strComCode = "";
        String strRiskCode = "";

        strComCode = iPrpParaListSchema.getComCode();
        strRiskCode = iPrpParaListSchema.getRiskCode();
        // Keyed by area only; an area with no entry gives "".
        strAreaCode = getPlatArea(strComCode);
        if (lastPolicyNo.containsKey(strAreaCode))
        {

            rtnFlag = (String) lastPolicyNo.get(strAreaCode);

        }
        return rtnFlag;
    }
    
    //取商户代码，未配置时返回空串
    public static String getMerchantCode(String ikey)throws Exception
    {
    	// A null or blank key and a key with no entry both give "". This method does not call
    	// init, so init must already have run before a non-blank key is passed, or merchantCode is
    	// still null.
    	String imerchantCode=null;
    	if((ikey!=null)&&(!ikey.trim().equals("")))
    	{
    		if(merchantCode.containsKey(ikey)){
    			
    			imerchantCode=(String) merchantCode.get(ikey);
    		}
    		else{
    			
    			imerchantCode="";
    		}		
    	}
    	else
    	{
    		imerchantCode="";
    	}
    	
    	return imerchantCode;
    }
}
