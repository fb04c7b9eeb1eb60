package com.lc.klyl.conn;

import com.lc.klyl.entity.Info;
import com.lc.klyl.utils.JsonUtil;
import com.fenrilio.helper.http.AsyCallBack;
import com.fenrilio.helper.http.note.HttpInlet;

import java.io.Serializable;

import org.json.JSONObject;

@HttpInlet("invoice/edit")
public class EditSupportInvoiceGet extends BaseAsyPostForm<Info> implements Serializable {
    public String httpInlet;
    public EditSupportInvoiceGet(AsyCallBack<Info> back) {
        super(back);
    }

    @Override
    protected String inlet() {
        return httpInlet;
    }

    public String invoice_id = "";//商家发票ID 必填
    public String invoice_attach_id = "";//商家发票附件ID
    public String invoice_type;//	是	int	发票类型(0:增值税普通发票&电子发票 2：增值税专用普通发票)
    public String rise = "1";//	是	int	抬头(默认个人)
    public String rise_name = "";//	是	string	单位名称或个人姓名	  仅jd：增值税普通发票&电子发票(必填)
    public String detail_type = "1";//	是	int	内容类型(1:明细  2:大类)	是否校验： 是
    public String company = "";//	是	string	公司名称	  仅cj：增值税专用普通发票(必填)
    public String identification = "";//	是	string	纳税人识别号	  仅cj：增值税专用普通发票(必填)
    public String invoice_address = "";//	是	string	发票收票地址	  仅cj：增值税专用普通发票(必填)
    public String invoice_phone = "";//	是	string	收票电话	  仅cj：增值税专用普通发票(必填)
    public String bank = "";//	是	string	发票开户银行	  仅cj：增值税专用普通发票(必填)
    public String account = "";//	是	string	发票开户银行账户	  仅cj：增值税专用普通发票(必填)
    public String person_mobile = "";//	是	int	接收发票手机号	  仅jd：增值税普通发票&电子发票(必填)
    public String person_mail = "";//	是	int	接收发票邮箱	  仅jd：增值税普通发票&电子发票(必填)
    public String invoice_attr = "";//	是	string	增票资质(1:下载上传资质文件)	  仅cj：增值税专用普通发票(必填)

    @Override
    protected Info parser(JSONObject json) throws Exception {
        super.parser(json);
        try {
            return JsonUtil.parseJsonToBean(json.toString(), Info.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
