/*
 * Fetches the loss items for one claim registration from an external HTTP service and turns the
 * XML reply into a list of PrpLclaimLossSchema objects. requestClaimLoss checks through
 * DBPrpLregist that the registration exists, sends its company code and number through
 * HTTPConnector, and on an accepted status calls transClaimLossXML. transClaimLossXML also fills
 * the public RegistNo and DamageCode fields. The list lives in the shared schemas field, so
 * getSize and getArr reflect the most recent parse.
 */
package com.sylarix.thirdparty.claim.blsvr;

import com.sylarix.prpall.dbsvr.lp.DBPrpLregist;
import com.sylarix.prpall.schema.PrpLclaimLossSchema;
import com.sylarix.thirdparty.claim.util.DateTime;
import com.sylarix.thirdparty.claim.util.HTTPConnector;
import com.sylarix.utility.OperXML;
import com.sylarix.utility.error.UserException;

import java.util.Date;
import java.util.Vector;

import org.jdom.Element;

public class BLClaimLossRequest {

  /**
   * Holds PrpLclaimLossSchema items appended by setArr in XML order; initArr replaces it with an
   * empty Vector.
   */
  private Vector schemas = new Vector();

  /**
   * Both are overwritten from the response body at the start of each transClaimLossXML call,
   * before any loss item is read.
   */
  public String DamageCode = "", RegistNo = "";

  public BLClaimLossRequest() {
  }

  /**
   * 初始化数据对象Vector实例
   * @throws Exception
   */
  public void initArr() throws Exception {
    schemas = new Vector();
  } // End initArr()

  /**
   * 获取数据对象Vector实例
   * @return Vector
   * @throws Exception
   */
  public Vector getSchemas() throws Exception {
    return schemas;
  } // End getSchemas()

  public int getSize() throws Exception {
    return schemas.size();
  }

  /**
   * 从存储查询容器获取指定行数的查询结果
   * @param index int
   * @return PrpLclaimLossSchema
   * @throws Exception
   */
  public PrpLclaimLossSchema getArr(int index) throws Exception {
    PrpLclaimLossSchema prpLclaimLossSchema = null;

    try
    {
      // An index outside the list makes Vector.get throw ArrayIndexOutOfBoundsException, which is
      // rethrown unchanged.
      prpLclaimLossSchema = (PrpLclaimLossSchema)schemas.get(index);
      return prpLclaimLossSchema;
    }

    catch (Exception ex) {
      throw ex;
    }
  } // End getArr()

  /**
   * 将每次查询的结果存入一个Vector容器中
   * @param prpLclaimLossSchema PrpLclaimLossSchema
   * @throws Exception
   */
  public void setArr(PrpLclaimLossSchema prpLclaimLossSchema) throws Exception {
    try {
      schemas.add(prpLclaimLossSchema);
    }

    catch (Exception ex) {
      throw ex;
    }
  } // End setArr()

  /**
   * 请求第三方接口
   * @param iRegistNo String
   * @return int
   * @throws UserException
   * @throws Exception
   */
  public int requestClaimLoss(String iRegistNo) throws UserException, Exception {
    DBPrpLregist dbPrpLregist = new DBPrpLregist();
    HTTPConnector httpConnector = new HTTPConnector();

    StringBuffer sbResultDesc = new StringBuffer();
    String[] arrData = new String[2];
    int iCount = 0, iResult = 0;

    try {
      iCount = dbPrpLregist.getInfo(iRegistNo);

      //100表示未查到报案记录
      if (iCount == 100) {
        throw new UserException(-98,
                                -1003,
                                "BLClaimLossRequest.requestClaimLoss",
                                "不存在此报案号：" + iRegistNo);
      }

      // The array order, company code first and registration number second, is the order
      // guSunRequest receives.
      arrData[0] = dbPrpLregist.getMakeCom().trim(); //公司代码
      arrData[1] = iRegistNo.trim(); //报案号

      // guSunRequest appends the reply text to sbResultDesc and returns a status code; only 0 and
      // -100001 lead to parsing.
      iResult = httpConnector.guSunRequest(arrData, sbResultDesc);
      if (iResult == 0 ||
        iResult == -100001) {
        //请求返回信息转换成报案号下的损失项对象数据：PrpLclaimLossSchema
        initArr();

        try
        {
          transClaimLossXML(sbResultDesc.toString());
        }

        catch (Exception ex) {
          // A parse failure becomes status -1000 instead of an exception; items appended before
          // the failing node stay in the list.
          iResult = -1000;
        }
      }

      return iResult;
    } // End try
    catch (UserException ue) {
      throw ue;
    }
    catch (Exception ex) {
      throw ex;
    }
  } // End requestClaimLoss()

  /**
   * 转换来自第三方接口返回XML信息到本系统注册容器类中
   * @param iXMLString String
   * @throws UserException
   * @throws Exception
   */
  public void transClaimLossXML(String iXMLString) throws UserException,
      Exception {
    OperXML operXML = new OperXML();

    PrpLclaimLossSchema prpLclaimLossSchema = null;

    String strInputDate = "", strKindCode = "", strSumClaim = "";
    int iCount = 0, i = 0;

    try {
      operXML.parserFromXMLString(iXMLString.trim());
      //获取Body结点信息
      Element eBody = operXML.getElement("body");

      //获取报案信息
      RegistNo = operXML.getKeyValue(eBody, "regist_no"); //报案号
      DamageCode = operXML.getKeyValue(eBody, "damage_code"); //出险地点
      strInputDate = operXML.getKeyValue(eBody, "input_date"); //登记日期
      // An empty input_date falls back to the current date; otherwise only the first 10 characters
      // are kept, so "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd", and a value shorter than 10
      // characters throws.
      if (strInputDate.trim().equals("")) {
        DateTime date = new DateTime(new Date());
        strInputDate = date.toString();
      }
      else {
        strInputDate = strInputDate.trim().substring(0, 10);
      }

      //获取损失项信息
      Element eCheckLossList = operXML.getElement(eBody, "check_loss_list");
      iCount = operXML.getCountByTag(eCheckLossList, "check_loss_info");
      for (i = 0; i < iCount; i++) {

        //获取第i个损失项结点
        Element eCheckLossInfo = operXML.getElement(eCheckLossList,
            "check_loss_info", i);

        prpLclaimLossSchema = new PrpLclaimLossSchema();
        // Every item gets currency CNY and the same input date taken from the body.
        prpLclaimLossSchema.setCurrency("CNY");
        prpLclaimLossSchema.setInputDate(strInputDate);

        strKindCode = operXML.getKeyValue(eCheckLossInfo, "kind_code");
        // A blank kind_code or sum_claim aborts the whole parse; the message counts from 1, so a
        // bad node at i = 2 is reported as number 3.
        if (strKindCode.trim().equals("")) {
          throw new Exception("节点check_loss_list下的第" + (i + 1) +
                              "个check_loss_info节点下的kind_code有错，请检查!");
        }
        prpLclaimLossSchema.setKindCode(strKindCode);

        strSumClaim = operXML.getKeyValue(eCheckLossInfo, "sum_claim");
        if (strSumClaim.trim().equals("")) {
          throw new Exception("节点check_loss_list下的第" + (i + 1) +
                              "个check_loss_info节点下的sum_claim有错，请检查!");
        }
        prpLclaimLossSchema.setSumClaim(strSumClaim);

        setArr(prpLclaimLossSchema);
      } // End for(i=0)
    } // End try
    catch (Exception ex) {
      throw ex;
    }
  } // End transClaimLossXML()

} // End class BLClaimLossRequest
