/*
 * Holds five workflow fields and converts them to a delimited string and back. encode joins
 * WorkflowName, OrderNo, Message, Note and Flag in that order, following each with the
 * PACKAGE_DATA_DELIMITER property from SysConfig, and decode reads positions 1 to 5 of such a
 * string with Str.decodeStr in the same order. Unlike the other schema classes here, its accessors
 * store and return values untouched, and it does not implement Serializable.
 */
package com.sylarix.utiall.schema;

import com.sylarix.utility.SysConfig;
import com.sylarix.utility.string.Str;

public class UtiWorkFlowSchema
{
    // @Field
	/* Workflow name */
	private String WorkflowName;

	/* 业务序列号 */
	private String OrderNo;

	/* Message ID */
	private String Message;

	/* Note */
	private String Note;

	/* 标志*/
	private String Flag;

	/**
	 * Matches the five fields and the five positions used by encode and decode; adding a field
	 * means changing this count and both methods.
	 */
	public static final int FIELDNUM = 5;	 // 数据库表的字段个数

    // @Constructor
    /**
    * finished
    */
    public UtiWorkFlowSchema()
    {
        WorkflowName = "";
        OrderNo = "";
        Message = "";
        Note = "";
        Flag = "";

    }

    // @Method
    public void setWorkflowName(String iWorkflowName)
    {
      // No trimming happens here: the value, including null, is stored as passed, and encode would
      // then write the text null.
      WorkflowName = iWorkflowName;
    }

    public String getWorkflowName()
    {
      return WorkflowName;
    }
    public void setOrderNo(String iOrderNo)
    {
      OrderNo = iOrderNo;
    }

    public String getOrderNo()
    {
      return OrderNo;
    }
    public void setMessage(String iMessage)
    {
      Message = iMessage;
    }

    public String getMessage()
    {
      return Message;
    }
    public void setNote(String iNote)
    {
      Note = iNote;
    }

    public String getNote()
    {
      return Note;
    }
    public void setFlag(String iFlag)
    {
      Flag = iFlag;
    }

    public String getFlag()
    {
      return Flag;
    }


    /**
    * 将本对象的数据编码成格式化的字符串
    * @return String
    * <P>
    * <PRE>
    * 1.WorkflowName
    * 2.OrderNo
    * 3.Message
    * 4.Note
    * 5.Flag
    */
   public String encode()
       throws Exception
   {
       String strReturn = "";

       try
       {
            // Every field is followed by the delimiter, the last one included: with a delimiter of
            // | and fields A, B, C, D, E the result is A|B|C|D|E|. Nothing is escaped, so a field
            // that contains the delimiter adds extra separators.
            strReturn = strReturn + WorkflowName + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
                + OrderNo + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
                + Message + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
                + Note + SysConfig.getProperty("PACKAGE_DATA_DELIMITER")
                + Flag + SysConfig.getProperty("PACKAGE_DATA_DELIMITER") ;
       }
       catch (Exception e)
       {
           throw e;
       }

       return strReturn;
   }

   /**
   * 将本对象的数据解码到Schema中。
   */
  public void decode(String iStrMessage)
      throws Exception
  {
      try
      {
            // Positions are 1-based and must follow the order encode writes; the catch only
            // rethrows, so if a later call fails, the fields assigned before it stay overwritten.
            WorkflowName = Str.decodeStr(iStrMessage,
                                SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 1);

            OrderNo = Str.decodeStr(iStrMessage,
                                SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 2);

            Message = Str.decodeStr(iStrMessage,
                                SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 3);

            Note = Str.decodeStr(iStrMessage,
                                SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 4);

            Flag = Str.decodeStr(iStrMessage,
                                SysConfig.getProperty("PACKAGE_DATA_DELIMITER"), 5);
      }
      catch (Exception e)
      {
          throw e;
      }
  }
  
  
}
