// Stand-in for Firebase Functions' HttpsCallableReference (firebase-functions is not served). Its one callable,
// annotateImage (Cloud Vision TEXT_DETECTION), is done here by tesseract through tess4j; the answer has the
// Vision shape [{"fullTextAnnotation": {"text": ...}}].
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonParser;

import net.sourceforge.tess4j.Tesseract;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Base64;
import java.util.Collections;
import java.util.Map;

import javax.imageio.ImageIO;

public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call(Object data) {
        if (!name.equals("annotateImage"))
            return Tasks.forException(new IllegalArgumentException("No such function: " + name));
        try {
            String content = JsonParser.parseString(data.toString()).getAsJsonObject()
                    .getAsJsonObject("image").get("content").getAsString();
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(content)));
            Tesseract tesseract = new Tesseract();
            tesseract.setDatapath("/usr/share/tesseract-ocr/5/tessdata");
            tesseract.setLanguage("eng");
            String text = tesseract.doOCR(image).trim();
            Map<String, Object> response = text.isEmpty() ? Collections.emptyMap()
                    : Collections.singletonMap("fullTextAnnotation", Collections.singletonMap("text", text));
            return Tasks.forResult(new HttpsCallableResult(Collections.singletonList(response)));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
