/*
 * Builds the playable level. It passes the screen size and further settings to SWorld, installs
 * Knuck as the main actor, sets the background, and places every obstacle, hazard, enemy and the
 * bonus box at fixed coordinates. Placement matters to other classes: Knuck treats any actor under
 * its feet as ground, box_p stops player bullets, and Saw, spikes and enemy end the game on
 * contact. Touching the BonusBox gives Knuck its pistol mode.
 */
import greenfoot.GreenfootImage;

public class Scene extends SWorld
{
    public Scene(){
        super(1280, 768, 1, 1600); 
        setMainActor(new Knuck(),250,300);
        // Moves the main actor from the x of 250 given to setMainActor to x 100.
        mainActor.setLocation(100,300);

        setScrollingBackground(new GreenfootImage("background.jpg"));
        
        addObject(new LongCliff(), 1000, 767);// 1 левый 1 правый 
        addObject(new LongCliff(), 300, 767);// 2 левый 2 правый
        
        // главная конструкция
        addObject(new SmallCliff(),70,550);
        // Platforms in a row sit 155 cells apart, forming rows at y 550 and y 350, with gaps where
        // a position is skipped.
        addObject(new SmallCliff(),500,550);
        addObject(new SmallCliff(),655,550);
        addObject(new SmallCliff(),810,550);
        addObject(new SmallCliff(),965,550);
        addObject(new SmallCliff(),1120,550);
        addObject(new SmallCliff(),1275,550);
        
        addObject(new SmallCliff(),70,350);
        addObject(new SmallCliff(),225,350);
        addObject(new SmallCliff(),500,350);
        addObject(new SmallCliff(),655,350);
        addObject(new SmallCliff(),965,350);
        addObject(new SmallCliff(),1120,350);
        addObject(new SmallCliff(),1275,350);
        addObject(new SmallCliff(),1430,350);//1 правый 
        
        addObject(new spikes(),1405,760);//3 левый
        addObject(new spikes(),-120,760);//4 правый 
        
        //2 коробки
        addObject(new box_p(),150,650);
        addObject(new box_p(),185,650);
        addObject(new box_p(),185,685);
        addObject(new box_p(),150,685);
        
        addObject(new box_p(),380,650);
        addObject(new box_p(),415,650);
        addObject(new box_p(),415,685);
        addObject(new box_p(),380,685);
        
        //пила
        addObject(new Saw(),282,640); 
        addObject(new support_m(),282,640); 
        addObject(new support_m(),330,640);
        addObject(new support_m(),235,640);
        
        //лестницы
        addObject(new ladder(),500,435);
        addObject(new ladder(),1100,435);
        addObject(new ladder(),800,615);
        
        addObject(new stone(),650,320);        
        addObject(new stone(),950,520);
        addObject(new stone(),550,690);
             
        addObject(new box_p(),650,685);
        addObject(new box_p(),685,685);
        addObject(new box_p(),650,655);
        
        addObject(new enemy(),600,280);
        
        addObject(new enemy(),700,480);
        
        addObject(new enemy(),150,480);
        
        addObject(new enemy(),1000,650);
        
        addObject(new enemy(),1000,280);
       
       bonusbox();
       
    }
    
    public void bonusbox(){
       // The box starts high at y 140 and drops under its own gravity until an actor is below it.
       addObject(new BonusBox(),700,140);
    }
}
