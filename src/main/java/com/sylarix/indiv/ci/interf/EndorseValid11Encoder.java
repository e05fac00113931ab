package com.sylarix.indiv.ci.interf;

/**
 * <p>Title: 北京车险平台批改确认请求 (请求类型 05)</p>
 * 报文与上海相同 (批改查询码、批单号、实收批改保费和险别变化列表), 见 EndorseValid31Encoder。
 */
public class EndorseValid11Encoder extends EndorseValid31Encoder {
}
