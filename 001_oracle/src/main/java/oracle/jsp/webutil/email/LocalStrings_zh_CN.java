/*
 * Simplified Chinese texts for the email bean's errors, returned by key through ListResourceBundle
 * for the zh_CN locale.
 */
package oracle.jsp.webutil.email;

import java.util.ListResourceBundle;

public class LocalStrings_zh_CN  extends ListResourceBundle
{
    public Object[][] getContents() {return contents;}
    /**
     * Keys match the Spanish and French bundles and must keep the spelling the bean looks up; only
     * the values are translated.
     */
    static final Object[][] contents = {
        {"no_host_or_session", "必须提供主机或 JavaMail 会话。" },
        { "no_host", "必须提供 SMTP 主机。"},
        { "session_fail", "无法初始化 JavaMail 会话" },
        { "invalid_sender","缺失发送方" },
        { "invalid_recipient","缺失接收方" },
        {"not_text", "当首要的 mime 类型不是文本时, 不能使用 Charset" },
        {"invalid_encoding", "内容编码只要提供就必须从 B 或 Q 开始"  },
        { "invalid_attachment", "附件无效或丢失" },
	{"no_attachment_permission",      "未授予发送任何文件附件的权限。" },
	{"no_server_attachment_permission", "未授予发送服务器端文件附件的权限。" },
	{"no_client_attachment_permission", "未授予发送客户端文件附件的权限。" },
	{"ERROR_OPENING_PROP_FILE",      "无法打开属性文件。请在 WEB-INF 目录中创建 sendmail.propeties。请对照演示示例检查格式。 \n" }
        
     };
}
