/*
 * Maps kind codes to item-kind numbers taken from the system configuration and remembers each
 * old-to-new pair, so later lookups by the old number can be translated.
 */
package com.sylarix.prpall.pubfun;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.pg.BLEndorse;
import com.sylarix.prpall.blsvr.tb.BLProposal;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.error.UserException;

import java.util.Hashtable;

public class ChgField
{
  //报单、案件和批单之间有些字段一一对应，利用config文件做对应关系
  class KindCodeNo
  {
    //将条款字样转换为数值
    //对于D1，第一个对应D1，其余对应D1_2
    private boolean blnD1HasOne   = false;
    private Hashtable hashItemKindNo = new Hashtable();

    public KindCodeNo()
    {}

    /**
     * A property that is missing or not numeric makes parseInt throw; a repeated iItemKindNo
     * overwrites its earlier pair.
     */
    public int deal(String iKindCode, int iItemKindNo) throws UserException, Exception
    {
      int intItemKindNo = 0;
      if (!iKindCode.equals("D1"))
      {
        intItemKindNo = Integer.parseInt(SysConfig.getProperty(iKindCode));
      } else {
        if (!blnD1HasOne)
        {
          blnD1HasOne = true;
          intItemKindNo = Integer.parseInt(SysConfig.getProperty(iKindCode));
        } else {
          intItemKindNo = Integer.parseInt(SysConfig.getProperty("D1_2"));
        }
      }
      hashItemKindNo.put(iItemKindNo + "", intItemKindNo + "");
      return intItemKindNo;
    }

    /**
     * Example: after deal("B", 3) returns 5, translate(3) gives 5, while translate(4), never
     * recorded, prints to stderr and returns 4.
     */
    public int translate(int iOldItemKindNo) throws UserException, Exception
    {
      String strItemKindNo = (String)hashItemKindNo.get(iOldItemKindNo + "");
      if (strItemKindNo == null)
      {
        System.err.println("KindCodeNo.translate\uff1a\u6ca1\u6709\u5bf9\u5e94\u7684\u503c\u53ef\u8f6c\u6362\uff1a" + iOldItemKindNo);
        return iOldItemKindNo;
      }
      return Integer.parseInt(strItemKindNo);
    }
  }

  public ChgField(BLProposal iBLProposal) throws UserException, Exception
  {}

  public ChgField(BLPolicy iBLPolicy) throws UserException, Exception
  {}

  public ChgField(BLEndorse iBLEndorse) throws UserException, Exception
  {}
}
