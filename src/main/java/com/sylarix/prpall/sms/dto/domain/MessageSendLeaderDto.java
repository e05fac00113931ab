/*
 * Serializable class that takes every field and accessor from MessageSendLeaderDtoBase.
 */
package com.sylarix.prpall.sms.dto.domain;

import java.io.Serializable;

public class MessageSendLeaderDto extends MessageSendLeaderDtoBase implements Serializable{

    private static final long serialVersionUID = 1l;

}
