/*
 * Holds the HTML page for the captcha screen in a LiveData whose value is set once in the
 * constructor, so observers receive it as soon as they subscribe.
 */
package captcha;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class GeetestViewModel extends ViewModel {

    public final MutableLiveData captchaHtml;

    public GeetestViewModel() {
        // The page loads the Geetest v4 script and initialises it in bind mode with English text
        // and timeout 3000. It shows the box once the captcha is ready. It then posts a JSON
        // string with status success, error or close, carrying the validation data only on
        // success, through window.webkit.messageHandlers.observer, which AppWebViewClient defines
        // in mode 0.
        String str = "\n        <!DOCTYPE html>\n        <html>\n        <style>\n        * {\n          margin:-10 !important;\n          -10 !important;\n        },\n        </style>\n        <body >\n        <script src=\"https://static.geetest.com/v4/gt4.js\"  ></script>\n        <script>\n          function initGeetest4__() {\n          \n            window.initGeetest4(\n              {\n                  product: 'bind',\n                    captchaId: 'YOUR_GEETEST_CAPTCHA_ID',\n                    language: 'en',\n                    timeout: 3000 ,\n                    rem:2\n              },\n              function (captcha) {\n                captcha.onReady(function () {\n                  captcha.showBox();\n                      \n                  })\n                  .onSuccess(function () {\n                    var _data = captcha.getValidate();\n                    var parsed = {\n                        status: 'success',\n                        data: _data\n                    };\n                    window.webkit.messageHandlers.observer.postMessage(JSON.stringify(parsed));\n                    \n                  })\n                  .onNextReady(function () {\n                    })\n                    .onBoxShow(function () {\n                    })\n                  .onError(function () {\n                      var parsed = {\n                        status: 'error',\n                        data: undefined\n                    };\n                      window.webkit.messageHandlers.observer.postMessage(JSON.stringify(parsed));\n                    \n                  })\n                  .onClose(()=>{\n                     var parsed = {\n                        status: 'close',\n                        data: undefined\n                    };\n                      window.webkit.messageHandlers.observer.postMessage(JSON.stringify(parsed));\n                    \n                  });\n              }\n            );\n          }\n          initGeetest4__();\n        </script>\n        </body>\n        </html>\n    ";
        MutableLiveData<String> liveData = new MutableLiveData<>();
        // setValue rather than postValue puts the page in place before the constructor returns;
        // LiveData requires this call on the main thread, so the view model must be built there.
        liveData.setValue(str);
        captchaHtml = liveData;
    }
}
